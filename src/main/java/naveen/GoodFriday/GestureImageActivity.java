/*
 * Lets the user pick a gallery image, show it in a gesture view inside a frame layout, and save
 * that layout as the image for the live wallpaper. onCreate sets the layout, share button, app
 * name and package name, wires every button, then starts the picker with request 1.
 * onActivityResult decodes the returned image into the gesture view. setwall renders the frame
 * layout through its drawing cache and writes it as a JPEG under the external storage directory.
 * It then stores that path under "ownkiss" in the "cube2settings" preferences, which MainActivity
 * also reads, and requests the live wallpaper preview.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.alexvasilkov.gestures.views.GestureImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.ui2.GestureActionClickListener;

/**
 * Opens the gallery picker as soon as it starts and shows the picked image. The frame buttons get
 * their actions at once. setwall saves the framed view as a JPEG and passes its
 * path to the live wallpaper through preferences.
 */
public class GestureImageActivity extends Activity {
	/**
	 * Set by setwall to the millisecond-timestamp name it has just written, such as 123.jpg, and
	 * read back when the preference path is built.
	 */
	public String fileName;
	public Button shareButton;
	public FrameLayout gestureFrame;
	public ImageView imageView;
	/**
	 * These defaults hold only until onCreate replaces them with the app_name string and the real
	 * package name; appName names the folder setwall writes into, and packageName feeds the store
	 * links in rate.
	 */
	public String appName ="appshunt";
	public String packageName="appshunt";
	/**
	 * Tries the market: scheme first; if startActivity throws, for instance because no app handles
	 * that scheme, the same listing opens as an https store page instead.
	 */
	public void rate(View v) {
		String rate1 = packageName;
		try {
			rate1 = "market://details?id=" + packageName;
			Intent rateIntent = new Intent(Intent.ACTION_VIEW);
			rateIntent.setData(Uri.parse(rate1));
			startActivity(rateIntent);
		} catch (Exception e) {
			rate1 = "https://play.google.com/store/apps/details?id="
					+ packageName;
			Intent rateIntent = new Intent(Intent.ACTION_VIEW);
			rateIntent.setData(Uri.parse(rate1));
			startActivity(rateIntent);
		}

	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		// All three checks matter: request 1 is the picker started in onCreate, a cancelled pick
		// returns a code other than RESULT_OK, and a null Intent carries no Uri.
		if (requestCode == 1 && resultCode == RESULT_OK && null != imageReturnedIntent) {
			Uri selectedImage = imageReturnedIntent.getData();
			GestureImageView gestureView = (GestureImageView) findViewById(R.id.iv_gesture);
			// The picked image is read through its Uri, which any picker app can serve.
			Bitmap bm = null;
			try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
				bm = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// If reading failed or the data did not decode, bm is still null here and the view is
			// given no bitmap.
			gestureView.setImageBitmap(bm);
		}
	}

