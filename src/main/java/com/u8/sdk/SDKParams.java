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

    @Override
    public String toString() {
        return params.toString();
    }
}
