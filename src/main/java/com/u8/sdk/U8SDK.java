/*
 * A single instance holds the game's listener, the settings from the assets file and the signed-in
 * user's token. The channel and request code report through the on...Result methods, which update
 * the token where needed and post the listener call to the main thread. init must run first,
 * because every posted result calls the listener without a null check; only onDestroy checks for
 * it. Lifecycle calls from the activity go on to ChannelSdk by name only.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.u8.sdk.log.Log;
import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.verify.URealNameInfo;
import com.u8.sdk.verify.UToken;

import java.io.InputStream;
import java.util.Properties;

import standin.ChannelSdk;

/**
 * Holds the SDK's state: the game's listener, the settings read from
 * assets/u8sdk.properties and the signed-in user. Results reach the listener on the main thread.
 */
public class U8SDK {

    public static final String CONFIG_FILE = "u8sdk.properties";

    private static U8SDK instance;

    /**
     * Bound to the main looper, so posted runnables run on the main thread in the order they were
     * posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Properties config = new Properties();
    private U8InitListener listener;
    private UToken tokenData;

    public static U8SDK getInstance() {
        if (instance == null) {
            instance = new U8SDK();
        }
        return instance;
    }

    /**
     * Keeps the listener and reads the settings from the activity's assets; false when they can't
     * be read.
     */
    public boolean init(Activity activity, U8InitListener listener) {
        this.listener = listener;
        // Dropping the old keys first means a second init never keeps values from an earlier file;
        // when the read fails, the settings stay empty and getConfig answers "".
        config.clear();
        try (InputStream in = activity.getAssets().open(CONFIG_FILE)) {
            config.load(in);
            return true;
        } catch (Exception e) {
            Log.e("U8SDK", "read " + CONFIG_FILE + " failed", e);
            return false;
        }
    }

    public String getConfig(String key) {
        // A missing key gives "" and not null, so callers can concatenate or trim the value
        // without checking it.
        return config.getProperty(key, "");
    }

    /** The sub-channel from the settings, 0 when it is missing. */
    public int getCurrChannel() {
        try {
            // A setting of " 12 " gives 12 after trim; a missing setting gives "", which fails to
            // parse, so the result is 0, as it is for any text that is not a number.
            return Integer.parseInt(getConfig("U8_SUB_CHANNEL").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The signed-in user, null when nobody is signed in. */
    public UToken getUToken() {
        return tokenData;
    }

    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void onInitResult(final int code, final String msg) {
        runOnMainThread(() -> listener.onInitResult(code, msg));
    }

    public void onResult(final int code, final String msg) {
        runOnMainThread(() -> listener.onResult(code, msg));
    }

    public void onLoginResult(final int code, final UToken token) {
        // Only code 4 stores the token; a failed sign-in leaves the earlier user in place.
        if (code == 4) {
            tokenData = token;
        }
        runOnMainThread(() -> listener.onLoginResult(code, token));
    }

    public void onSwitchAccount(final UToken token) {
        // Replaces the user whatever the token is, null included.
        tokenData = token;
        runOnMainThread(() -> listener.onSwitchAccount(token));
    }

    public void onLogout() {
        // Cleared before the post, so getUToken is already null when the game's onLogout runs, and
        // fetchMyRoles then answers 65.
        tokenData = null;
        runOnMainThread(() -> listener.onLogout());
    }

    public void onPayResult(final int code, final String msg) {
        runOnMainThread(() -> listener.onPayResult(code, msg));
    }

    public void onRealnameResult(final URealNameInfo info) {
        runOnMainThread(() -> listener.onRealnameResult(info));
    }

    // The activity's lifecycle goes on to the channel.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the method's name goes on; the codes, intent and results are dropped.
        ChannelSdk.getInstance().onLifecycle("onActivityResult");
    }

    public void onDestroy() {
        ChannelSdk.getInstance().onLifecycle("onDestroy");
        // Checked because an activity can be destroyed before init set a listener.
        if (listener != null) {
            listener.onDestroy();
        }
    }

    public void onNewIntent(Intent intent) {
        ChannelSdk.getInstance().onLifecycle("onNewIntent");
    }

    public void onPause() {
        ChannelSdk.getInstance().onLifecycle("onPause");
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        ChannelSdk.getInstance().onLifecycle("onRequestPermissionResult");
    }

    public void onRestart() {
        ChannelSdk.getInstance().onLifecycle("onRestart");
    }

    public void onResume() {
        ChannelSdk.getInstance().onLifecycle("onResume");
    }

    public void onStart() {
        ChannelSdk.getInstance().onLifecycle("onStart");
    }

    public void onStop() {
        ChannelSdk.getInstance().onLifecycle("onStop");
    }
}