	/**
	 * Wires the frame, save and share buttons. onCreate calls it, so they work before any pick.
	 */
	public final void wireButtons() {
		gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
		imageView = (ImageView) findViewById(R.id.imageView1);
		ImageButton f1 = (ImageButton) findViewById(R.id.fm1);
		ImageButton f2 = (ImageButton) findViewById(R.id.fm2);
		ImageButton f3 = (ImageButton) findViewById(R.id.fm3);
		ImageButton f4 = (ImageButton) findViewById(R.id.fm4);
		ImageButton f5 = (ImageButton) findViewById(R.id.fm5);
		ImageButton f6 = (ImageButton) findViewById(R.id.fm6);
		ImageButton f7 = (ImageButton) findViewById(R.id.fm7);
		ImageButton f8 = (ImageButton) findViewById(R.id.fm8);
		ImageButton f9 = (ImageButton) findViewById(R.id.fm9);
		ImageButton f10 = (ImageButton) findViewById(R.id.fm10);
		ImageButton f11 = (ImageButton) findViewById(R.id.fm11);
		ImageButton f12 = (ImageButton) findViewById(R.id.fm12);
		Button wall = (Button) findViewById(R.id.button1);

		// The integer passed with this activity to each GestureActionClickListener selects its
		// action: the twelve frame buttons take 5 to 13 and then 0 to 2, the wall button takes 3
		// and the share button takes 4.
		f1.setOnClickListener(new GestureActionClickListener(this, 5));
		f2.setOnClickListener(new GestureActionClickListener(this, 6));
		f3.setOnClickListener(new GestureActionClickListener(this, 7));
		f4.setOnClickListener(new GestureActionClickListener(this, 8));
		f5.setOnClickListener(new GestureActionClickListener(this, 9));
		f6.setOnClickListener(new GestureActionClickListener(this, 10));
		f7.setOnClickListener(new GestureActionClickListener(this, 11));
		f8.setOnClickListener(new GestureActionClickListener(this, 12));
		f9.setOnClickListener(new GestureActionClickListener(this, 13));
		f10.setOnClickListener(new GestureActionClickListener(this, 0));
		f11.setOnClickListener(new GestureActionClickListener(this, 1));
		f12.setOnClickListener(new GestureActionClickListener(this, 2));
		wall.setOnClickListener(new GestureActionClickListener(this, 3));
		// shareButton is already assigned here because onCreate assigns it first.
		shareButton.setOnClickListener(new GestureActionClickListener(this, 4));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_gesture);
		shareButton = (Button) findViewById(R.id.facebook);
// appName must be set before any save, because setwall uses it both for the folder and for the
// stored path.
appName = getString(R.string.app_name);
packageName = getPackageName();
		wireButtons();
		Intent pick = new Intent(Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// Request code 1 matches the check in onActivityResult; because this runs in onCreate, the
		// picker opens again whenever the activity is recreated.
		startActivityForResult(pick, 1);
	}

	public void setwall(View v) {
		gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
		imageView = (ImageView) findViewById(R.id.imageView1);

		// With the cache enabled, getDrawingCache returns a bitmap of the frame layout as it is
		// currently drawn.
		gestureFrame.setDrawingCacheEnabled(true);
		Bitmap bm = gestureFrame.getDrawingCache();

		try {
			File sddir = new File(Environment.getExternalStorageDirectory()
					+ "/" + appName + "/");

			sddir.mkdirs();
			// The current time in milliseconds gives each save a new name, so repeated saves do
			// not overwrite earlier images.
			fileName = Long.toString(System.currentTimeMillis()) + ".jpg";
			Log.d("image", "" + fileName);

			java.io.File file = new java.io.File(sddir, fileName);
			java.io.FileOutputStream out = new java.io.FileOutputStream(file);

			// 100 is the highest JPEG quality; if bm is null this throws, and the catch below
			// reports the failure.
			bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();

			// Registers the saved file with MediaStore so gallery apps can list it.
			MediaStore.Images.Media.insertImage(getContentResolver(),
					file.getAbsolutePath(), file.getName(), file.getName());
			Toast.makeText(getApplicationContext(),
					"File is Saved in  " + file, 1000).show();

			Log.d("post wall", "" + bm);

			gestureFrame.setDrawingCacheEnabled(false);
		} catch (Exception e) {
			e.printStackTrace();
			// Nothing was written, so no path is stored and the wallpaper is not opened.
			Toast.makeText(getApplicationContext(), "File is not Saved", 1000).show();
			return;
		}
		// Preferences are written only after a successful save. The path is rebuilt from appName
		// and fileName to match the file just written, and commit writes synchronously before the
		// wallpaper starts. Once this path replaces "shake", MainActivity labels its shake button
		// as enabled.
		SharedPreferences.Editor editor = getSharedPreferences("cube2settings", MODE_PRIVATE).edit();
		editor.putBoolean("is", false);
		editor.putString("ownkiss", Environment.getExternalStorageDirectory()
				+ "/" + appName + "/" + fileName);

		editor.commit();
		Intent intent = new Intent();
		try {
			// Asks the system to preview HuntFallWallpaper directly.
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(
					WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(
							getPackageName(),
							HuntFallWallpaper.class.getCanonicalName()));
			// Request code 0 gets no handling in onActivityResult, which acts only on 1.
			startActivityForResult(intent, 0);
		} catch (Exception e) {
			// No activity for the direct action: fall back to the live wallpaper chooser.
			try {
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivityForResult(intent, 0);
			} catch (Exception e2) {
			}
		}
}

}
