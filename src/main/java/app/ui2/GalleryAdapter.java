/*
 * Grid adapter whose behavior is chosen by mode. Mode 0 shows 25 numbered images, each loaded
 * downsampled from a camera folder if the file exists or from a bundled drawable otherwise, and
 * records which source was used. Mode 1 shows thumbnails with checkboxes from the gallery
 * activity. Mode 2 shows labels with images decoded from file paths. Modes 3 to 7 show drawable
 * ids taken from the owning activity. The untyped data and host fields change meaning with the
 * mode, and every method switches on mode to cast them.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import app.ui.ClickHandler;
import naveen.GoodFriday.AndroidCustomGalleryActivity;
import naveen.GoodFriday.MainActivityBg;
import naveen.GoodFriday.MainActivityF;
import naveen.GoodFriday.MainActivityGd;
import naveen.GoodFriday.MainActivityR;
import naveen.GoodFriday.MainActivityR2;
import naveen.GoodFriday.R;
import storage.StorageDirs;
import util.Utils;

public final class GalleryAdapter extends BaseAdapter {
    /**
     * Fixed at construction. The typed constructors set 1 and 3 to 7, while 0 and 2 come only from
     * the int constructor.
     */
    public final int mode;
    /**
     * Mode 0: int[] of per-position flags. Mode 2: String[] labels. Modes 1 and 3 to 7: the owning
     * activity.
     */
    public Object data;
    /**
     * Mode 0: the Activity used to find the storage folder. Mode 2: String[] file paths, whose
     * length is the item count. Other modes: the LayoutInflater.
     */
    public Object host;

    /**
     * Leaves data and host null, so for modes 0 and 2 the caller must assign them, and the
     * matching static inflater, before the grid asks for views.
     */
    public GalleryAdapter(int i) {
        this.mode = i;
    }

    public GalleryAdapter(AndroidCustomGalleryActivity joy) {
        this.mode = 1;
        data = joy;
        // Mode 1 takes its inflater from the activity itself, while the other typed constructors
        // use the separate context.
        host = (LayoutInflater) joy.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public GalleryAdapter(MainActivityBg mainActivityBg, Context context) {
        this.mode = 3;
        data = mainActivityBg;
        host = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public GalleryAdapter(MainActivityF mainActivity, Context c) {
        this.mode = 4;
        data = mainActivity;
        host = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public GalleryAdapter(MainActivityGd mainActivityGd, Context context) {
        this.mode = 5;
        data = mainActivityGd;
        host = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public GalleryAdapter(MainActivityR2 mainActivity2R, Context context) {
        this.mode = 7;
        data = mainActivity2R;
        host = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public GalleryAdapter(MainActivityR mainActivityR, Context context) {
        this.mode = 6;
        data = mainActivityR;
        host = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflater read only by mode 2.
     */
    public static LayoutInflater sharedInflater;

    @Override
    public final int getCount() {
        // The default branch covers mode 7 and any mode above it.
        switch (this.mode) {
            case 0:
                return sampleImageIds.length;
            case 1:
                return ((AndroidCustomGalleryActivity) data).count;
            case 2:
                return ((String[]) host).length;
            case 3:
                return ((MainActivityBg) data).imageIds.length;
            case 4:
                return ((MainActivityF) data).imageIds.length;
            case 5:
                return ((MainActivityGd) data).imageIds.length;
            case 6:
                return ((MainActivityR) data).imageIds.length;
            default:
                return ((MainActivityR2) data).imageIds.length;
        }
    }

    @Override
    public final Object getItem(int i) {
        // Modes 0 to 2 return the boxed position, and the resource grids return no item.
        switch (this.mode) {
            case 0:
                return (i);
            case 1:
                return (i);
            case 2:
                return (i);
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final long getItemId(int i) {
        switch (this.mode) {
            case 0:
                return (long) i;
            case 1:
                return (long) i;
            case 2:
                return (long) i;
            default:
                return 0;
        }
    }

    @Override
    public final View getView(final int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                if (view == null) {
                    view = inflater.inflate(R.layout.clrnggrid_single2, null);
                }
                TextView img_txt = view.findViewById(R.id.grid_text);
                ImageView img = view.findViewById(R.id.grid_image);
                img.setPadding(10, 10, 10, 10);
                img_txt.setText(" ");
                int imgno=i+1;

                // Below API 30 the legacy folder is used; on 30 and later, the activity's scoped
                // folder. In both cases the file name comes from the 1-based position with the
                // "ga" prefix and ".jpg" suffix.
                int version = Build.VERSION.SDK_INT;
                Activity activity = (Activity) host;
                File cameraPhotoDir = version < 30 ? StorageDirs.legacyDir() :
                        StorageDirs.scopedDir(activity);
                File[] files = {new File(cameraPhotoDir, Utils.format(imgno, "ga", ".jpg"))};
                String filepath=files[0].getAbsolutePath();
                File file=new File(filepath);
                // Flag 1 means the image came from the file. Flag 0 means the bundled drawable is
                // shown, either because no file exists or because decoding threw.
                int[] checkedStates = (int[]) data;
                if(!file.isFile()){
                    checkedStates[i] = 0;
                    img.setImageResource(sampleImageIds[i]);
                }else{
                    Log.e("uploadFile","file exist");
                    try {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        // With inJustDecodeBounds set, this call only fills outWidth and outHeight
                        // and allocates no pixels.
                        BitmapFactory.decodeFile(filepath, opts);

                        final int REQUIRED_HEIGHT = 250;
                        final int REQUIRED_WIDTH = 180;
                        int heightRatio=1,widthRatio=1;
                        final int imgHeight = opts.outHeight;
                        final int imgWidth = opts.outWidth;

                        // The divisor follows the smaller side: a landscape image is scaled by its
                        // height against 250, anything else by its width against 180. Example:
                        // 4000 wide by 3000 high gives round(3000/250) = 12, and 3000 wide by 4000
                        // high gives round(3000/180) = 17.
                        if(imgHeight>REQUIRED_HEIGHT || imgWidth>REQUIRED_WIDTH){
                            if (imgWidth > imgHeight) {
                                heightRatio = Math.round((float) imgHeight / (float) REQUIRED_HEIGHT);
                            }else {
                                widthRatio = Math.round((float) imgWidth / (float) REQUIRED_WIDTH);
                            }

                        }
                        // Images within 250 by 180 load at full size. The decoder applies
                        // inSampleSize as a power of two, rounding down, and treats values below 1
                        // as 1.
                        opts.inSampleSize = (imgHeight<=250 && imgWidth<=180) ? 1 : (imgWidth > imgHeight) ? heightRatio : widthRatio;

                        // finally load bitmap
                        opts.inJustDecodeBounds = false;
                        // The second pass decodes the pixels at the chosen sample size.
                        Bitmap bitm = BitmapFactory.decodeFile(filepath, opts);
                        img.setImageBitmap(bitm);
                        checkedStates[i] = 1;
                    }catch (Exception e){
                        checkedStates[i] = 0;
                    }
                }return view;
            case 1:
                ItemHolder item_holder;
                // Holder pattern: a new row keeps its ImageView and CheckBox in the tag, so reused
                // rows skip the lookups.
                if (view == null) {
                    item_holder = new ItemHolder();
                    view = ((LayoutInflater) host).inflate(R.layout.galleryitem, null);
                    item_holder.imageView = view.findViewById(R.id.thumbImage);
                    item_holder.checkBox = view.findViewById(R.id.itemCheckBox);
                    view.setTag(item_holder);
                } else {
                    item_holder = (ItemHolder) view.getTag();
                }
                // Each bind gives both views the current position as id and attaches a fresh
                // listener, so a recycled row never keeps its previous position's id.
                item_holder.checkBox.setId(i);
                item_holder.imageView.setId(i);

                item_holder.checkBox.setOnClickListener(new ClickHandler(7,this));
                item_holder.imageView.setImageBitmap(((AndroidCustomGalleryActivity) data).thumbnails[i]);
                // The checkbox state comes from the activity's checked array, so a recycled row
                // shows the stored state rather than its previous row's.
                item_holder.checkBox.setChecked(((AndroidCustomGalleryActivity) data).checked[i]);
                return view;
            case 2:
                if (view == null) {
                    view = sharedInflater.inflate(R.layout.frgridview_item, null);
                }
                TextView text = view.findViewById(R.id.text);
                text.setText(((String[]) this.data)[i]);
                ImageView image = view.findViewById(R.id.image);
                String sdcard_path = ((String[]) this.host)[i];

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(sdcard_path, options);

                // Same two-pass sampling as mode 0, with a 240 by 144 target and a single divisor
                // that defaults to 1. Example: 1920 wide by 1080 high gives round(4.5) = 5.
                final int REQUIRED_HEIGHT = 240;
                final int REQUIRED_WIDTH = 144;
                int inSampleSize = 1;

                final int height = options.outHeight;
                final int width = options.outWidth;


                if (height > REQUIRED_HEIGHT || width > REQUIRED_WIDTH) {
                    if (width > height) {
                        inSampleSize = Math.round((float)height / (float)REQUIRED_HEIGHT);
                    } else {
                        inSampleSize = Math.round((float)width / (float)REQUIRED_WIDTH);
                    }

                }
                options.inSampleSize = inSampleSize;
                options.inJustDecodeBounds = false;
                final Bitmap bitmap1 = BitmapFactory.decodeFile(sdcard_path, options);
                image.setImageBitmap(bitmap1);
                return view;
            case 3:
                // Modes 3 to 7 share one row layout and differ only in which activity's imageIds
                // array supplies the drawable.
                if (view == null) {
                    view = ((LayoutInflater) host).inflate(R.layout.flowergridview_item, null);
                }
                ImageView img1 = view.findViewById(R.id.image);
                img1.setImageResource(((MainActivityBg) data).imageIds[i]);
                return view;
            case 4:
                if (view == null) {
                    view = ((LayoutInflater) host).inflate(R.layout.flowergridview_item, null);
                }
                ImageView img2 = view.findViewById(R.id.image);
                img2.setImageResource(((MainActivityF) data).imageIds[i]);
                return view;
            case 5:
                if (view == null) {
                    view = ((LayoutInflater) host).inflate(R.layout.flowergridview_item, null);
                }
                ImageView img3 = view.findViewById(R.id.image);
                img3.setImageResource(((MainActivityGd) data).imageIds[i]);
                return view;
            case 6:
                if (view == null) {
                    view = ((LayoutInflater) host).inflate(R.layout.flowergridview_item, null);
                }
                ImageView img4 = view.findViewById(R.id.image);
                img4.setImageResource(((MainActivityR) data).imageIds[i]);
                return view;
            default:
                if (view == null) {
                    view = ((LayoutInflater) host).inflate(R.layout.flowergridview_item, null);
                }
                ImageView img4a = view.findViewById(R.id.image);
                img4a.setImageResource(((MainActivityR2) data).imageIds[i]);
                return view;
        }
    }
    /**
     * The 25 bundled images: they set mode 0's item count and are shown at any position whose
     * camera file is missing or fails to decode.
     */
    public static final Integer[] sampleImageIds = {R.drawable.ga1,R.drawable.ga2,R.drawable.ga3,R.drawable.ga4,R.drawable.ga5,R.drawable.ga6,R.drawable.ga7,
            R.drawable.ga8,R.drawable.ga9,R.drawable.ga10,R.drawable.ga11,R.drawable.ga12,R.drawable.ga13,R.drawable.ga14,R.drawable.ga15,
            R.drawable.ga16,R.drawable.ga17,R.drawable.ga18,R.drawable.ga19,R.drawable.ga20,R.drawable.ga21,R.drawable.ga22,R.drawable.ga23,
            R.drawable.ga24,R.drawable.ga25};

    /**
     * Inflater read only by mode 0.
     */
    public static LayoutInflater inflater = null;
}
