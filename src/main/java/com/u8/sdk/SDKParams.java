package com.u8.sdk;

import java.util.Map;

/**
 * Named text values handed to a channel's special function.
 */
public class SDKParams {

    private final Map<String, String> params;

    public SDKParams(Map<String, String> params) {
        this.params = params;
    }

    public String getString(String key) {
        return params.get(key);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
