package listeners;

import android.content.Intent;
import android.net.Uri;

import crop.CropCallbacks;
import naveen.GoodFriday.CurlActivity;
import naveen.GoodFriday.Poster.CropBackgroundActivity;
import naveen.GoodFriday.Poster.LoadBackgroundActivity;

/**
 * Merged (kind, target) callback; the kind says what target is and which part serves.
 * Kind 22 (target LoadBackgroundActivity): the background picker's list of all pictures.
 * Kind 16 (target CurlActivity): size observer of the page-curl view.
 */
public class ScreenCallbacks implements CropCallbacks {
    public final int kind;
    public final Object target;

    public ScreenCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void openCropper(int position) {
        switch (kind) {
            case 22: {
                // Opens the background crop screen for the tapped picture, once until the picker
                // resumes (onResume clears flagOne).
                LoadBackgroundActivity activity = (LoadBackgroundActivity) target;
                if (activity.flagOne) break;
                Intent intent = new Intent(activity, CropBackgroundActivity.class);
                intent.putExtra("uri", ((Uri) activity.imagePaths.get(position)).getPath());
                activity.startActivityForResult(intent, 6);
                activity.flagOne = true;
                break;
            }
            default:
                break;
        }
    }

    /** Size observer of a CurlView. */
    public void onSizeChanged(int width, int height) {
        switch (kind) {
            case 16:
                // CurlActivity: one page in portrait, two side by side in landscape.
                ((CurlActivity) target).curlView.setViewMode(width > height ? 2 : 1);
                break;
            default:
                break;
        }
    }
}
