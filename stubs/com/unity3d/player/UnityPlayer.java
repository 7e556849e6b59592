/*
 * Stand-in for the game engine's player view. The real engine renders the game and runs its
 * scripts; this one is an empty FrameLayout that prints each message sent to the scripts and
 * keeps it in `messages`.
 */
package com.unity3d.player;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    /** Every message sent, as "object.method message", oldest first. */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + "." + method + " " + message;
        messages.add(line);
        System.out.println("UnitySendMessage " + line);
    }
}
