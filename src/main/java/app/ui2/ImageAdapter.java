/*
 * RecyclerView adapter that shows one square thumbnail per drawable resource id in imageIds. Each
 * created cell is a bare ImageView wrapped in an ImageViewHolder, and binding sets its image and a
 * click listener that carries this adapter and the id.
 */
package app.ui2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public final Context context;
    public final int[] imageIds;

    public ImageAdapter( Context context, int[] imageIds) {

        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public final int getItemCount() {
        return this.imageIds.length;
    }

    @Override  
    public final void onBindViewHolder( ImageViewHolder holder, int position) {
        int imageId = this.imageIds[position];
        holder.thumbnail.setImageResource(imageId);
        // A new listener is attached on every bind, so a recycled holder reports the id of its
        // current position.
        holder.thumbnail.setOnClickListener(new BackgroundClickListener(this, imageId));
    }

    @Override
    public final ImageViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {
        ImageView imageView = new ImageView(this.context);
        // The size and margins are raw pixels, not dp: 160 by 160 cells with 16 left and right and
        // 8 top and bottom.
        ViewGroup.MarginLayoutParams marginLayoutParams = new RecyclerView.LayoutParams(160, 160);
        marginLayoutParams.setMargins(16, 8, 16, 8);
        imageView.setLayoutParams(marginLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageViewHolder imageViewHolder = new ImageViewHolder(imageView);
        // The holder's constructor does not set thumbnail, so it must be assigned here before any
        // bind.
        imageViewHolder.thumbnail = imageView;
        return imageViewHolder;
    }
}
