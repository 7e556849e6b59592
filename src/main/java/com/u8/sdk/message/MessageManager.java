package com.u8.sdk.message;

import android.app.Activity;

import com.u8.sdk.base.api.ApiRequest;

/**
 * The game's notices: onResult 66 with them, or 67.
 */
public class MessageManager {

    private static MessageManager instance;

    public static MessageManager getInstance() {
        if (instance == null) {
            instance = new MessageManager();
        }
        return instance;
    }

    /** type 0 asks for every notice, another type for that type's. */
    public void fetchAllMessages(Activity activity, int type) {
        new ApiRequest.Builder("/inner/game/message/fetchAll")
                .addParam("type", String.valueOf(type))
                .build()
                .execute(ApiRequest.resultCallback(66, 67));
    }
}
