/*
 * A single instance posts the sub-channel number, 0 when the setting is missing, to the dynamic
 * info path; the reply's data goes to the game as onResult text.
 */
package com.u8.sdk.analytics;

import android.app.Activity;

import com.u8.sdk.U8SDK;
import com.u8.sdk.base.api.ApiRequest;

/**
 * Fetches the game's dynamic info for this sub-channel: onResult 62 with it, or 63.
 */
public class UDAgent {

    private static UDAgent instance;

    public static UDAgent getInstance() {
        if (instance == null) {
            instance = new UDAgent();
        }
        return instance;
    }

    public void init(Activity activity) {
        new ApiRequest.Builder("/inner/game/dynamic")
                .addParam("subChannel", String.valueOf(U8SDK.getInstance().getCurrChannel()))
                .build()
                .execute(ApiRequest.resultCallback(62, 63));
    }
}
