/*
 * Shows and hides a full-screen splash logo on top of the Unity player view. show() adds an
 * ImageView with the logo on an opaque white background and plays a fade-in. hide() posts a
 * fade-out to the UI thread and removes the view once the animation ends. The static image field
 * is the shared state: non-null means a splash is showing, and both methods check it so repeated
 * calls do nothing.
 */
package com.unity3d.player.Components;

import android.graphics.Color;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class SplashScreenUtils
{
    /**
     * Holds the splash view while it is on screen; it is set in show() and cleared only in the
     * fade-out end callback, so show() works again only after that.
     */
    private static ImageView image = null;

    public static void hide()
    {
        // Returns early when no splash is showing, so calling hide() before show() or twice does
        // nothing.
        if(image == null)
            return;

        // Posts the work to the UI thread, because starting an animation and removing a view must
        // happen there.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                // A fade-out that ended since the check above has already cleared image.
                if(image == null)
                    return;
                Animation anim = AnimationUtils.loadAnimation(UnityPlayer.currentActivity, R.anim.splash_fade_out);
                image.startAnimation(anim);

                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ((UnityPlayerActivity) UnityPlayer.currentActivity).getUnityPlayer().removeView(image);
                        image = null;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    public static void show()
    {
        // Ignores a second show() while a splash is still held, so only one view is ever added.
        if(image != null)
            return;

        image = new ImageView(UnityPlayer.currentActivity);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // An opaque white fill makes the splash hide the game view fully, not just under the logo.
        image.setBackgroundColor(Color.parseColor("#ffffffff"));

        image.setImageResource(R.drawable.logo);
        ((UnityPlayerActivity) UnityPlayer.currentActivity).getUnityPlayer().addView(image);

        Animation anim = AnimationUtils.loadAnimation(UnityPlayer.currentActivity, R.anim.splash_fade_in);
        image.startAnimation(anim);
    }
}
