/*
 * Fetches game server lists from the backend and passes the response's "data" object to the
 * listener as a JSON string. Both requests send successes through parseServersResult, so a
 * response without a usable "data" object is reported as failure code 4. Transport failures pass
 * through unchanged with their own code and message.
 */
package com.u8.sdk.base.api.impl;

import com.u8.sdk.base.api.ApiRequest;
import com.u8.sdk.base.api.IApiListener;
import com.u8.sdk.base.api.IResponseCallback;
import com.u8.sdk.log.Log;

import org.json.JSONObject;

public class ServerApi {

    /**
     * 获取所有区服列表
     * @param currPage
     * @param pageSize
     * @param listener
     */
    public static void fetchAllServers(int currPage,int pageSize, final IApiListener<String> listener) {
        ApiRequest request = new ApiRequest.Builder("/inner/game/server/client")
                .addParam("currPage", ""+currPage)
                .addParam("pageSize", ""+pageSize)
                .build();
        request.execute(new IResponseCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                String serverData = parseServersResult(data);
                // A null result means the response had no "data" object, so this case becomes
                // error 4 rather than a success with no payload.
                if(serverData != null) {
                    listener.onSuccess(serverData);
                }else {
                    listener.onFailed(4, "fetchAllServers response parse failed");
                }
            }

            @Override
            public void onFailed(int errorCode, String error) {
                listener.onFailed(errorCode, error);
            }
        });
    }

    /**
     * 根据ID查询区服
     * @param serverIDs
     * @param listener
     */
    public static void fetchServerByIDs(String serverIDs, final IApiListener<String> listener) {
        // serverIDs is sent unchanged as a single parameter, so the caller is responsible for
        // joining several IDs.
        ApiRequest request = new ApiRequest.Builder("/inner/game/server/fetchByIDs")
                .addParam("serverIDs", serverIDs)
                .build();
        request.execute(new IResponseCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                String serverData = parseServersResult(data);
                if(serverData != null) {
                    listener.onSuccess(serverData);
                }else {
                    listener.onFailed(4, "fetchServerByIDs response parse failed");
                }
            }

            @Override
            public void onFailed(int errorCode, String error) {
                listener.onFailed(errorCode, error);
            }
        });
    }


    /**
     * Returns the "data" member serialized back to text: {"data":{"list":[]}} yields {"list":[]}.
     * It returns null when "data" is missing or is not an object, because optJSONObject returns
     * null in those cases instead of throwing.
     */
    private static String parseServersResult(JSONObject response) {
        try {
            JSONObject data = response.optJSONObject("data");
            if(data == null) {
                return null;
            }
            return data.toString();
        }catch (Exception e) {
            Log.e("U8SDK", "parseServersResult failed. response parse failed with exception.", e);
            e.printStackTrace();
        }
        return null;

    }
}
