package com.u8.sdk.base.api;

import org.json.JSONObject;

/**
 * The game server's reply to one request, on the main thread.
 */
public interface IResponseCallback {

    /** The whole reply, which said it succeeded. */
    void onSuccess(JSONObject response);

    void onFailed(int errorCode, String error);
}
