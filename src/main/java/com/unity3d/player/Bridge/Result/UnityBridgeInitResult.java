/*
 * Result sent to Unity when channel initialisation finishes; besides the base fields it adds the
 * channel id read from the app's string resources.
 */
package com.unity3d.player.Bridge.Result;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 初始化的回调
 */

public class UnityBridgeInitResult extends UnityBridgeResult {

    public UnityBridgeInitResult(UnityPlayerActivity currentActivity, String gameObjectName, String receiveFunName) {
        super(currentActivity, gameObjectName, receiveFunName);

        type = bridge_init_result;
    }

    /**
     * Runs inside ToJsonStr after the base fields, so channelId appears alongside type, success,
     * message and code.
     */
    @Override
    protected void JsonExtends(JSONObject jsonObject) throws JSONException {
        // 添加渠道id
        jsonObject.put("channelId", activity.getResources().getString(R.string.channelId));
    }
}
