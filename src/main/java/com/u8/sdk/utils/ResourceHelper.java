package com.u8.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Locale;

/**
 * Looks resources up by their names, written as "R.type.name".
 */
public class ResourceHelper {

    public static int getIdentifier(Context context, String name) {
        String[] parts = name.split("\\.");
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }

    public static View getView(Activity activity, String name) {
        return activity.findViewById(getIdentifier(activity, name));
    }

    /** The language tag of the default locale, such as "zh-CN". */
    public static String getCurrLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
