/*
 * Estimates the notch size in pixels for the activity's screen and keeps it for later reads. The
 * constructor runs getNotchParams, which first stores a quick estimate of status bar height plus
 * 5. On API 28 and above it then posts a task to the decor view that may replace that estimate
 * with a side safe inset once the window insets exist. getNotchSize returns the current value, so
 * a read before the posted task runs sees only the estimate.
 */
package com.unity3d.player.Bridge;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.unity3d.player.UnityPlayerActivity;

import java.lang.reflect.Method;
import java.util.List;

public class NotchData {
    private static final String TAG = NotchData.class.getName() + "_log";

    /**
     * Written by getNotchParams twice: first on the calling thread, then later from the task
     * posted to the decor view.
     */
    protected int notchSize = 0;

    UnityPlayerActivity activity;

    public NotchData(UnityPlayerActivity unityActivity) {
        this.activity = unityActivity;
        this.getNotchParams();
    }

    public void getNotchParams() {
        // Fallback for every device. With a 72 px status bar this stores 77, and that stays the
        // result on devices before P or when no side cutout is found.
        notchSize = this.getStatusBarHeight() + 5;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;

        final View decorView = this.activity.getWindow().getDecorView();
        try {
            // Posting defers the read until the view is attached. Before that, getRootWindowInsets
            // returns null, which the early return below handles.
            decorView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                        if (rootWindowInsets == null) {
                            Log.e(TAG, ">>>>>>>>>>>>>>>>>>>rootWindowInsets为空了");
                            return;
                        }
                        Class windowInsetsClass = Class.forName("android.view.WindowInsets");
                        if (windowInsetsClass == null) return;
                        Method getDisplayCutout = windowInsetsClass.getMethod("getDisplayCutout");
                        if (getDisplayCutout == null) return;
                        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                        if (displayCutout == null) return;

                        int SafeInsetLeft = displayCutout.getSafeInsetLeft();            // 安全区域距离屏幕左边的距离
                        int SafeInsetRight = displayCutout.getSafeInsetRight();          // 安全区域距离屏幕右部的距离
                        int SafeInsetTop = displayCutout.getSafeInsetTop();              // 安全区域距离屏幕顶部的距离
                        int SafeInsetBottom = displayCutout.getSafeInsetBottom();        // 安全区域距离屏幕底部的距离

                        Log.i(TAG, ">>>>>>>>>>>>>>>>>>>安全区域距离屏幕左边的距离 SafeInsetLeft:" + SafeInsetLeft);
                        Log.i(TAG, ">>>>>>>>>>>>>>>>>>>安全区域距离屏幕右部的距离 SafeInsetRight:" + SafeInsetRight);
                        Log.i(TAG, ">>>>>>>>>>>>>>>>>>>安全区域距离屏幕顶部的距离 SafeInsetTop:" + SafeInsetTop);
                        Log.i(TAG, ">>>>>>>>>>>>>>>>>>>安全区域距离屏幕底部的距离 SafeInsetBottom:" + SafeInsetBottom);

                        List<Rect> rects = displayCutout.getBoundingRects();
                        if (rects == null || rects.size() == 0) {
                            Log.i(TAG, ">>>>>>>>>>>>>>>>>>>不是刘海屏");
                        } else {
                            Log.i(TAG, ">>>>>>>>>>>>>>>>>>>当前是刘海屏");
                            // Only a left or right inset changes the value, so a cutout with a top
                            // inset only keeps the status-bar estimate. With left 0 and right 88
                            // the size becomes 88, and a positive left inset takes precedence over
                            // the right one.
                            if (SafeInsetLeft > 0 || SafeInsetRight > 0) {
                                notchSize = (SafeInsetLeft <= 0 ? SafeInsetRight : SafeInsetLeft);
                                Log.i(TAG, ">>>>>>>>>>>>>>>>>>>刘海屏尺寸" + notchSize);
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.toString());
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    public int getNotchSize() {
        return notchSize;
    }

    /**
     * Reads the platform dimension named status_bar_height. It returns 0 when that identifier is
     * not found and 25 if the lookup throws.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            int resourceId = this.activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = this.activity.getResources().getDimensionPixelSize(resourceId);
            }
            Log.i(TAG, ">>>>>>>>>  状态栏高度:" + statusBarHeight);
            return statusBarHeight;
        } catch (Exception e) {

            Log.e(TAG, e.toString());

            return 25;
        }

    }
}
