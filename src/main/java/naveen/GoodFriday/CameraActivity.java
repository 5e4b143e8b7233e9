/*
 * Shows a full-screen camera preview in a SurfaceView, with two inflated overlay layouts (buttons
 * and frame) stacked above it. The surface callbacks drive the camera lifecycle: surfaceCreated
 * opens the camera, or asks for the CAMERA permission first; surfaceChanged picks a preview size
 * and starts the preview; surfaceDestroyed stops and releases the camera. Each frame button and
 * the capture button gets a CameraFrameClickListener built with this activity and its own integer
 * code.
 */
package naveen.GoodFriday;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;

import app.ui2.CameraFrameClickListener;
import app.ui2.NoOpPictureCallback;
import app.ui2.NoOpShutterCallback;
import app.ui2.PictureSaveCallback;

public class CameraActivity extends Activity implements SurfaceHolder.Callback {

	public Camera camera = null;
	/**
	 * Static, so every instance shares these and each onCreate overwrites them with the default
	 * display's size.
	 */
	public static int screenWidth;
	public static int screenHeight;
	public SurfaceView surfaceView = null;
	public SurfaceHolder surfaceHolder = null;
	/**
	 * True only between startPreview and the next stop, so a resize stops the running preview
	 * before it reconfigures.
	 */
	public boolean previewing = false;
	public Display display = null;
	public LayoutInflater inflater = null;
	public RelativeLayout.LayoutParams layoutParams = null;
	public View currentView;
	public Drawable frameDrawable;

	public final NoOpShutterCallback shutterCallback = new NoOpShutterCallback();
	public final NoOpPictureCallback rawCallback = new NoOpPictureCallback();
	public final PictureSaveCallback jpegCallback = new PictureSaveCallback(
			2, this);
	public ProgressDialog progressDialog;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		// requestWindowFeature has to come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_camera);
		surfaceView = (SurfaceView) findViewById(R.id.cameraSurfaceView);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		inflater = LayoutInflater.from(getBaseContext());
		layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// currentView is reused, so after the second inflate it holds only the frame overlay; both
		// overlays are added above the surface view.
		currentView = (View) inflater.inflate(R.layout.cambutton,null);
		addContentView(currentView, layoutParams);

		currentView = (View) inflater.inflate(R.layout.showfram, null);
		addContentView(currentView, layoutParams);

		frameDrawable = getResources().getDrawable(R.drawable.frame);


		// fm1–fm9 get codes 4–12, fm10–fm12 get 0–2 and the capture button gets 3, so each code
		// from 0 to 12 is used exactly once.
		ImageButton fm1, fm2, fm3, fm4, fm5, fm6, fm7, fm8, fm9, fm10, fm11, fm12;

		fm1 = (ImageButton) findViewById(R.id.fm1);
		fm1.setOnClickListener(new CameraFrameClickListener(this, 4));
		fm2 = (ImageButton) findViewById(R.id.fm2);
		fm2.setOnClickListener(new CameraFrameClickListener(this, 5));
		fm3 = (ImageButton) findViewById(R.id.fm3);
		fm3.setOnClickListener(new CameraFrameClickListener(this, 6));
		fm4 = (ImageButton) findViewById(R.id.fm4);
		fm4.setOnClickListener(new CameraFrameClickListener(this, 7));
		fm5 = (ImageButton) findViewById(R.id.fm5);
		fm5.setOnClickListener(new CameraFrameClickListener(this, 8));
		fm6 = (ImageButton) findViewById(R.id.fm6);
		fm6.setOnClickListener(new CameraFrameClickListener(this, 9));
		fm7 = (ImageButton) findViewById(R.id.fm7);
		fm7.setOnClickListener(new CameraFrameClickListener(this, 10));
		fm8 = (ImageButton) findViewById(R.id.fm8);
		fm8.setOnClickListener(new CameraFrameClickListener(this, 11));
		fm9 = (ImageButton) findViewById(R.id.fm9);
		fm9.setOnClickListener(new CameraFrameClickListener(this, 12));
		fm10 = (ImageButton) findViewById(R.id.fm10);
		fm10.setOnClickListener(new CameraFrameClickListener(this, 0));
		fm11 = (ImageButton) findViewById(R.id.fm11);
		fm11.setOnClickListener(new CameraFrameClickListener(this, 1));
		fm12 = (ImageButton) findViewById(R.id.fm12);
		fm12.setOnClickListener(new CameraFrameClickListener(this, 2));

		Button btnCapture = (Button) findViewById(R.id.btnCapture);
		btnCapture.setOnClickListener(new CameraFrameClickListener(this, 3));

	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// camera is null while permission is pending or after a failed open, so nothing is
		// configured then.
		if (camera == null) {
			return;
		}
		if (previewing) {
			camera.stopPreview();
			previewing = false;
		}
		try {
			Parameters param = camera.getParameters();
			Configuration conf = getResources().getConfiguration();
			if (conf.orientation != Configuration.ORIENTATION_PORTRAIT) {
				param.set("orientation", "portrait");
			} else {
				param.set("orientation", "landscape");
			}

			// Picks the supported size whose width is closest to the surface width, ignoring
			// height; strict < keeps the first of equal matches. For a width of 720 and sizes
			// 640x480, 800x600 and 1280x720, the gaps are 80, 80 and 560, so 640x480 wins.
			double diff = Double.MAX_VALUE;
			int surfaceWidth = width;
			List<Size> availableSizes = param.getSupportedPreviewSizes();
			for (Size size : availableSizes) {
				if (Math.abs(size.width - surfaceWidth) < diff) {
					width = size.width;
					height = size.height;
					diff = Math.abs(size.width - surfaceWidth);
				}
			}
			param.setPreviewSize(width, height);

			camera.setParameters(param);
			camera.setPreviewDisplay(surfaceHolder);

			camera.startPreview();
			previewing = true;

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		// The platform refuses the camera until the user grants CAMERA; the grant opens it.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != 0) {
			// Request code 1; the grant is handled in onRequestPermissionsResult, which does not
			// check the code.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
			return;
		}
		try {
			// On failure a toast is shown and camera stays null, so the later surface callbacks
			// return early.
			camera = Camera.open();

		} catch (RuntimeException ex) {
			Toast.makeText(getApplicationContext(), "Device camer is not working properly, please try after sometime.", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A result of 0 means granted. The surface callbacks have already fired by then, so they
		// are run again by hand with the view's current size to open the camera and start the
		// preview.
		if (grantResults.length > 0 && grantResults[0] == 0) {
			surfaceCreated(surfaceHolder);
			surfaceChanged(surfaceHolder, PixelFormat.TRANSLUCENT, surfaceView.getWidth(), surfaceView.getHeight());
		}
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		if (camera == null) {
			return;
		}
		// Releasing frees the device for other apps. Clearing the field makes later surface
		// callbacks skip the camera.
		camera.stopPreview();
		camera.release();
		camera = null;
		previewing = false;

	}

}
