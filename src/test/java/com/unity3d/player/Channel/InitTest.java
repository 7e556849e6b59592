/*
 * Tests the two-part init: the channel SDK's own init result and the dynamic info fetched from the
 * game server. ChannelManager keeps a flag for each half (initBack, dynamicBack). The tests expect
 * bridge_init_result to be sent only once both halves are back and canPushInitResult allows it,
 * whichever half arrives first. settledManager lets a launch's own init finish, clears both flags
 * and allows pushing, so a test can feed each half through the manager's listener in either order.
 */
package com.unity3d.player.Channel;

import com.unity3d.player.Bridge.UnityBridgeReceiver;
import com.unity3d.player.TestGame;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InitTest {

    @Test
    public void initSendsTheDynamicInfoThenTheInitResult() throws Exception {
        TestGame.launch();

        // Init must send the dynamic info before the init result: once exactly two messages exist,
        // the first must be the dynamic one.
        UnityBridgeReceiver.Init();

        TestGame.waitFor(() -> UnityPlayer.messages.size() == 2);
        assertTrue(UnityPlayer.messages.get(0).contains("bridge_dynamic_info_result"));
        JSONObject dynamic = TestGame.await("bridge_dynamic_info_result");
        assertEquals(1, dynamic.getInt("success"));
        // The dynamic message is itself JSON text, with subChannel "2".
        assertEquals("2", TestGame.json(dynamic.getString("message")).getString("subChannel"));
        JSONObject init = TestGame.await("bridge_init_result");
        assertEquals(1, init.getInt("success"));
        assertEquals("1", init.getString("channelId"));
        // GetDynamicMsg returns the same text that was sent.
        assertEquals(dynamic.getString("message"), UnityBridgeReceiver.GetDynamicMsg());
    }

    /** Waits for the launch's own init, then lets the test play both halves by hand. */
    private static ChannelManager settledManager() throws Exception {
        TestGame.launch();
        ChannelManager manager = ChannelManager.getInstance();
        // Both flags must be back before they are reset, or a late reply from the launch could set
        // one again during the test.
        TestGame.waitFor(() -> manager.initBack && manager.dynamicBack);
        manager.ResetInit();
        manager.ResetDynamic();
        manager.canPushInitResult = true;
        return manager;
    }

    @Test
    public void eitherHalfMayComeFirst() throws Exception {
        ChannelManager manager = settledManager();

        // Dynamic half first: nothing is sent until the init half follows.
        manager.listener.onResult(62, "{}");
        assertTrue(UnityPlayer.messages.isEmpty());
        manager.listener.onInitResult(1, "ok");
        assertEquals(1, TestGame.await("bridge_init_result").getInt("success"));

        UnityPlayer.messages.clear();
        manager.ResetInit();
        manager.ResetDynamic();
        // Reverse order after the reset: the init half arrives first, and still nothing is sent
        // until the dynamic half.
        manager.listener.onInitResult(1, "ok");
        assertTrue(UnityPlayer.messages.isEmpty());
        manager.listener.onResult(62, "{}");
        assertEquals(1, TestGame.await("bridge_init_result").getInt("success"));
    }

    @Test
    public void baseFailureClearsBothHalvesSoTheNextInitStartsOver() throws Exception {
        ChannelManager manager = settledManager();

        // An init result of 2 ends in success 0 once the dynamic half also arrives.
        manager.listener.onInitResult(2, "channel down");
        manager.listener.onResult(62, "{}");

        assertEquals(0, TestGame.await("bridge_init_result").getInt("success"));
        // Both flags are cleared, so the following Init repeats both halves and now succeeds.
        assertFalse(manager.initBack || manager.dynamicBack);
        UnityBridgeReceiver.Init();
        assertEquals(1, TestGame.await("bridge_init_result").getInt("success"));
    }

    @Test
    public void dynamicFailureIsRetriedByTheNextInit() throws Exception {
        TestGame.withServerStopped(() -> {
            TestGame.launch();
            UnityBridgeReceiver.Init();
            // With the server stopped, the dynamic half fails and the game gets success 0, while
            // initBack stays set.
            assertEquals(0, TestGame.await("bridge_init_result").getInt("success"));
            assertTrue(ChannelManager.getInstance().initBack);
        });

        // With the server back, this Init fetches the dynamic info again and both results succeed.
        UnityBridgeReceiver.Init();

        assertEquals(1, TestGame.await("bridge_dynamic_info_result").getInt("success"));
        assertEquals(1, TestGame.await("bridge_init_result").getInt("success"));
    }
}
