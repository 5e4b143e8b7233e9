package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import naveen.GoodFriday.AppsGallerySocial;
import naveen.GoodFriday.MainActivity;

public final class GalleryClickListener implements View.OnClickListener {
    public final AppsGallerySocial activity;
    public final int action;

    public GalleryClickListener(AppsGallerySocial appsGallerySocial, int variable) {
        this.action = variable;
        this.activity = appsGallerySocial;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Action 0 toggles frame2, 1 opens the camera, and any other value starts
        // MainActivity.
        switch (this.action) {
            case 0:
                // pick is static, so setting it here affects every AppsGallerySocial instance.
                AppsGallerySocial.pick =1;
                String str = AppsGallerySocial.pick +"";
                Log.d("i is", str);

                AppsGallerySocial aGallerySocial = this.activity;
                int numb = aGallerySocial.frame2.getVisibility();
                View vw = aGallerySocial.frame2;
                // Only INVISIBLE (4) becomes VISIBLE. VISIBLE and GONE both become INVISIBLE.
                if (numb == 4) {
                    vw.setVisibility(View.VISIBLE);
                    return;
                } else {
                    vw.setVisibility(4);
                    return;
                }
            case 1:
                Intent abc = new Intent("android.media.action.IMAGE_CAPTURE");
                final int aImg = 0;
                // Request code 0 marks the camera result in onActivityResult.
                this.activity.startActivityForResult(abc, aImg);
                return;
            default:
                Context appsGallerySocial = this.activity;
                appsGallerySocial.startActivity(new Intent(appsGallerySocial, MainActivity.class));
                return;
        }
    }
}
