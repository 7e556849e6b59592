/*
 * Hosts the engine view as the whole content, shows the splash over it, and forwards each
 * overridden lifecycle, result and key callback to the ChannelManager singleton. Each forward runs
 * after the matching super call, except in onDestroy, where the SDK is told before super runs so
 * it still sees a live activity. onKeyDown lets the SDK claim a key before the activity's own
 * handling.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.unity3d.player.Channel.ChannelManager;
import com.unity3d.player.Components.SplashScreenUtils;

/**
 * The game's activity: shows the engine's view with the splash logo over it, starts the SDK and
 * hands its lifecycle on to ChannelManager.
 */
public class UnityPlayerActivity extends Activity {

    /**
     * Set in onCreate and null before it, so getUnityPlayer returns null if called earlier.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Focus goes to the engine view so key events reach it.
        mUnityPlayer.requestFocus();

        // Shown only after the engine view is the content; LaunchTest expects the logo as that
        // view's child at index 0.
        SplashScreenUtils.show();
        ChannelManager.getInstance().OnCreate(this);
    }

    public UnityPlayer getUnityPlayer() {
        return mUnityPlayer;
    }

    @Override
    protected void onStart() {
        super.onStart();
        ChannelManager.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ChannelManager.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChannelManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ChannelManager.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ChannelManager.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        ChannelManager.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the launch one.
        setIntent(intent);
        ChannelManager.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ChannelManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ChannelManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Back is the SDK's exit flow, so it does not close the activity here. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // True when the SDK consumes the key. Otherwise Back is still reported as handled and
        // super is skipped, so the activity is not finished (LaunchTest checks isFinishing stays
        // false). Other keys fall through to the default handling.
        return ChannelManager.getInstance().onKeyDown(keyCode, event)
                || keyCode == KeyEvent.KEYCODE_BACK
                || super.onKeyDown(keyCode, event);
    }
}
