/*
 * Applies each frame of a ValueAnimator to the screen chosen by mode; only mode 9 acts, and every
 * other mode ignores updates.
 */
package app.ui2;

import android.animation.ValueAnimator;

import naveen.GoodFriday.SettingsActivity;

/**
 * Animator updates of the app's screens; the mode picks the screen that target is.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public AnimationUpdateListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 9:
                // SettingsActivity: turns the back image to the animator's 0..360 degrees.
                ((SettingsActivity) target).backImage.setRotation((Float) animation.getAnimatedValue());
                break;
            default:
                break;
        }
    }
}
