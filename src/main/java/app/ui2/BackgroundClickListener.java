/*
 * Sets the name-art layout's background to the stored drawable resource when clicked. The layout
 * is reached through the adapter's context, which must be a NameArtActivity or the cast throws.
 */
package app.ui2;

import android.view.View;

import naveen.GoodFriday.NameArtActivity;

public final class BackgroundClickListener implements View.OnClickListener {
    public final ImageAdapter holder;
    public final int resourceId;

    public BackgroundClickListener(ImageAdapter imageAdapter, int resourceId) {
        this.holder = imageAdapter;
        this.resourceId = resourceId;
    }

    @Override
    public final void onClick(View v) {
        ((NameArtActivity) this.holder.context).nameArtLayout.setBackgroundResource(this.resourceId);
    }
}
