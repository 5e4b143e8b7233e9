/*
 * Reacts to system UI visibility changes for one view or one of five poster screens, picked by the
 * int kind given at construction. Kind 0 re-applies flags on the owner view at once. Kinds 1 to 4,
 * and every other value, cast the owner to a specific activity and, when the visibility value is
 * exactly 0, post a DispatchRunnable after a three-second delay.
 */
package app.ui;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import naveen.GoodFriday.Poster.CropActivity;
import naveen.GoodFriday.Poster.CropBackgroundActivity;
import naveen.GoodFriday.Poster.LoadBackgroundActivity;
import naveen.GoodFriday.Poster.LoadImageActivity;
import naveen.GoodFriday.Poster.MainActivity;

import app.ui2.DispatchRunnable;

public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    // Listener that restores fullscreen mode after system UI visibility changes,
    // either directly on a view or by scheduling a delayed task on one of the poster screens.
    public final int kind;
    /**
     * Typed as KeyEvent.Callback, which both View and Activity implement, so one field can hold
     * either kind of owner.
     */
    public final KeyEvent.Callback owner;

    /**
     * The owner comes first and the kind second, the reverse of ClickHandler's constructor.
     */
    public SystemUiListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.owner = callback;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        switch (kind) {
            case 0:
                // Fullscreen flag was cleared: re-apply the immersive fullscreen flags.
                if ((visibility & 4) == 0) {
                    ((View) this.owner).setSystemUiVisibility(5894);
                    break;
                }
                break;
            case 1:
                CropActivity cropActivity = (CropActivity) this.owner;
                // getClass() is called only for its side effect: a null owner throws
                // NullPointerException here, before any task is posted.
                cropActivity.getClass();
                // Only a value of exactly 0 schedules the task; a value with any flag set, such as
                // 4, posts nothing.
                if (visibility == 0) {
                    // new Handler() binds to the calling thread's looper. Each qualifying change
                    // posts another runnable, so several quick changes queue several runnables.
                    new Handler().postDelayed(new DispatchRunnable(3, cropActivity), 3000);
                    return;
                }
                return;
            case 2:
                CropBackgroundActivity cropBackgroundActivity = (CropBackgroundActivity) this.owner;
                cropBackgroundActivity.getClass();
                if (visibility == 0) {
                    // Each screen kind passes its own DispatchRunnable code, here 4 for kind 2,
                    // which is always the kind plus two.
                    new Handler().postDelayed(new DispatchRunnable(4, cropBackgroundActivity), 3000);
                    return;
                }
                return;
            case 3:
                LoadBackgroundActivity loadBackgroundActivity = (LoadBackgroundActivity) this.owner;
                loadBackgroundActivity.getClass();
                if (visibility == 0) {
                    new Handler().postDelayed(new DispatchRunnable(5, loadBackgroundActivity), 3000);
                    return;
                }
                return;
            case 4:
                LoadImageActivity loadImageActivity = (LoadImageActivity) this.owner;
                loadImageActivity.getClass();
                if (visibility == 0) {
                    new Handler().postDelayed(new DispatchRunnable(6, loadImageActivity), 3000);
                    return;
                }
                return;
            default:
                // Every kind outside 0 to 4 lands here and casts the owner to MainActivity, using
                // code 7.
                MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.getClass();
                if (visibility == 0) {
                    new Handler().postDelayed(new DispatchRunnable(7, mainActivity), 3000);
                    return;
                }
                return;
        }
    }
}
