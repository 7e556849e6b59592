/*
 * Tests the bridge's account, payment, exit, real-name, restart and special-function calls. Each
 * call goes through UnityBridgeReceiver to the channel SDK. Its result returns as a typed message
 * that TestGame.await takes from the engine's list; where no message shows enough, ChannelSdk's
 * lastCall shows what the channel was given. Payment is refused unless the test marks the channel
 * as paid with setPaid.
 */
package com.unity3d.player;

import android.content.Intent;

import com.u8.sdk.QuickSplashActivity;
import com.unity3d.player.Bridge.UnityBridgeReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ChannelSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    /**
     * A complete order; the malformed-order test renames orderId to break it, and the paid test
     * swaps 1999 for 600.
     */
    private static final String ORDER = "{\"payId\":\"gem_60\",\"name\":\"60 gems\",\"desc\":\"gems\",\"radio\":10,"
            + "\"money\":1999,\"serverSid\":\"1\",\"serverName\":\"Dawn\",\"roleSid\":\"r1\",\"roleName\":\"Ayla\","
            + "\"roleLevel\":12,\"rolePower\":5400,\"roleVip\":1,\"roleMoney\":80,\"url\":\"\",\"prms\":\"p\","
            + "\"time\":1765929600,\"orderId\":\"o-1\"}";

    @Test
    public void loginSwitchUserAndLogout() throws Exception {
        TestGame.launch();

        UnityBridgeReceiver.Login();
        JSONObject login = TestGame.await("bridge_login_result");
        assertEquals(1, login.getInt("success"));
        String user = TestGame.json(login.getString("message")).getString("userID");
        // User IDs begin with the device ID.
        assertTrue(user.startsWith(UnityBridgeReceiver.GetDeviceID()));

        UnityBridgeReceiver.SwitchUser();
        JSONObject switched = TestGame.await("bridge_switch_user_result");
        assertEquals(1, switched.getInt("success"));
        // Switching must yield a different user ID.
        assertNotEquals(user, TestGame.json(switched.getString("message")).getString("userID"));

        UnityBridgeReceiver.LoginOut();
        assertEquals(1, TestGame.await("bridge_loginOut_result").getInt("success"));
    }

    @Test
    public void payIsUnpaidUnlessTheChannelTakesTheMoney() throws Exception {
        TestGame.launch();

        UnityBridgeReceiver.Pay(ORDER);
        JSONObject unpaid = TestGame.await("bridge_pay_result");
        assertEquals(0, unpaid.getInt("success"));
        // An unpaid order reports code 11 with success 0; a paid one reports code 10 with success
        // 1.
        assertEquals(11, unpaid.getInt("code"));
        // money is in hundredths: 1999 is sent as 19.99.
        assertTrue(unpaid.getString("message").endsWith("order o-1 product gem_60 price 19.99"));

        ChannelSdk.getInstance().setPaid(true);
        UnityBridgeReceiver.Pay(ORDER.replace("1999", "600"));
        JSONObject paid = TestGame.await("bridge_pay_result");
        assertEquals(1, paid.getInt("success"));
        assertEquals(10, paid.getInt("code"));
        // 600 hundredths is 6, written without decimals.
        assertTrue(paid.getString("message").endsWith("price 6"));
    }

    @Test
    public void malformedOrderGivesMinusOneAndNeverReachesTheChannel() throws Exception {
        TestGame.launch();

        // Renaming orderId leaves the order without a field it needs.
        UnityBridgeReceiver.Pay(ORDER.replace("\"orderId\":\"o-1\"", "\"order\":\"o-1\""));

        assertEquals(-1, TestGame.await("bridge_pay_result").getInt("code"));
        // The channel's last call is still onResume from the launch, so Pay never reached it.
        assertEquals("onResume", ChannelSdk.getInstance().lastCall);
    }

    @Test
    public void exitReportsThroughTheGamesCallback() throws Exception {
        TestGame.launch();

        UnityBridgeReceiver.Exit();

        assertEquals(1, TestGame.await("bridge_exit_result").getInt("success"));
    }

    @Test
    public void realNameRegisterThenQuery() throws Exception {
        TestGame.launch();

        // QueryAnti returns the state and also sends bridge_anti_result: false and 0 before
        // registering, true and 1 after.
        assertFalse(UnityBridgeReceiver.QueryAnti());
        assertEquals(0, TestGame.await("bridge_anti_result").getInt("success"));
        assertTrue(UnityBridgeReceiver.RegisterAnti());
        assertEquals(1, TestGame.await("bridge_anti_result").getInt("success"));
        assertTrue(UnityBridgeReceiver.QueryAnti());
        assertEquals(1, TestGame.await("bridge_anti_result").getInt("success"));
    }

    @Test
    public void restartStartsTheLauncherAgainAndEndsTheGame() throws Exception {
        UnityPlayerActivity activity = TestGame.launch();

        UnityBridgeReceiver.RestartApplication();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuickSplashActivity.class.getName(), intent.getComponent().getClassName());
        // The launcher is started as a new task, and the game activity finishes.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void specialFunctionReachesTheChannelWithItsParams() throws Exception {
        TestGame.launch();

        UnityBridgeReceiver.CallSdkSpecialFun("{\"page\":\"forum\",\"level\":3}", "openCommunity");
        String call = ChannelSdk.getInstance().lastCall;
        // The params JSON reaches the channel as key=value pairs inside braces, so the test
        // accepts page=forum and level=3 in either order.
        assertTrue(call, call.startsWith("callSpecialFunction openCommunity {") && call.contains("page=forum")
                && call.contains("level=3"));

        UnityBridgeReceiver.CallSdkSpecialFun("not json", "openCommunity2");
        // Params that are not JSON stop the call before it reaches the channel.
        assertFalse(ChannelSdk.getInstance().lastCall.contains("openCommunity2"));
    }
}
