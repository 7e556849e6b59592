/*
 * Splash screen on a white background that, once the splash stops, launches the Unity player
 * activity and closes itself.
 */
package com.u8.sdk;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

/**
 * 闪屏界面
 */
public class QuickSplashActivity extends QuickSdkSplashActivity {

    @Override
    public int getBackgroundColor() {
        // 背景颜色：白色
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        //闪屏完成时回调
        try {
            // The target class is resolved by name at runtime, so if it is absent a
            // ClassNotFoundException is caught below.
            Intent mainIntent = new Intent(QuickSplashActivity.this, Class.forName("com.unity3d.player.UnityPlayerActivity"));
            startActivity(mainIntent);
            // Finishing removes the splash from the back stack, so Back does not return to it.
            finish();
        } catch (Exception e) {
            // On failure the error is only printed and finish is skipped, so the splash stays
            // open.
            e.printStackTrace();
        }
    }
}
