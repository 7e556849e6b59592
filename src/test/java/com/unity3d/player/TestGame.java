package com.unity3d.player;

import android.os.Looper;

import com.u8.sdk.U8SDK;
import com.u8.sdk.base.web.WebViewHelper;
import com.unity3d.player.Bridge.UnityBridgeManager;
import com.unity3d.player.Bridge.UnityBridgeReceiver;
import com.unity3d.player.Channel.ChannelManager;
import com.unity3d.player.Components.SplashScreenUtils;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.ChannelSdk;
import standin.GameServer;

import static org.robolectric.Shadows.shadowOf;

/** Launches the game as its host does, and waits for what the engine is sent. */
public final class TestGame {

    static {
        try {
            GameServer.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Clears the singletons an earlier test left, launches the game activity and binds the bridge
     * as the engine's scripts do. The game server runs unless a test stops it.
     */
    public static UnityPlayerActivity launch() throws Exception {
        return start().get();
    }

    /** As launch, giving the activity's controller. */
    public static ActivityController<UnityPlayerActivity> start() throws Exception {
        for (Class<?> type : new Class<?>[] {ChannelManager.class, UnityBridgeManager.class, U8SDK.class,
                ChannelSdk.class, WebViewHelper.class}) {
            clear(type, "instance");
        }
        clear(SplashScreenUtils.class, "image");
        UnityPlayer.messages.clear();
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityBridgeReceiver.SetActive(controller.get());
        UnityBridgeReceiver.SetUnityName("GameRoot", "OnMessage");
        return controller;
    }

    public interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the game server stopped, and starts it again. */
    public static void withServerStopped(Steps steps) throws Exception {
        GameServer.stop();
        try {
            steps.run();
        } finally {
            GameServer.start();
        }
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** Waits for the next message of that type sent to the engine, takes it off the list and returns it. */
    public static JSONObject await(String type) throws Exception {
        JSONObject[] found = new JSONObject[1];
        waitFor(() -> {
            synchronized (UnityPlayer.messages) {
                for (String message : UnityPlayer.messages) {
                    JSONObject json = json(message.substring(message.indexOf(' ') + 1));
                    if (json.optString("type").equals(type)) {
                        UnityPlayer.messages.remove(message);
                        found[0] = json;
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    public static JSONObject json(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            throw new AssertionError(text, e);
        }
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
