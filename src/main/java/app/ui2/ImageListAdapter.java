/*
 * Feeds list rows in one of two layouts, chosen by mode. Mode 0 shows a row for each file path,
 * with a small thumbnail decoded from the file and a label taken from source as a String array.
 * Any other mode shows a label from paths and an image resource id from items as an Integer array,
 * and uses source as the Context for inflation. The caller must set paths, source, items and, for
 * mode 0, the static inflater before the list asks for rows.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import naveen.GoodFriday.GaleryList;
import naveen.GoodFriday.R;

public final class ImageListAdapter extends BaseAdapter {

    public String [] paths;
    public Object source;
    public Object items;
    /**
     * The inflater is static, so it is shared by every instance and is used only in mode 0.
     */
    public static LayoutInflater inflater;
    public final int mode;

    public ImageListAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public int getCount() {
        switch (mode) {
            case 0:
                // One row per listed file.
                return paths.length;
            default:
                return paths.length;
        }
    }

    @Override
    public Object getItem(int position) {
        // Mode 0 returns the position itself, boxed as an Integer; other modes return null and an
        // item id of 0.
        switch (mode) {
            case 0:
                return position;
            default:
                return null;
        }
    }

    @Override
    public long getItemId(final int position) {
        switch (mode) {
            case 0:
                return position;
            default:
                return 0L;
        }
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0: {
                View view = inflater.inflate(R.layout.galerycustom, null);
                // The items field is overwritten with this row's ImageView on each call in mode 0,
                // so it refers to the row built most recently.
                items = (ImageView) view.findViewById(R.id.imageView1);
                Bitmap bm = null;
                Log.v("path", paths[pos]);

                // create the uri to the file
                Uri fileUri = Uri.fromFile(new File(paths[pos]));
                File file = new File(fileUri.getPath());
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // read only the image bounds first
                options.inJustDecodeBounds = true;
                Log.v("p in pre",file.getPath());
                // This first decode reads only the image size; outWidth and outHeight stay -1 when
                // the file cannot be decoded, and then no thumbnail is made.
                BitmapFactory.decodeFile(file.getPath(), options);
                if ((options.outWidth != -1) && (options.outHeight != -1)) {
                    int originalSize = (options.outHeight > options.outWidth) ? options.outHeight : options.outWidth;
                    final BitmapFactory.Options scalingOptions = new BitmapFactory.Options();
                    // The sample size is the longer side divided by 40: a 4000 by 3000 photo gives
                    // 100, which the decoder rounds down to 64, giving roughly 62 by 46 pixels. An
                    // image under 40 pixels on its longer side gives 0, which decodes it at full
                    // size.
                    scalingOptions.inSampleSize = originalSize / 40;
                    bm = BitmapFactory.decodeFile(file.getPath(), scalingOptions);
                }
                // The thumbnail is forced to 50 by 50 whatever the aspect ratio; when decoding
                // failed, the image view is given null and stays empty.
                Bitmap bm1 = bm != null ? Bitmap.createScaledBitmap(bm, 50, 50, true) : null;
                ImageView cil = (ImageView) this.items;
                cil.setImageBitmap(bm1);
                TextView cft = (TextView) view.findViewById(R.id.textView1);
                String[] default_face_temp_labels = (String[]) source;
                // set name
                cft.setText(default_face_temp_labels[pos]);
                return view;
            }
            default: {
                // In this mode source must be a Context, because it provides the inflater, and the
                // new row is inflated against parent without being attached to it.
                LayoutInflater layoutInflater = (LayoutInflater) ((Context) source).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = layoutInflater.inflate(R.layout.face_template_listivew_layout, parent, false);

                final TextView cft = (TextView) view.findViewById(R.id.ft_face_template_label);
                final ImageView cil = (ImageView) view.findViewById(R.id.ft_face_template_image);
                cft.setText(paths[pos]);
                cil.setImageResource(((Integer[]) items)[pos]);

                return view;
            }
        }
    }
}
