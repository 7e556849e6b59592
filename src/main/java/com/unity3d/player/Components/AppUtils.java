/*
 * Thin static wrappers that read the device model from Build and an activity's package name.
 */
package com.unity3d.player.Components;

import android.app.Activity;
import android.os.Build;

public class AppUtils {

    /** The device's model, such as "Pixel 8". */
    public static String getModelName() {
        return Build.MODEL;
    }

    public static String getPackageName(Activity activity) {
        return activity.getPackageName();
    }
}
