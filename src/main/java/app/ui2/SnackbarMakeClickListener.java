package app.ui2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.compat.PaintSet;

import com.google.android.gms.internal.ads.AccessibilityTimeouts;
import com.google.android.material.snackbar.SnackbarContentLayout;

import naveen.GoodFriday.R;

/**
 * Builds and queues a snackbar from the clicked view. Only mode 0 does anything; other modes
 * return silently.
 */
public final class SnackbarMakeClickListener implements View.OnClickListener {

    public final int mode;

    public SnackbarMakeClickListener(int mode) {
        this.mode = mode;
    }

    private void noOp(View view) {
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int[] buttonStyleAttrs = snackbar.Snackbar.SNACKBAR_BUTTON_STYLE_ATTRS;
                ViewGroup viewGroup = null;
                // Walk up the hierarchy looking for a CoordinatorLayout or the content frame.
                while (true) {
                    if (view instanceof CoordinatorLayout) {
                        viewGroup = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            viewGroup = (ViewGroup) view;
                            break;
                        }
                        viewGroup = (ViewGroup) view;
                    }
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        view = parent instanceof View ? (View) parent : null;
                    }
                    if (view == null) {
                        break;
                    }
                }

                // If no CoordinatorLayout or FrameLayout was found, the method throws below.
                if (viewGroup != null) {
                    Context context = viewGroup.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);

                    TypedArray attributes = context.obtainStyledAttributes(snackbar.Snackbar.SNACKBAR_BUTTON_STYLE_ATTRS);
                    int resourceId = attributes.getResourceId(0, -1);
                    int resourceId2 = attributes.getResourceId(1, -1);
                    attributes.recycle();
                    // The Material layout is used only when both style attributes resolve.
                    // Otherwise the design layout is inflated.
                    SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
                    snackbar.Snackbar bar = new snackbar.Snackbar(context, viewGroup, contentLayout, contentLayout);

                    // Change this text message
                    TextView textView = ((SnackbarContentLayout) bar.view.getChildAt(0)).getMessageView();
                    textView.setText("Replace with your own action");
                    bar.duration = 0;

                    SnackbarContentLayout contentLayout2 = (SnackbarContentLayout) bar.view.getChildAt(0);
                    View actionView = contentLayout2.getActionView();
                    TextUtils.isEmpty("Action");
                    // The action button is hidden and unwired, so hasAction is false for the
                    // timeout below.
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    bar.hasAction = false;
                    PaintSet manager = PaintSet.getInstance();
                    int duration = bar.duration;
                    int timeout = -2;
                    // A duration of -2 is passed through unchanged. Any other duration may be
                    // adjusted for accessibility.
                    if (duration != -2) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        AccessibilityManager accessibilityManager = bar.accessibilityManager;
                        if (sdkInt >= 29) {
                            // Flag 4 is added only when the bar has an action, so it is never set
                            // here.
                            timeout = AccessibilityTimeouts.recommendedTimeout(accessibilityManager, (bar.hasAction ? 4 : 0) | 3);
                        } else {
                            // Below API 29, a bar with an action gets -2 while touch exploration
                            // is on.
                            if (bar.hasAction && accessibilityManager.isTouchExplorationEnabled()) {
                                timeout = -2;
                            } else {
                                timeout = duration;
                            }
                        }
                    }
                    snackbar.SnackbarCallbackKey callback = bar.managerCallback;
                    // The record is updated under the manager lock so its current and next slots
                    // stay consistent.
                    synchronized (manager.lock) {
                        // If this bar is already showing, only its duration changes: pending
                        // messages for it are dropped and its timeout is rescheduled.
                        if (manager.isCurrent(callback)) {
                            snackbar.SnackbarRecord current = (snackbar.SnackbarRecord) manager.currentRecord;
                            current.duration = timeout;
                            ((Handler) manager.handler).removeCallbacksAndMessages(current);
                            manager.scheduleTimeout((snackbar.SnackbarRecord) manager.currentRecord);
                        } else {
                            snackbar.SnackbarRecord next = (snackbar.SnackbarRecord) manager.nextRecord;
                            // A queued record for the same callback is reused rather than
                            // replaced.
                            if (next != null && callback != null && next.callback.get() == callback) {
                                ((snackbar.SnackbarRecord) manager.nextRecord).duration = timeout;
                            } else {
                                manager.nextRecord = new snackbar.SnackbarRecord(timeout, callback);
                            }
                            snackbar.SnackbarRecord pending = (snackbar.SnackbarRecord) manager.currentRecord;
                            // With no current record, or when cancel(…, 4) returns false, the
                            // current slot is cleared and the next record is shown now.
                            if (pending == null || !manager.cancel(pending, 4)) {
                                manager.currentRecord = null;
                                manager.showNext();
                            }
                        }
                    }
                    return;
                }
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
    }

}
