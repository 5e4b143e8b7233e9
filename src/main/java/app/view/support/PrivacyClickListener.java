package app.view.support;

import android.content.Intent;

import naveen.GoodFriday.StartActivity2;
import naveen.GoodFriday.WebActivity;

/**
 * Callbacks of the DelegatingCallbacks family; `kind` says which caller an instance serves and so
 * the type of `target`. Kind 10: StartActivity2's Privacy button, opens the privacy page.
 * Kind 15: the poster photo picker's list of all pictures (LoadImageActivity), opens the crop screen.
 */
public class PrivacyClickListener implements app.ui2.ActionCallback, crop.CropCallbacks {
    public final int kind;
    public final Object target;

    public PrivacyClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke() {
        switch (this.kind) {
            case 10: {
                StartActivity2 activity = (StartActivity2) this.target;
                activity.startActivity(new Intent(activity, WebActivity.class));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void openCropper(int position) {
        switch (this.kind) {
            case 15: {
                // Once until the picker resumes (onResume clears isSelecting).
                naveen.GoodFriday.Poster.LoadImageActivity activity = (naveen.GoodFriday.Poster.LoadImageActivity) this.target;
                if (activity.isSelecting) break;
                Intent intent = new Intent(activity, naveen.GoodFriday.Poster.CropActivity.class);
                intent.putExtra("uri", ((android.net.Uri) activity.imageUris.get(position)).getPath());
                activity.startActivityForResult(intent, 5);
                activity.isSelecting = true;
                break;
            }
            default:
                break;
        }
    }
}
