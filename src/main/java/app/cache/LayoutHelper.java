package app.cache;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.facebook.soloader.a0_2;
import com.facebook.soloader.b0_2;
import com.facebook.soloader.i0_2;
import com.facebook.soloader.z_2;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import engine.PooledItem;

/**
 * What create returns depends on kind.
 */
public class LayoutHelper implements pools.ObjectFactory, nativeload.LinkErrorHandler, bitmaps.DecodeListener {

    public static LayoutHelper instance;
    public final int kind;

    public LayoutHelper(int contract) {
        this.kind = contract;
    }

    public LayoutHelper(int[] values, ValueAnimator animator) {
        kind = 3;
    }

    /**
     * Both the method and the inner block lock LayoutHelper.class. The kind 0 instance is created
     * at most once.
     */
    public static synchronized LayoutHelper getInstance() {
        LayoutHelper helper;
        synchronized (LayoutHelper.class) {
            if (instance == null) {
                instance = new LayoutHelper(0);
            }
            helper = instance;
        }
        return helper;
    }

    @Override
    public void onReady() {
    }

    public static RectF getTabRect(TabLayout tabLayout, View tabView) {
        // A null tab gives an empty rectangle at the origin.
        if (tabView == null) {
            return new RectF();
        }
        // content bounds are used only when the indicator does not span the whole tab
        if (!tabLayout.tabIndicatorFullWidth && tabView instanceof widget.TabItemView) {
            widget.TabItemView tab = (widget.TabItemView) tabView;
            int contentWidth = tab.getContentWidth();
            int contentHeight = tab.getContentHeight();
            // The content width is floored at 24dp so a short label still gets a visible
            // indicator.
            int minContentWidth = (int) ViewUtils.dpToPx(tab.getContext(), 24);
            if (contentWidth < minContentWidth) {
                contentWidth = minContentWidth;
            }
            int centerX = (tab.getLeft() + tab.getRight()) / 2;
            int centerY = (tab.getTop() + tab.getBottom()) / 2;
            int halfWidth = contentWidth / 2;
            // Centred on the tab: left 100, right 300 and content width 40 give centerX 200 and
            // edges 180 to 220.
            return new RectF(centerX - halfWidth, centerY - contentHeight / 2, halfWidth + centerX, centerY + contentHeight / 2);
        }
        return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
    }

    /**
     * The left and right edges are interpolated between the current and next tab by offset. Top
     * and bottom keep the indicator's current bounds.
     */
    public void layoutIndicator(TabLayout layout, View currentTitle, View nextTitle, float offset, Drawable indicator) {
        RectF currentRange = getTabRect(layout, currentTitle);
        RectF nextRange = getTabRect(layout, nextTitle);
        Rect bounds = indicator.getBounds();
        int left = (int) currentRange.left;
        int leftRight = (int) nextRange.left;
        int right = (int) currentRange.right;
        int rightRight = (int) nextRange.right;
        indicator.setBounds(anim.Interpolation.lerp(left, offset, leftRight),
                bounds.top,
                anim.Interpolation.lerp(right, offset, rightRight),
                bounds.bottom);
    }

    @Override
    public Object create() {
        // Kind 5 yields an ArrayList; every other kind yields a PooledItem.
        switch (this.kind) {
            case 5:
                return new ArrayList();
            default:
                return new PooledItem();
        }
    }

    /**
     * Returns false for errors that are not a0_2, or that are z_2. Otherwise it returns true only
     * if every i0_2 source that is not a b_2 re-unpacks without an exception. The first exception
     * stops the loop and returns false.
     */
    @Override
    public boolean reunpack(UnsatisfiedLinkError error, b0_2[] soSources) {
        String path;
        if (!(error instanceof a0_2)) {
            return false;
        }
        if (error instanceof z_2) {
            return false;
        }
        String libToLoad = ((a0_2) error).l;
        boolean reunpacked = false;
        StringBuilder v = new StringBuilder("Reunpacking NonApk UnpackingSoSources due to ");
        v.append(error);
        if (libToLoad == null) {
            // With no specific library named, the log message gets no suffix.
            path = "";
        } else {
            path = ", retrying for specific library ".concat(libToLoad);
        }
        v.append(path);
        Log.e("SoLoader", v.toString());
        int length = soSources.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                reunpacked = true;
                break;
            }
            b0_2 unpacker = soSources[i];
            if (unpacker instanceof i0_2) {
                i0_2 sourceUnpacker = (i0_2) unpacker;
                if (sourceUnpacker instanceof com.facebook.soloader.b_2) {
                }
                else {
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Runpacking ");
                        sb.append(sourceUnpacker.b());
                        Log.e("SoLoader", sb.toString());
                        sourceUnpacker.d(2);
                    } catch (Exception e) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Encountered an exception while reunpacking ");
                        sb2.append(sourceUnpacker.b());
                        sb2.append(" for library ");
                        sb2.append(libToLoad);
                        sb2.append(": ");
                        Log.e("SoLoader", sb2.toString(), e);
                        break;
                    }
                }
            }
            i++;
        }
        return reunpacked;
    }

    @Override
    public void onBitmap(Bitmap bitmap, recycle.BitmapRecycler arrayPool) {
    }
}
