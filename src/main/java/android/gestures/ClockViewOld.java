/*
 * Draws two images spinning in opposite directions around a shared point, plus a small filled dot
 * at the centre of the view. The first onDraw reads the laid-out size. loadBitmaps then replaces
 * the images decoded in the constructors with copies chosen by two keys in the "cube2settings"
 * preferences and scaled from the view width. Each later frame draws the second image through
 * drawRotatedReverse and the first through drawRotated, both using the one shared matrix, and
 * advances rotation by one degree between the two calls. The draw ends by requesting more redraws,
 * so the animation keeps running while the view is shown.
 */
package android.gestures;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Date;

import naveen.GoodFriday.R;

public class ClockViewOld extends View {
	/**
	 * Set on the first onDraw; guards the one-time size reading and image loading.
	 */
	public boolean		initialized;
	public Paint		paint;
	public int			height;
	public int			width		= 0;
	/**
	 * Base length for both scaled images; it equals width, so a 400 px wide view gives a 200 px
	 * first image and a 360 px second image.
	 */
	public int			size;
	public int			radius		= 0;
	public int			offset		= 0;
	/**
	 * Drawn second, so on top, turning clockwise; holds the unscaled loading resource until
	 * loadBitmaps replaces it.
	 */
	public Bitmap		firstBitmap;
	/**
	 * Drawn first, underneath, turning counter-clockwise; holds the unscaled loading2 resource
	 * until loadBitmaps replaces it.
	 */
	public Bitmap		secondBitmap;
	/**
	 * Scratch transform shared by both rotate helpers; each helper resets it after drawing, so it
	 * is the identity between calls.
	 */
	public Matrix		matrix;

	@Override
	public void onDraw(Canvas canvas) {
		// Runs on the first draw, when getWidth and getHeight already report the laid-out size
		// that the constructors cannot see; loadBitmaps needs size set before it runs.
		if (initialized == false) {
			height = getHeight() / 1;
			width = getWidth();
			size = width;
			radius = offset + 50;

			paint = new Paint();

			// Set before the try, so if reading the preferences throws, the unscaled constructor
			// images stay and this block is not retried on later frames.
			initialized = true;
			try {
				SharedPreferences	prefs2	= context.getSharedPreferences(
													"cube2settings",
													Context.MODE_PRIVATE);
				String				msg2	= prefs2.getString("set_needle",
															"needle1");
				loadBitmaps();
			} catch (Exception e) {
			}
		}

		canvas.drawColor(Color.TRANSPARENT);
		// The Paint is new with default settings, so the dot is filled in default black.
		paint.setStyle(Style.FILL);
		// A 6 px dot at the exact view centre, e.g. (200, 300) for a 400 by 600 view.
		canvas.drawCircle(width / 2, height / 2, 6, paint);

		// Both images are centred at (k, h / 2), a quarter of the way down; in a 400 by 600 view
		// that is (200, 150), above the dot.
		int k = width / 2;
		int h = height / 2;

		tick += 10;

		// The second image uses rotation before the increment and the first uses it after, so the
		// first leads by one degree: on the first frame they sit at 0 and 1 degrees, turning
		// opposite ways.
		drawRotatedReverse(secondBitmap, canvas, k * 1, h / 2, rotation, paint);
		// rotation is never wrapped to 0..359; postRotate gives the same result for 361 degrees as
		// for 1.
		rotation++;
		drawRotated(firstBitmap, canvas, k * 1, h / 2, rotation, paint);

		// invalidate asks for another onDraw on the next frame and postInvalidateDelayed adds one
		// more request after 500 ms, so rotation advances once per drawn frame.
		postInvalidateDelayed(500);
		invalidate();
	}

