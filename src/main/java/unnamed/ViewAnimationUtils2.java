/*
 * Shows and hides views with short fades while setting the view's visibility. Each method acts
 * only when the visibility would actually change, so repeated calls do nothing.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class ViewAnimationUtils2 {

    /**
     * Animates the alpha property from 0 to 1, leaving alpha at 1, and marks the view VISIBLE at
     * once.
     */
    public static void fadeIn(View v,int duration){
        if(v!=null && v.getVisibility() != View.VISIBLE) {
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
            fadeIn.setDuration(duration);
            fadeIn.start();
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses a view Animation rather than a property animator, so alpha itself is not changed. The
     * fade begins after delay_offset milliseconds.
     */
    public static void fadeInDelayed(View v,int duration, long delay_offset){
        if(v!=null && v.getVisibility() != View.VISIBLE) {
            Animation show = AnimationUtils.loadAnimation(v.getContext(), android.R.anim.fade_in);
            show.setDuration(duration);
            show.setStartOffset(delay_offset);
            v.startAnimation(show);
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Visibility becomes GONE right after the fade starts, so later layout no longer reserves the
     * view's space.
     */
    public static void fadeOut(View v,int duration){
        if(v != null && v.getVisibility() == View.VISIBLE) {
            Animation fadeOut = AnimationUtils.loadAnimation(v.getContext(), android.R.anim.fade_out);
            fadeOut.setDuration(duration);
            v.startAnimation(fadeOut);
            v.setVisibility(View.GONE);
        }
    }

    public static void fadeOutDelayed(View v,int duration, long delay_offset){
        if(v!=null && v.getVisibility() == View.VISIBLE) {
            Animation fadeOut = AnimationUtils.loadAnimation(v.getContext(), android.R.anim.fade_out);
            fadeOut.setDuration(duration);
            fadeOut.setStartOffset(delay_offset);
            v.startAnimation(fadeOut);
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Same as fadeOut, except the view ends INVISIBLE and keeps its layout space.
     */
    public static void fadeOutInvisible(View v,int duration){
        if(v!=null && v.getVisibility() == View.VISIBLE) {
            Animation fadeOut = AnimationUtils.loadAnimation(v.getContext(), android.R.anim.fade_out);
            fadeOut.setDuration(duration);
            v.startAnimation(fadeOut);
            v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Scales both axes equally. v must be non-null.
     */
    public  static void setScale(View v,float value){
        v.setScaleY(value);
        v.setScaleX(value);
    }

}
