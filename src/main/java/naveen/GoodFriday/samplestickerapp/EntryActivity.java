/*
 * Collects the drawable ids named sticker_ plus each lower-case letter and digit, in that order,
 * and shows them in a grid. An inline BaseAdapter reads the stickers list by position.
 */
package naveen.GoodFriday.samplestickerapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

import naveen.GoodFriday.R;

/**
 * Shows the app's stickers: the letter and digit stickers "sticker_<char>" the name art is built from.
 */
public class EntryActivity extends Activity {
    /**
     * Filled once in onCreate before the adapter is set. The adapter reads it live, so later
     * changes would need notifyDataSetChanged.
     */
    public final ArrayList<Integer> stickers = new ArrayList<Integer>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        // Looked up by name, as the name art does; characters without a sticker are left out.
        for (char ch : "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray()) {
            int id = getResources().getIdentifier("sticker_" + ch, "drawable", getPackageName());
            // getIdentifier returns 0 for a name that does not exist.
            if (id != 0) {
                stickers.add(id);
            }
        }
        GridView grid = (GridView) findViewById(R.id.sticker_grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return stickers.size();
            }

            @Override
            public Object getItem(int position) {
                return stickers.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the id.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled views are reused, and every property is set again below so a reused
                // tile never keeps another sticker's image.
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(EntryActivity.this);
                // Tiles are 72 dp square; at density 3.0 that is 216 px.
                int size = (int) (72 * getResources().getDisplayMetrics().density);
                // AbsListView params are used because the GridView is the parent.
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setImageResource(stickers.get(position));
                return image;
            }
        });
    }
}