	/**
	 * Decodes both images at resource size as placeholders; scaling waits for onDraw because the
	 * view has no size yet. All three constructors run the same steps.
	 */
	public ClockViewOld(Context context) {
		super(context);
		new Rect();
		new Date();
		new Matrix();
		matrix = new Matrix();
		rotation = 0;
		tick = 0;
		firstBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.loading);
		secondBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.loading2);
		this.context = context;

	}

	/**
	 * Constructor used when the view is inflated from a layout; same setup as above.
	 */
	public ClockViewOld(Context context, AttributeSet attrs) {
		super(context, attrs);
		new Rect();
		new Date();
		new Matrix();
		matrix = new Matrix();
		rotation = 0;
		tick = 0;
		firstBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.loading);
		secondBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.loading2);
		this.context = context;

	}

	/**
	 * Angle in degrees for both images, incremented once per frame.
	 */
	public int		rotation;
	public int		tick;
	/**
	 * Used for the preference and resource lookups in onDraw and loadBitmaps.
	 */
	public Context	context;

	/**
	 * Inflation constructor with a default style attribute; same setup.
	 */
	public ClockViewOld(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		new Rect();
		new Date();
		new Matrix();
		matrix = new Matrix();
		rotation = 0;
		tick = 0;
		firstBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.loading);
		secondBitmap = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.loading2);
		this.context = context;
	}

	// Picks both images from the saved settings and scales them to the view size.
	public void loadBitmaps() {

		try {
			SharedPreferences	prefs		= context.getSharedPreferences(
													"cube2settings",
													Context.MODE_PRIVATE);
			// Key for the first image; an absent key gives "1", the loading resource.
			String				msg			= prefs.getString("flowerrays",
															"1");
			// Key for the second image; an absent key gives "2", the loading2 resource.
			String				flower2Rays	= prefs.getString("flower2rays",
																"2");

			// Values "1" to "14" each pick a resource, "6" picking transp; any other value leaves
			// firstBitmap as it was. Each choice is scaled to a filtered size / 2 square, e.g. 200
			// by 200 for width 400.
			if (msg.equals("1")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading),
						size / 2, (size / 2), true);
			} else if (msg.equals("2")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading2),
						size / 2, (size / 2), true);
			} else if (msg.equals("3")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading3),
						size / 2, (size / 2), true);
			} else if (msg.equals("4")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading4),
						size / 2, (size / 2), true);
			} else if (msg.equals("5")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading5),
						size / 2, (size / 2), true);

			}
			// Starts a new if rather than continuing the else chain, but the values are distinct
			// strings, so at most one branch across both chains assigns.
			if (msg.equals("6")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.transp),
						size / 2, (size / 2), true);
			} else if (msg.equals("7")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading7),
						size / 2, (size / 2), true);
			} else if (msg.equals("8")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading8),
						size / 2, (size / 2), true);
			} else if (msg.equals("9")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading9),
						size / 2, (size / 2), true);
			} else if (msg.equals("10")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading10),
						size / 2, (size / 2), true);
			} else if (msg.equals("11")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading11),
						size / 2, (size / 2), true);
			} else if (msg.equals("12")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading12),
						size / 2, (size / 2), true);
			} else if (msg.equals("13")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading13),
						size / 2, (size / 2), true);
			} else if (msg.equals("14")) {
				firstBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading14),
						size / 2, (size / 2), true);
			}

			// Same value mapping as the first image, scaled to 0.9 of size and truncated: width
			// 401 gives (int) 360.9 = 360. The three separate chains cannot match the same value.
			if (flower2Rays.equals("1")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			} else if (flower2Rays.equals("2")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading2),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			} else if (flower2Rays.equals("3")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading3),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			} else if (flower2Rays.equals("4")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading4),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			} else if (flower2Rays.equals("5")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading5),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			}

			if (flower2Rays.equals("6")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.transp),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			} else if (flower2Rays.equals("7")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading7),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			} else if (flower2Rays.equals("8")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading8),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			} else if (flower2Rays.equals("9")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading9),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			} else if (flower2Rays.equals("10")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading10),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			}

			if (flower2Rays.equals("11")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading11),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			} else if (flower2Rays.equals("12")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading12),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			} else if (flower2Rays.equals("13")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading13),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			} else if (flower2Rays.equals("14")) {
				secondBitmap = Bitmap.createScaledBitmap(BitmapFactory
						.decodeResource(context.getResources(),
								R.drawable.loading14),
						(int) (((double) size) * 0.9),
						(int) (((double) size) * 0.9), true);
			}

		} catch (Exception e) {
		}
	}

	// Draws the bitmap centred on (angX, angY), rotated clockwise by angle degrees.
	public void drawRotated(Bitmap bmpScaled, Canvas cnv, float angX, float angY,
			int angle, Paint p) {
		// Moves the bitmap so its centre sits on the origin, so the rotation turns it about its
		// own centre; integer halves mean an odd width of 201 shifts by 100.
		matrix.postTranslate(-(bmpScaled.getWidth() / 2),
				-(bmpScaled.getHeight() / 2));
		// Positive degrees turn clockwise on screen: a 200 by 200 bitmap's top-left corner, at
		// (-100, -100) after the shift, goes to (100, -100) at 90 degrees and lands at (300, 50)
		// for target (200, 150).
		matrix.postRotate(angle);
		// move to the target position
		matrix.postTranslate(angX, angY);
		cnv.drawBitmap(bmpScaled, matrix, p);
		// Clears the accumulated post operations; without it the next call would stack onto this
		// transform.
		matrix.reset();
	}

	// Same as drawRotated, but rotates counter-clockwise.
	public void drawRotatedReverse(Bitmap bmpScaled, Canvas cnv, float angX,
			float angY, int angle, Paint p) {
		matrix.postTranslate(-(bmpScaled.getWidth() / 2),
				-(bmpScaled.getHeight() / 2));
		// Negating the angle is the only difference from drawRotated, so equal angles give
		// mirror-image turns.
		matrix.postRotate(-angle);
		// move to the target position
		matrix.postTranslate(angX, angY);
		cnv.drawBitmap(bmpScaled, matrix, p);
		// Resetting keeps the shared matrix at identity for whichever helper runs next.
		matrix.reset();
	}
}
