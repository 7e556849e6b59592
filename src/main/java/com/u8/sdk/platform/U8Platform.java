package com.u8.sdk.platform;

import android.app.Activity;
import android.content.Intent;

import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.analytics.UDAgent;
import com.u8.sdk.base.api.ApiRequest;
import com.u8.sdk.base.api.IApiListener;
import com.u8.sdk.base.api.IResponseCallback;
import com.u8.sdk.base.api.impl.ServerApi;
import com.u8.sdk.log.Log;
import com.u8.sdk.verify.UToken;

import org.json.JSONObject;

import java.util.Map;

import standin.ChannelSdk;

/**
 * The game's entry to the SDK: the channel's sign-in and billing, and the game server's calls.
 */
public class U8Platform {

    private static U8Platform instance;

    public static U8Platform getInstance() {
        if (instance == null) {
            instance = new U8Platform();
        }
        return instance;
    }

    /**
     * Reads the settings and starts the channel (onInitResult 1, or 2 without settings), then the
     * dynamic info (onResult 62/63).
     */
    public void init(Activity activity, U8InitListener listener) {
        U8SDK sdk = U8SDK.getInstance();
        if (!sdk.init(activity, listener)) {
            sdk.onInitResult(2, "SDK settings not found");
        } else {
            ChannelSdk.getInstance().init(activity);
            sdk.onInitResult(1, "init success");
        }
        UDAgent.getInstance().init(activity);
    }

    public void login(Activity activity) {
        ChannelSdk.getInstance().login(activity);
    }

    public void logout() {
        ChannelSdk.getInstance().logout();
    }

    public void switchAccount() {
        ChannelSdk.getInstance().switchAccount();
    }

    public void pay(Activity activity, PayParams params) {
        ChannelSdk.getInstance().pay(activity, params);
    }

    public void exitSDK(U8ExitListener callback) {
        ChannelSdk.getInstance().exit(callback);
    }

    public boolean queryAntiAddiction() {
        return ChannelSdk.getInstance().queryAntiAddiction();
    }

    public boolean realNameRegister() {
        return ChannelSdk.getInstance().realNameRegister();
    }

    /** Starts the app's launcher activity in a new task and ends this one. */
    public void restartGame(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Sends the role report to the game server under the signed-in user, and to the channel. */
    public void submitExtraData(UserExtraData data) {
        ApiRequest.Builder builder = new ApiRequest.Builder("/inner/game/role/report")
                .addParam("userID", userID());
        for (Map.Entry<String, String> entry : data.toMap().entrySet()) {
            builder.addParam(entry.getKey(), entry.getValue());
        }
        builder.build().execute(new IResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Log.d("U8SDK", "submit extra data success");
            }

            @Override
            public void onFailed(int errorCode, String error) {
                Log.e("U8SDK", "submit extra data failed. code:" + errorCode + ";msg:" + error);
            }
        });
        ChannelSdk.getInstance().submitExtraData(data);
    }

    /** The servers of one page: 68 with the reply's data, or 69. */
    public void fetchServers(int currPage, int pageSize) {
        ServerApi.fetchAllServers(currPage, pageSize, new IApiListener<String>() {
            @Override
            public void onSuccess(String data) {
                U8SDK.getInstance().onResult(68, data);
            }

            @Override
            public void onFailed(int errorCode, String error) {
                U8SDK.getInstance().onResult(69, error);
            }
        });
    }

    /** The roles reported for the signed-in user: 64 with the reply's data, or 65. */
    public void fetchMyRoles() {
        if (U8SDK.getInstance().getUToken() == null) {
            U8SDK.getInstance().onResult(65, "not logged in");
            return;
        }
        new ApiRequest.Builder("/inner/game/role/mine")
                .addParam("userID", userID())
                .build()
                .execute(ApiRequest.resultCallback(64, 65));
    }

    private String userID() {
        UToken token = U8SDK.getInstance().getUToken();
        return token == null ? "" : token.getUserID();
    }
}
