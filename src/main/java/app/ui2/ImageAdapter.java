package app.ui2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists drawable resources from imageIds. Each bound thumbnail gets a BackgroundClickListener
 * carrying its resource id.
 */
public final class ImageAdapter extends androidx.recyclerview.widget.e0_2  {
    public final Context context;
    public final int[] imageIds;
    public final n6.l_2 clickListener;

    public ImageAdapter( Context context, int[] iArr, n6.l_2 lVar) {

        this.context = context;
        this.imageIds = iArr;
        this.clickListener = lVar;
    }

    @Override  // androidx.recyclerview.widget.e0_2
    public final int a() {
        // One item per resource id, and an empty array shows nothing.
        return this.imageIds.length;
    }

    @Override  
    public final void f( androidx.recyclerview.widget.f1_2 f1Var, int i) {
        ImageViewHolder holder = (ImageViewHolder) f1Var;
        int imageId = this.imageIds[i];
        holder.thumbnail.setImageResource(imageId);
        holder.thumbnail.setOnClickListener(new BackgroundClickListener(this, imageId));
    }

    @Override  // androidx.recyclerview.widget.e0_2
    public final androidx.recyclerview.widget.f1_2 g( ViewGroup viewGroup, int i) {
        ImageView imageView = new ImageView(this.context);
        // Size and margins are in raw pixels, not dp, so thumbnails look smaller on denser
        // screens.
        ViewGroup.MarginLayoutParams marginLayoutParams = new RecyclerView.LayoutParams(160, 160);
        marginLayoutParams.setMargins(16, 8, 16, 8);
        imageView.setLayoutParams(marginLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageViewHolder imageViewHolder = new ImageViewHolder(imageView);
        imageViewHolder.thumbnail = imageView;
        return imageViewHolder;
    }
}
