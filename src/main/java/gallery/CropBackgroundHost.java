package gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.view.support.DelegatingCallbacks;
import crop.CropCallbacks;
import naveen.GoodFriday.Poster.CropBackgroundActivity;
import naveen.GoodFriday.Poster.LoadBackgroundActivity;
import naveen.GoodFriday.R;

/**
 * Buttons of the background picker, as CropImageHost: 0 = back; 1-4 = folder tabs tv1..tv4 over
 * imagePaths, selectedPaths, pendingPaths and images, with the pending flags flagOne..flagFour.
 */
public class CropBackgroundHost implements View.OnClickListener, CropCallbacks {
    public final LoadBackgroundActivity activity;
    public final int mode;

    public CropBackgroundHost(LoadBackgroundActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            activity.finish();
            return;
        }
        CropImageHost.selectTab(new TextView[]{activity.folderText1, activity.folderText2, activity.folderText3, activity.folderText4}, mode);
        switch (mode) {
            case 1:
                activity.loadImages();
                break;
            case 2:
                show(activity.selectedPaths, this);
                break;
            case 3:
                show(activity.pendingPaths, new DelegatingCallbacks(15, this));
                break;
            default:
                if (activity.images == null) activity.images = new ArrayList();
                show(activity.images, this);
                break;
        }
    }

    private void show(ArrayList list, CropCallbacks callback) {
        CropImageHost.filter(activity.imagePaths, list, CropImageHost.FOLDERS[mode - 1]);
        activity.adapter = new ImageAdapter(activity, list, callback);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.findViewById(R.id.layoutNoPics).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Tabs 2 and 4: crop the tapped background of the tab's list, once until the picker resumes. */
    @Override
    public void openCropper(int position) {
        if (mode == 2 ? activity.flagTwo : activity.flagFour) return;
        ArrayList list = mode == 2 ? activity.selectedPaths : activity.images;
        Intent intent = new Intent(activity, CropBackgroundActivity.class);
        intent.putExtra("uri", ((Uri) list.get(position)).getPath());
        activity.startActivityForResult(intent, 6);
        if (mode == 2) activity.flagTwo = true;
        else activity.flagFour = true;
    }
}
