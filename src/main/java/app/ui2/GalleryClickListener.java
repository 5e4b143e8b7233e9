package app.ui2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import naveen.GoodFriday.AppsGallerySocial;
import naveen.GoodFriday.MainActivity;

public final class GalleryClickListener implements View.OnClickListener {
    public final AppsGallerySocial activity;
    public final int action;

    public GalleryClickListener(AppsGallerySocial activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 toggles frame2, 1 opens the camera, and any other value starts
        // MainActivity.
        switch (this.action) {
            case 0:
                // pick is static, so setting it here affects every AppsGallerySocial instance.
                AppsGallerySocial.pick =1;
                Log.d("i is", AppsGallerySocial.pick + "");

                int visibility = this.activity.frame2.getVisibility();
                View frame = this.activity.frame2;
                // Only INVISIBLE becomes VISIBLE. VISIBLE and GONE both become INVISIBLE.
                if (visibility == View.INVISIBLE) {
                    frame.setVisibility(View.VISIBLE);
                    return;
                } else {
                    frame.setVisibility(View.INVISIBLE);
                    return;
                }
            case 1:
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // Request code 0 marks the camera result in onActivityResult.
                this.activity.startActivityForResult(cameraIntent, 0);
                return;
            default:
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                return;
        }
    }
}
