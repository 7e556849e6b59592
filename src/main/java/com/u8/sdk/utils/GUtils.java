package com.u8.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class GUtils {

    /**
     * The device's ANDROID_ID; where there is none, a random id made once and kept in the app's
     * preferences, so the answer stays the same.
     */
    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences("u8_device", Context.MODE_PRIVATE);
        id = prefs.getString("deviceID", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceID", id).apply();
        }
        return id;
    }
}
