/*
 * Checks the bridge's synchronous device and channel queries, and its clipboard, URL and splash
 * actions, against a game launched through TestGame. Queries return values directly. Actions are
 * seen through their effects: a reply message, a started intent, or the engine view's children
 * after the main looper runs.
 */
package com.unity3d.player;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.unity3d.player.Bridge.UnityBridgeReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    @Test
    public void notchChannelAndDeviceFacts() throws Exception {
        UnityPlayerActivity activity = TestGame.launch();

        // Reads the platform's status bar height resource; the notch size is expected to be that
        // height plus 5 pixels.
        int statusBar = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertEquals(statusBar + 5, UnityBridgeReceiver.GetNotchSize());
        assertEquals(activity.getString(R.string.channelId), UnityBridgeReceiver.GetChannel());
        assertEquals("2", UnityBridgeReceiver.GetSubChannel());
        String deviceID = UnityBridgeReceiver.GetDeviceID();
        assertFalse(deviceID.isEmpty());
        // A second call must return the same non-empty ID.
        assertEquals(deviceID, UnityBridgeReceiver.GetDeviceID());
        assertEquals(Build.MODEL, UnityBridgeReceiver.GetDeviceModel());
        // Both the model and the name are expected to equal Build.MODEL.
        assertEquals(Build.MODEL, UnityBridgeReceiver.GetDeviceName());
        assertEquals("com.gallarel.ss.www", UnityBridgeReceiver.GetPackageName());
    }

    @Test
    public void setClipboardCopiesTheTextAndReports() throws Exception {
        UnityPlayerActivity activity = TestGame.launch();

        UnityBridgeReceiver.SetClipboard("hello");

        // The copy is reported to the engine with success 1 before the clipboard itself is
        // checked.
        assertEquals(1, TestGame.await("bridge_clipboard_result").getInt("success"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void openUrlStartsAViewIntent() throws Exception {
        UnityPlayerActivity activity = TestGame.launch();

        UnityBridgeReceiver.OpenUrl("https://example.org/news");

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.org/news"), intent.getData());
    }

    @Test
    public void hideSplashFadesTheLogoOutAndRemovesIt() throws Exception {
        UnityPlayerActivity activity = TestGame.launch();
        // One second of main-looper time puts the logo in place as the engine view's only child.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, activity.getUnityPlayer().getChildCount());

        UnityBridgeReceiver.HideSplash();
        // One more second lets the fade and removal finish, leaving the engine view with no
        // children.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(0, activity.getUnityPlayer().getChildCount());
    }
}
