package gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.view.support.DelegatingCallbacks;
import crop.CropCallbacks;
import naveen.GoodFriday.Poster.CropActivity;
import naveen.GoodFriday.Poster.LoadImageActivity;
import naveen.GoodFriday.R;

/**
 * Buttons of the photo picker: 0 = back; 1-4 = the folder tabs tv1..tv4. Tab 1 lists every picture
 * (the list onResume loads); tabs 2-4 list the pictures of one folder each (FOLDERS), each in its
 * own list of the activity with its own crop callback and pending flag.
 */
public class CropImageHost implements View.OnClickListener, CropCallbacks {
    /** Path part that puts a picture in the folder of tab n (index n - 1); tab 1 takes all. */
    public static final String[] FOLDERS = {null, "/DCIM/", "/Screenshots/", "/Download/"};
    public final LoadImageActivity activity;
    public final int mode;

    public CropImageHost(LoadImageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            activity.finish();
            return;
        }
        selectTab(new TextView[]{activity.firstTab, activity.secondTab, activity.thirdTab, activity.fourthTab}, mode);
        switch (mode) {
            case 1:
                activity.loadImages();
                break;
            case 2:
                show(activity.selectedUris, new DelegatingCallbacks(16, this));
                break;
            case 3:
                show(activity.checkedUris, this);
                break;
            default:
                if (activity.images == null) activity.images = new ArrayList();
                show(activity.images, new DelegatingCallbacks(0, activity));
                break;
        }
    }

    private void show(ArrayList list, CropCallbacks callback) {
        filter(activity.imageUris, list, FOLDERS[mode - 1]);
        activity.adapter = new ImageAdapter(activity, list, callback);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.findViewById(R.id.layoutNoPics).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Tab 3's callback: crop the tapped picture of its list, once until the picker resumes. */
    @Override
    public void openCropper(int position) {
        if (activity.isExporting) return;
        Intent intent = new Intent(activity, CropActivity.class);
        intent.putExtra("uri", ((Uri) activity.checkedUris.get(position)).getPath());
        activity.startActivityForResult(intent, 5);
        activity.isExporting = true;
    }

    /** Selected tab: white text on bg_exit; the others color_text_image on bg_folder (as onPause). */
    static void selectTab(TextView[] tabs, int selected) {
        for (int i = 0; i < tabs.length; i++) {
            boolean on = i == selected - 1;
            tabs[i].setTextColor(tabs[i].getContext().getColor(on ? R.color.white : R.color.color_text_image));
            tabs[i].setBackgroundResource(on ? R.drawable.bg_exit : R.drawable.bg_folder);
        }
    }

    /** Refills `to` with the pictures of `from` whose path holds `folder`. */
    static void filter(ArrayList from, ArrayList to, String folder) {
        to.clear();
        for (Object uri : from) {
            String path = ((Uri) uri).getPath();
            if (path != null && path.contains(folder)) to.add(uri);
        }
    }
}
