/*
 * Robolectric tests of the SDK's network paths: role reporting and lookup, notices, paged server
 * lists, server lookup by ID, failure reporting and HttpPost retries. Bridge calls go through
 * UnityBridgeReceiver, and their replies are read from the messages TestGame collects for the
 * engine, while ServerApi is driven directly with a listener. The tests rely on the game server
 * TestGame starts, which withServerStopped can stop for one block. The last test runs its own
 * local HTTP server instead.
 */
package com.u8.sdk.base;

import com.sun.net.httpserver.HttpServer;
import com.u8.sdk.base.api.ApiRequest;
import com.u8.sdk.base.api.IApiListener;
import com.u8.sdk.base.api.impl.ServerApi;
import com.u8.sdk.base.http.methods.HttpPost;
import com.unity3d.player.Bridge.UnityBridgeReceiver;
import com.unity3d.player.TestGame;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import standin.ChannelSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * A role report of type 3 on server 1; the roles test expects it back with roleName Ayla and
     * serverID "1".
     */
    private static final String ROLE = "{\"type\":3,\"serverSid\":1,\"serverName\":\"Dawn\",\"roleSid\":\"r100\","
            + "\"roleName\":\"Ayla\",\"roleLevel\":12,\"rolePower\":5400,\"roleVip\":1,\"roleMoney\":80,\"extra\":\"\","
            + "\"armyName\":\"\",\"armySid\":0,\"armyPost\":0,\"armyPostName\":\"\",\"totalMoney\":80,"
            + "\"createTime\":1765843200,\"roleLevelUpTime\":1765929600,\"sex\":1,\"customData\":\"\"}";

    /**
     * Awaits the next bridge message of that type and fails unless success is 1, showing the whole
     * reply. It then parses the message field, which carries JSON text, into an object.
     */
    private static JSONObject data(String type) throws Exception {
        JSONObject result = TestGame.await(type);
        assertEquals(result.toString(), 1, result.getInt("success"));
        return TestGame.json(result.getString("message"));
    }

    /** The data text, or the error code, that fetchServerByIDs gives. */
    private static String fetchServerByIDs(String ids) throws Exception {
        // A one-slot array lets the anonymous listener write the outcome; null means no callback
        // yet, which is the condition waitFor polls.
        String[] result = new String[1];
        ServerApi.fetchServerByIDs(ids, new IApiListener<String>() {
            @Override
            public void onSuccess(String data) {
                result[0] = data;
            }

            @Override
            public void onFailed(int errorCode, String error) {
                // Failures become the code's decimal text, so callers compare strings for both
                // outcomes; for example, the unknown ID 99 yields "4".
                result[0] = String.valueOf(errorCode);
            }
        });
        TestGame.waitFor(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void rolesAreThoseReportedForTheSignedInUser() throws Exception {
        TestGame.launch();
        // Before login, asking for roles must report success 0.
        UnityBridgeReceiver.GetUserRolesInfo();
        assertEquals(0, TestGame.await("bridge_user_roles_result").getInt("success"));

        UnityBridgeReceiver.Login();
        TestGame.await("bridge_login_result");
        UnityBridgeReceiver.ReportEvent(ROLE);
        // Keeps what the channel was given for the full report.
        String reported = ChannelSdk.getInstance().lastCall;
        // A report that differs only by dropping the sex field must leave the channel's last call
        // unchanged.
        UnityBridgeReceiver.ReportEvent(ROLE.replace("\"sex\":1,", ""));
        assertEquals(reported, ChannelSdk.getInstance().lastCall);
        UnityBridgeReceiver.GetUserRolesInfo();

        // Two reports of one role must list it once, read back for the signed-in user.
        JSONArray roles = data("bridge_user_roles_result").getJSONArray("roles");
        assertEquals(1, roles.length());
        assertEquals("Ayla", roles.getJSONObject(0).getString("roleName"));
        // serverSid 1 from the report comes back as the string "1" under serverID.
        assertEquals("1", roles.getJSONObject(0).getString("serverID"));
    }

    @Test
    public void noticesComeFromTheGameServer() throws Exception {
        TestGame.launch();

        UnityBridgeReceiver.GetNoticeInfo();

        // Expects exactly two notices from the game server.
        assertEquals(2, data("bridge_notice_info_result").getJSONArray("messages").length());
    }

    @Test
    public void serversComeAPageAtATime() throws Exception {
        TestGame.launch();

        // Arguments are page number and page size, with pages counted from 1. Page 1 of size 2
        // holds servers 1 and 2, and page 2 holds servers 3 and 4.
        UnityBridgeReceiver.GetServersInfo(1, 2);
        JSONArray first = data("bridge_server_list_result").getJSONArray("servers");
        UnityBridgeReceiver.GetServersInfo(2, 2);
        JSONArray second = data("bridge_server_list_result").getJSONArray("servers");

        assertEquals(1, first.getJSONObject(0).getInt("serverID"));
        assertEquals(2, first.getJSONObject(1).getInt("serverID"));
        assertEquals(3, second.getJSONObject(0).getInt("serverID"));
        assertEquals(4, second.getJSONObject(1).getInt("serverID"));
    }

    @Test
    public void fetchServerByIDsGivesThoseServersOrFourWithoutData() throws Exception {
        TestGame.launch();

        // IDs are comma-separated; the reply lists servers 1 and 3 in that order.
        JSONArray servers = TestGame.json(fetchServerByIDs("1,3")).getJSONArray("servers");
        assertEquals(2, servers.length());
        assertEquals(1, servers.getJSONObject(0).getInt("serverID"));
        assertEquals(3, servers.getJSONObject(1).getInt("serverID"));

        // An ID with no server yields no data, which reaches the listener as error code 4.
        assertEquals("4", fetchServerByIDs("99"));
    }

    @Test
    public void failuresReachTheGameAsSuccessZero() throws Exception {
        TestGame.launch();
        // The server refuses page 0: its reply says it failed, and its message is passed on.
        UnityBridgeReceiver.GetServersInfo(0, 2);
        JSONObject refused = TestGame.await("bridge_server_list_result");
        assertEquals(0, refused.getInt("success"));
        assertEquals("currPage and pageSize start at 1", refused.getString("message"));

        // With the server down, both the bridge and ServerApi must report failure; ServerApi's
        // code is ApiRequest.ERROR_NO_RESPONSE.
        TestGame.withServerStopped(() -> {
            UnityBridgeReceiver.GetServersInfo(1, 2);
            assertEquals(0, TestGame.await("bridge_server_list_result").getInt("success"));
            assertEquals(String.valueOf(ApiRequest.ERROR_NO_RESPONSE), fetchServerByIDs("1"));
        });
    }

    @Test
    public void httpPostRetriesTwiceThenGivesUp() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Bound to loopback on port 0, so the system picks a free port and the test needs no fixed
        // one.
        HttpServer flaky = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        flaky.createContext("/", exchange -> {
            int hit = hits.incrementAndGet();
            byte[] body = "ok".getBytes();
            // Only the third request succeeds and the first two get 500, so a single execute must
            // make three tries.
            exchange.sendResponseHeaders(hit == 3 ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        flaky.start();
        try {
            String url = "http://127.0.0.1:" + flaky.getAddress().getPort() + "/";
            assertEquals("ok", new HttpPost(url, Collections.singletonMap("a", "b")).execute());
            // Three hits: the first try plus two retries.
            assertEquals(3, hits.get());

            // Every later answer fails: three tries, then null.
            assertNull(new HttpPost(url, Collections.singletonMap("a", "b")).execute());
            // The counter runs across both calls, so 6 means exactly three more requests.
            assertEquals(6, hits.get());
        } finally {
            // stop(0) shuts the server down without waiting, and runs even when an assertion
            // fails.
            flaky.stop(0);
        }
    }
}
