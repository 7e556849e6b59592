package com.u8.sdk.base.api;

import com.u8.sdk.U8SDK;
import com.u8.sdk.base.http.methods.HttpPost;
import com.u8.sdk.log.Log;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A form posted to the game server (setting U8_SERVER_URL plus the path) off the main thread. The
 * reply is a JSON object whose "state" is 1 on success; the callback runs on the main thread.
 */
public class ApiRequest {

    /** No reply, after HttpPost's retries. */
    public static final int ERROR_NO_RESPONSE = 1;
    /** The reply is not a JSON object. */
    public static final int ERROR_PARSE = 2;
    /** The reply's state is not 1; its "msg" is passed on. */
    public static final int ERROR_STATE = 3;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final String path;
    private final Map<String, String> params;

    private ApiRequest(Builder builder) {
        this.path = builder.path;
        this.params = builder.params;
    }

    public void execute(final IResponseCallback callback) {
        final String url = U8SDK.getInstance().getConfig("U8_SERVER_URL") + path;
        EXECUTOR.execute(() -> {
            String text = new HttpPost(url, params).execute();
            JSONObject response = null;
            int code = ERROR_NO_RESPONSE;
            String error = "no response from " + path;
            if (text != null) {
                try {
                    response = new JSONObject(text);
                    code = response.optInt("state") == 1 ? 0 : ERROR_STATE;
                    error = response.optString("msg");
                } catch (Exception e) {
                    code = ERROR_PARSE;
                    error = "response parse failed: " + e.getMessage();
                }
            }
            Log.d("U8SDK", path + " result code:" + code);
            final JSONObject result = response;
            final int resultCode = code;
            final String resultError = error;
            U8SDK.getInstance().runOnMainThread(() -> {
                if (resultCode == 0) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(resultCode, resultError);
                }
            });
        });
    }

    /**
     * Reports the reply's "data" object as text through U8SDK.onResult with successCode, or the
     * error with failedCode.
     */
    public static IResponseCallback resultCallback(final int successCode, final int failedCode) {
        return new IResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONObject data = response.optJSONObject("data");
                if (data == null) {
                    U8SDK.getInstance().onResult(failedCode, "no data");
                } else {
                    U8SDK.getInstance().onResult(successCode, data.toString());
                }
            }

            @Override
            public void onFailed(int errorCode, String error) {
                U8SDK.getInstance().onResult(failedCode, error);
            }
        };
    }

    public static class Builder {

        private final String path;
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder(String path) {
            this.path = path;
        }

        public Builder addParam(String key, String value) {
            params.put(key, value == null ? "" : value);
            return this;
        }

        public ApiRequest build() {
            return new ApiRequest(this);
        }
    }
}
