/*
 * Tests the start-up path and the game activity's hand-off to the SDK. The launcher intent opens
 * QuickSplashActivity, which shows a white screen and, after a delay, starts UnityPlayerActivity
 * and finishes. The game activity then hosts the engine view with the logo and starts both halves
 * of the init. The last test drives the lifecycle through the controller, checks each forward by
 * the channel's recorded lastCall, and confirms Back is consumed.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.u8.sdk.QuickSplashActivity;
import com.unity3d.player.Bridge.UnityBridgeReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.ChannelSdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsWhiteSplashThenOpensTheGameAndFinishes() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.gallarel.ss.www");
        // The package's launch entry point is the splash activity, not the game.
        assertEquals(QuickSplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(QuickSplashActivity.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        // Nothing is started before the main looper runs.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // One second of looper time lets the delayed start fire.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gameShowsTheLogoOverTheEngineViewAndStartsTheSdk() throws Exception {
        UnityPlayerActivity activity = TestGame.launch();

        UnityPlayer player = activity.getUnityPlayer();
        // The engine view is the first child of the content frame.
        assertSame(player, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        ImageView logo = (ImageView) player.getChildAt(0);
        // The logo is the engine view's first child, built from R.drawable.logo.
        assertEquals(R.drawable.logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
        // Both halves of the init come back on their own; the result waits for the game's Init.
        TestGame.waitFor(() -> !UnityBridgeReceiver.GetDynamicMsg().isEmpty());
        // The list is checked only after the dynamic text exists, so an empty list shows the
        // result is held back rather than not yet due.
        assertTrue(UnityPlayer.messages.isEmpty());
    }

    @Test
    public void gameHandsItsLifecycleAndBackKeyToTheSdk() throws Exception {
        // start returns the controller, so the test can move the activity through further
        // lifecycle steps.
        ActivityController<UnityPlayerActivity> controller = TestGame.start();
        UnityPlayerActivity activity = controller.get();
        ChannelSdk channel = ChannelSdk.getInstance();

        controller.pause();
        assertEquals("onPause", channel.lastCall);
        controller.newIntent(new Intent());
        assertEquals("onNewIntent", channel.lastCall);
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals("onActivityResult", channel.lastCall);
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        // The channel records this forward as onRequestPermissionResult, without the s.
        assertEquals("onRequestPermissionResult", channel.lastCall);
        controller.stop();
        assertEquals("onStop", channel.lastCall);

        // onKeyDown returns true for Back, which reaches the SDK's exit flow and leaves the
        // activity running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, TestGame.await("bridge_exit_result").getInt("success"));
        assertFalse(activity.isFinishing());
    }
}
