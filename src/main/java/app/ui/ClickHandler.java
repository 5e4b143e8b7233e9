package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.k3_2;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.material.datepicker.r_2;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.l_2;
import com.google.android.material.internal.t_2;
import com.google.android.material.navigation.g;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import action.ClickAction;

import menu.TextChangeWatcher;

import naveen.GoodFriday.AndroidCustomGalleryActivity;
import naveen.GoodFriday.Change;
import naveen.GoodFriday.NameArtActivity;
import naveen.GoodFriday.R;
import naveen.GoodFriday.Sevices.LockService;
import naveen.GoodFriday.Sevices.ScreenLockActivity;

import app.ui2.GalleryAdapter;

import util.AnchorType;

public final class ClickHandler implements View.OnClickListener {
    // description: Click dispatcher shared by several screens and widgets (lock screen,
    // dialog buttons, toolbar, date picker, navigation menus, gallery check boxes,
    // screenshot sharing, name art saving, ad overlay), selecting behavior by kind.
    public final int kind;
    public final Object owner;

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // kind fixes the owner type and, in some cases, the expected type of the clicked view. A
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                ScreenLockActivity screenLockActivity = (ScreenLockActivity) this.owner;
                ScreenLockActivity context = screenLockActivity.activity;
                screenLockActivity.startService(new Intent(context, LockService.class));
                screenLockActivity.finishAndRemoveTask();
                // removeView throws if the overlay is not attached. In that case finish() is
                // skipped and the click returns quietly.
                try {
                    screenLockActivity.windowManager.removeView(screenLockActivity.overlayView);
                    screenLockActivity.finish();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                e_2 dialogController = (e_2) this.owner;
                // The clicked view is matched against k, o and s in that order, and the message
                // taken is m, q or u. Message.obtain copies it because a sent message gets
                // recycled, so the stored one stays usable for later clicks. The result is null
                // when no view matches or the matched message is null.
                Message message = (view != dialogController.k || (message = dialogController.m) == null) ? (view != dialogController.o || (message = dialogController.q) == null) ? (view != dialogController.s || (message = dialogController.u) == null) ? null : Message.obtain(message) : Message.obtain(message) : Message.obtain(message);
                if (message != null) {
                    message.sendToTarget();
                }
                // This is sent on every click, whether or not a message matched.
                dialogController.K.obtainMessage(1, dialogController.b).sendToTarget();
                return;
            case 2:
                ((ClickAction) this.owner).perform();
                return;
            case 3:
                Toolbar toolbar = (Toolbar) this.owner;
                TextChangeWatcher textChangeWatcher = null;
                k3_2 presenter = toolbar.a0;
                if (presenter != null) {
                    textChangeWatcher = presenter.m;
                }
                if (textChangeWatcher != null) {
                    textChangeWatcher.collapseActionView();
                    return;
                }
                return;
            case 4:
                r_2 calendar = (r_2) this.owner;
                // Mode 2 switches to 1 and mode 1 switches to 2. Any other value is ignored.
                int mode = calendar.k0;
                if (mode == 2) {
                    calendar.N(1);
                    return;
                } else {
                    if (mode == 1) {
                        calendar.N(2);
                        return;
                    }
                    return;
                }
            case 5:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                t_2 menuPresenter = (t_2) this.owner;
                boolean updated = true;
                // p.e is raised while the menu action runs and lowered afterwards on both paths. p
                // may be null.
                l_2 adapter = menuPresenter.p;
                if (adapter != null) {
                    adapter.e = true;
                }
                TextChangeWatcher itemData = navigationMenuItemView.getItemData();
                boolean performed = menuPresenter.n.q(itemData, menuPresenter, 0);
                // k and g(false) run only when the item is checkable and q reports the action
                // performed.
                if (itemData == null || !itemData.isCheckable() || !performed) {
                    updated = false;
                } else {
                    menuPresenter.p.k(itemData);
                }
                l_2 adapterAfter = menuPresenter.p;
                if (adapterAfter != null) {
                    adapterAfter.e = false;
                }
                if (updated) {
                    menuPresenter.g(false);
                    return;
                }
                return;
            case 6:
                TextChangeWatcher selectedItem = ((com.google.android.material.navigation.e_2) view).getItemData();
                g menuView = (g) this.owner;
                // The item is marked checked only when q returns false.
                if (!menuView.P.q(selectedItem, menuView.O, 0)) {
                    selectedItem.setChecked(true);
                    return;
                }
                return;
            case 7:
                CheckBox checkBox = (CheckBox) view;
                // The checkbox id indexes checked, so ids must lie in 0..checked.length-1. The
                // view and the array are flipped together so they stay in step.
                int id = checkBox.getId();
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.owner;
                if (((AndroidCustomGalleryActivity) galleryAdapter.data).checked[id]) {
                    checkBox.setChecked(false);
                    ((AndroidCustomGalleryActivity) galleryAdapter.data).checked[id] = false;
                    return;
                } else {
                    checkBox.setChecked(true);
                    ((AndroidCustomGalleryActivity) galleryAdapter.data).checked[id] = true;
                    return;
                }
            case 8:
                int viewId = view.getId();
                Change change = (Change) this.owner;
                // Ids other than Back and exit_btn do nothing.
                if (viewId == R.id.Back) {
                    change.finish();
                    return;
                }
                if (viewId == R.id.exit_btn) {
                    // The buttons and backLayout are hidden before the capture so they stay out of
                    // the image. Only the three buttons are shown again afterwards.
                    Button button = (Button) change.findViewById(R.id.Back);
                    button.setVisibility(4);
                    Button button2 = (Button) change.findViewById(R.id.exit_btn);
                    button2.setVisibility(4);
                    Button button3 = (Button) change.findViewById(R.id.exit_wall);
                    button3.setVisibility(4);
                    change.backLayout.setVisibility(4);
                    View rootView = change.rootLayout.getRootView();
                    rootView.setDrawingCacheEnabled(true);
                    // Both specs are UNSPECIFIED (size 0, mode 0), so the root sizes itself freely
                    // before the cache is built.
                    rootView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    rootView.buildDrawingCache(true);
                    Bitmap drawingCache = rootView.getDrawingCache();
                    new BitmapDrawable(drawingCache);
                    String baseDir = "mounted".equals(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory().toString() : change.getFilesDir().getAbsolutePath();
                    // The path is base dir, folderName and nanoTime, e.g.
                    // <base>/<folderName>/123456789.jpg. The folder must already exist, or
                    // FileOutputStream throws FileNotFoundException.
                    StringBuilder sb = AnchorType.concat(baseDir, "/");
                    sb.append(change.folderName);
                    sb.append("/");
                    sb.append(System.nanoTime());
                    sb.append(".jpg");
                    String path = sb.toString();
                    try {
                        Environment.getExternalStorageDirectory();
                        FileOutputStream fileOutputStream = new FileOutputStream(path);
                        // PNG encoding ignores the quality value 90.
                        drawingCache.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (FileNotFoundException e2) {
                        Toast.makeText(change, "not found", 0).show();
                        e2.printStackTrace();
                    } catch (IOException e3) {
                        Toast.makeText(change, "io exception", 0).show();
                    }
                    // This is reached even when writing failed, so the path toast and the share
                    // chooser always run.
                    Toast.makeText(change, path, 0).show();
                    Intent intent = new Intent("android.intent.action.SEND", Uri.parse("mms://"));
                    intent.setType("image/jpeg");
                    intent.putExtra("android.intent.extra.STREAM", Uri.parse("file://" + path));
                    change.startActivity(Intent.createChooser(intent, "MMS:"));
                    button.setVisibility(0);
                    button2.setVisibility(0);
                    button3.setVisibility(0);
                    return;
                }
                return;
            case 9:
                NameArtActivity nameArtActivity = (NameArtActivity) this.owner;
                String name = nameArtActivity.textInput.getText().toString();
                NameArtActivity.buildStickerArt(nameArtActivity, name);
                View artLayout = nameArtActivity.findViewById(R.id.name_art_layout);
                // 1073741824 is MeasureSpec.EXACTLY. It pins the width to the current width, while
                // the height is UNSPECIFIED, so the bitmap gets the full content height.
                artLayout.measure(View.MeasureSpec.makeMeasureSpec(artLayout.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                // layout() must follow measure() so draw() uses the new size.
                artLayout.layout(0, 0, artLayout.getMeasuredWidth(), artLayout.getMeasuredHeight());
                // A zero width or height, as before the first layout pass, makes createBitmap
                // throw. At ARGB_8888, a 1080 x 2000 layout takes 1080*2000*4 = 8,640,000 bytes.
                Bitmap artBitmap = Bitmap.createBitmap(artLayout.getMeasuredWidth(), artLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                artLayout.draw(new Canvas(artBitmap));
                String fileName = "NameArt_" + System.currentTimeMillis() + ".png";
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "image/png");
                // relative_path is honoured from API 29, placing the file under Pictures/NameArt.
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/NameArt");
                ContentResolver contentResolver = nameArtActivity.getContentResolver();
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null uri or a null stream saves nothing and shows no message.
                if (uri != null) {
                    try {
                        OutputStream stream = contentResolver.openOutputStream(uri);
                        if (stream != null) {
                            // The stream is closed on success and on failure. A close error during
                            // failure is attached to the original as suppressed.
                            try {
                                artBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                Toast.makeText(nameArtActivity, "Name art saved to gallery!", 0).show();
                            } catch (Throwable th) {
                                try {
                                    stream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                        }
                        if (stream != null) {
                            stream.close();
                            return;
                        }
                        return;
                    } catch (IOException e4) {
                        e4.printStackTrace();
                        Toast.makeText(nameArtActivity, "Error saving image: " + e4.getMessage(), 0).show();
                        return;
                    }
                }
                return;
            default:
                zzm overlay = (zzm) this.owner;
                overlay.G = 2;
                overlay.l.finish();
                return;
        }
    }
}
