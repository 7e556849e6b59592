/*
 * A single instance that passes the activity, function name and parameters unchanged to ChannelSdk
 * and returns nothing to the caller.
 */
package com.u8.sdk.plugin;

import android.app.Activity;

import com.u8.sdk.SDKParams;

import standin.ChannelSdk;

/**
 * Calls a function that only this channel has, by its name.
 */
public class U8SpecialInterface {

    private static U8SpecialInterface instance;

    public static U8SpecialInterface getInstance() {
        if (instance == null) {
            instance = new U8SpecialInterface();
        }
        return instance;
    }

    public void callSpecailFunc(Activity activity, String funcName, SDKParams params) {
        // The name is not checked against any list here; what an unknown name does is up to the
        // channel.
        ChannelSdk.getInstance().callSpecialFunction(activity, funcName, params);
    }
}
