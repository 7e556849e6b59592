/*
 * A single instance that reads the protocol URL setting from U8SDK; before init has read the
 * settings, or when the key is missing, it answers "".
 */
package com.u8.sdk.permission;

import com.u8.sdk.U8SDK;

public class U8AutoPermission {

    private static U8AutoPermission instance;

    public static U8AutoPermission getInstance() {
        if (instance == null) {
            instance = new U8AutoPermission();
        }
        return instance;
    }

    /** The comma-separated protocol URLs of the setting U8_PROTOCOL_URL. */
    public String getProtocolUrl() {
        return U8SDK.getInstance().getConfig("U8_PROTOCOL_URL");
    }
}
