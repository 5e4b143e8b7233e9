/*
 * Shows a saved photo, turned a quarter turn, under one of twelve frame images picked by the "cam"
 * preference, and lets the user make the composed screen a wallpaper. onCreate builds the view.
 * setwall hides the buttons, captures the whole window and writes it to a file named from
 * nanoTime. It records that path under "ownkiss" in "cube2settings", then opens the live wallpaper
 * picker. rate opens the app's store page.
 */
package naveen.GoodFriday;

import app.ui.ClickHandler;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Change extends Activity {

	public String folderName = "photostudio";
	public LinearLayout image1;
	public LinearLayout Save;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.save);
		// The field's starting value only holds until here, so captures always go to a folder
		// named after the app.
		folderName = getString(R.string.app_name);
		image1 = (LinearLayout) findViewById(R.id.LinearLayout01);
		Save = (LinearLayout) findViewById(R.id.Back1);
		// Mode 0 is MODE_PRIVATE. With the empty default, or any value other than "1" to "12",
		// imageview2 keeps whatever its layout gives it.
		SharedPreferences prfc = getSharedPreferences("cam", 0);
		String p1 = prfc.getString("cam", "");
		if (p1.length() > 0) {

			// Each value picks the drawable with the same number. For example, "7" sets bg7 as the
			// background of imageview2 and makes it visible.
			if (p1.equals("1")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg1));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			} else if (p1.equals("2")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg2));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			} else if (p1.equals("3")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg3));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			} else if (p1.equals("4")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg4));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			} else if (p1.equals("5")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg5));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			} else if (p1.equals("6")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg6));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			} else if (p1.equals("7")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg7));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			} else if (p1.equals("8")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg8));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			} else if (p1.equals("9")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg9));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			} else if (p1.equals("10")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg10));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			} else if (p1.equals("11")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg11));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			} else if (p1.equals("12")) {
				((ImageView) findViewById(R.id.imageview2))
						.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.bg12));
				((ImageView) findViewById(R.id.imageview2))
						.setVisibility(View.VISIBLE);
			}

		}

		String fpath;

		// Both branches use the same file name, so the photo is looked for in external storage
		// when it is mounted and in the app's private files directory otherwise.
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			fpath = getFilesDir().getAbsolutePath() + "/PlayPhoto1.jpg";
		} else {
			fpath = Environment.getExternalStorageDirectory()
					+ "/PlayPhoto1.jpg";
		}
		// decodeFile yields null for a missing or undecodable file, which the check below relies
		// on.
		Bitmap b = BitmapFactory.decodeFile(fpath);
		ImageView img1 = (ImageView) findViewById(R.id.imageview1);
		img1.setImageBitmap(b);
		img1.setVisibility(View.VISIBLE);
		// No photo (the shot was not saved): the frame shows alone.
		if (b != null) {
		Matrix matrix = new Matrix();
		// A positive angle turns clockwise in screen coordinates and swaps the sides. A 640x480
		// photo becomes 480x640.
		matrix.postRotate(90);
		Bitmap rotatedBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
				b.getHeight(), matrix, true);
		img1.setImageBitmap(rotatedBitmap);
		}

		((Button) findViewById(R.id.exit_btn)).setOnClickListener(clickListener);
		((Button) findViewById(R.id.Back)).setOnClickListener(clickListener);

	}

	/**
	 * Built with the instance, before onCreate runs, so it already exists when both buttons are
	 * wired to it.
	 */
	public final ClickHandler clickListener = new ClickHandler(8, this);

	// Captures the screen without the buttons, saves it and opens the live wallpaper picker
	public void setwall(View v) {
		// The buttons are hidden before the drawing cache is built so they do not appear in the
		// captured image, and come back with Save afterwards.
		Button button2 = (Button) findViewById(R.id.Back);
		button2.setVisibility(Button.INVISIBLE);
		Button button3 = (Button) findViewById(R.id.exit_btn);
		button3.setVisibility(Button.INVISIBLE);
		Button button4 = (Button) findViewById(R.id.exit_wall);
		button4.setVisibility(Button.INVISIBLE);
		Save.setVisibility(Button.INVISIBLE);
		// The root view spans the whole window, so the capture holds the frame and the photo
		// together.
		View v1 = image1.getRootView();
		v1.setDrawingCacheEnabled(true);
		v1.measure(View.MeasureSpec.makeMeasureSpec(
				View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		v1.buildDrawingCache(true);
		Bitmap b1 = v1.getDrawingCache();
		// The name is the nanoTime count plus ".jpg", for example "83920113455.jpg", so each
		// capture gets a fresh file instead of replacing an earlier one.
		String extStore1 = System.nanoTime() + ".jpg";
		String extStore;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			extStore = Environment.getExternalStorageDirectory().toString();
		else
			extStore = getFilesDir().getAbsolutePath();
		// The folderName directory is created when missing.
		String wallPath = extStore + "/" + folderName + "/" + extStore1;
		new File(wallPath).getParentFile().mkdirs();
		OutputStream stream = null;
		boolean saved = false;
		try {
			stream = new FileOutputStream(wallPath);
			b1.compress(Bitmap.CompressFormat.PNG, 90, stream);
			stream.flush();
			stream.close();
			// Set only after flush and close succeed. Any exception skips it, leaving saved false.
			saved = true;
		} catch (FileNotFoundException e) {
			Toast.makeText(Change.this, "not found", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		} catch (IOException e) {
			Toast.makeText(Change.this, "io exception", Toast.LENGTH_SHORT)
					.show();
		}
		// The buttons and Save come back on both the success and failure paths, before the early
		// return below.
		button2.setVisibility(Button.VISIBLE);
		button3.setVisibility(Button.VISIBLE);
		button4.setVisibility(Button.VISIBLE);
		Save.setVisibility(Button.VISIBLE);
		// A failed write keeps its toast and leaves the wallpaper as it was.
		if (!saved) return;

		SharedPreferences.Editor editor = getSharedPreferences("cube2settings",
				MODE_PRIVATE).edit();
		// commit() writes the path synchronously before the picker starts.
		editor.putBoolean("is", false);
		// The absolute path of the file just written, for example "/storage/emulated/0/<app
		// name>/83920113455.jpg" when external storage is mounted.
		editor.putString("ownkiss", wallPath);
		editor.commit();
		Intent intent = new Intent();
		try {
			// This action opens the picker with HuntFallWallpaper from this package preselected.
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// Both parts come from class objects. The package is the Java package of Change, and
			// the class is HuntFallWallpaper's fully qualified name in that package.
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(Change.class.getPackage().getName(),
							HuntFallWallpaper.class.getCanonicalName()));
			startActivityForResult(intent, 0);

		} catch (Exception e) {
			// No activity for the direct action: fall back to the live wallpaper chooser.
			try {
				// The same intent object is reused, so it keeps the component extra. A second
				// failure is ignored and no picker opens.
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivityForResult(intent, 0);
			} catch (Exception e2) {
			}
		}

	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			break;
		}

		return true;
	}

	/**
	 * First tries the market: scheme. If starting that activity throws, it falls back to the
	 * store's web page for the same package name.
	 */
	public void rate(View view) {
		String packageName = getPackageName();
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + packageName));
			startActivity(intent);
		} catch (Exception e) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
					+ packageName));
			startActivity(intent);
		}
	}
}
