/*
 * Runs a live wallpaper engine that repaints its surface on a timer. draw() locks the canvas, then
 * calls drawScene() and drawLayers() in that order, and reposts frameTask every 52 ms while the
 * wallpaper is visible. drawScene() fills the background color and projects the cube points.
 * drawLayers() stacks bitmaps on top: the scaled robot image, the background, an optional shake
 * frame, cycling arti frames, two counter-rotating loading rings, two swinging corner images, an
 * overlay, falling leaves and a drag marker. Settings in "cube2settings" set the background color,
 * shape mode, flower bitmap and leaf direction. onSharedPreferenceChanged() also rebuilds points
 * and lines from array resources, and onSurfaceChanged() creates the leaves list and gesture
 * detector that drawing and touch handling rely on.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;

import handlers.FrameHandler;
import app.cache.LayoutHelper;
import naveen.GoodFriday.HuntFallWallpaper;
import naveen.GoodFriday.R;
import app.tasks.BackgroundTask;

/**
 * Frame counters and swing angles live in fields because each frame advances them from the values
 * the previous frame left behind.
 */
public final class CubeWallpaperEngine extends WallpaperService.Engine implements GestureDetector.OnGestureListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

public ArrayList leaves;
public Bitmap flowerBitmap;
public float touchX;
public float touchY;
public int leafCount;
public boolean showFlowers;
public GestureDetector gestureDetector;
public float rotation;
public float secondRotation;
public Point3D[] points;
public Point3D[] projectedPoints;
public LayoutHelper[] lines;
public float offset;
public boolean visible;
public float centerX;
public float centerY;
public final HuntFallWallpaper wallpaper;
public Handler handler = new Handler();
public final Paint paint = new Paint();
public float dragX = -1.0F;
public float dragY = -1.0F;
public int spinFrame = 0;
public int tickCounter = 0;
public int artiIndex = 0;
public int shakePhase = 0;
public int sweepFrame = 0;
public int dropFrame = 0;
public int phase = 0;
public String backgroundName = "#FF0000";
public String shapeMode = "no";
public String soundName = "kiss";
public String clockName = "clock31";
public boolean leafDown = false;
public int spinDirection = 1;
public int spinDirection2 = -1;
public final int maxAngle = 20;
public final Matrix matrix = new Matrix();
public int matrixTurn = 0;
public Bitmap[] aBitmaps;
public Bitmap[] cBitmaps;
public Bitmap robotBitmap;
public Bitmap bgBitmap;
public Bitmap bgOverlay;
public Bitmap shapeDefault;
public Bitmap shape1;
public Bitmap shape2;
public Bitmap shape3;
public Bitmap shape4;
public Bitmap shape5;
public Bitmap shape6;
public Bitmap arti1;
public Bitmap arti2;
public Bitmap arti3;
public Bitmap arti4;
public Bitmap arti5;
public Bitmap loadingBitmap;
public Bitmap loadingBitmap2;
public final Bitmap spinnerBitmap;
public final Bitmap touchBitmap;
public final DispatchRunnable frameTask;
public final long startTime;
public ShakeDetector shakeDetector;

/**
 * Decodes all bitmaps, then registers for "cube2settings" changes and applies
 * the current values at once.
 */
public CubeWallpaperEngine(HuntFallWallpaper wallpaper) 
{
	// Engine is an inner class of WallpaperService, so the super constructor has to be qualified
	// with the outer service instance.
	wallpaper.super();
	this.wallpaper = wallpaper;

       // Any failure in this block is swallowed, so aBitmaps or cBitmaps may be left null
       // or partly filled.
       try {
    	   // Fills a 4x8 grid of decoded drawables, row by row, drawing on three or four images.
    	   Bitmap[][] bitmapGrid = new Bitmap[4][8];
			  bitmapGrid[0][0]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e1);
			  bitmapGrid[0][1]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e2);
			  bitmapGrid[0][2]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e3);
			  bitmapGrid[0][3]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e1);
			  bitmapGrid[0][4]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e2);
			  bitmapGrid[0][5]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e3);
			  
			  bitmapGrid[0][6]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e2);
			  bitmapGrid[0][7]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e1);
			  

			  bitmapGrid[1][0]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e1);
			  bitmapGrid[1][1]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e2);
			  bitmapGrid[1][2]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e3);
			  bitmapGrid[1][3]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e3);
			  bitmapGrid[1][4]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e2);
			  bitmapGrid[1][5]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e1);
			  
			  bitmapGrid[1][6]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e2);
			  bitmapGrid[1][7]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e3);
			  

			  bitmapGrid[2][0]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e3);
			  bitmapGrid[2][1]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e1);
			  bitmapGrid[2][2]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e2);
			  bitmapGrid[2][3]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e3);
			  bitmapGrid[2][4]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e2);
			  bitmapGrid[2][5]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e1);
			  
			  bitmapGrid[2][6]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e2);
			  bitmapGrid[2][7]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e3);

			  bitmapGrid[3][0]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e1);
			  bitmapGrid[3][1]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e2);
			  bitmapGrid[3][2]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e3);
			  bitmapGrid[3][3]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e4);
			  bitmapGrid[3][4]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e3);
			  bitmapGrid[3][5]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e2);
			  
			  bitmapGrid[3][6]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e1);
			  bitmapGrid[3][7]= BitmapFactory.decodeResource(wallpaper.getResources(),
					  R.drawable.e4);

       aBitmaps=new Bitmap[4];
       	for (int i = 0; i < aBitmaps.length; i ++) {
	         // Looks up drawables named "a1" to "a4" by name. A drawable that is not a
	         // BitmapDrawable throws ClassCastException, which the enclosing catch swallows.
	         aBitmaps[i]= ((BitmapDrawable) this.wallpaper
	               .getResources() .getDrawable(this.wallpaper.getResources().getIdentifier(
	            		 "a" + (i + 1), "drawable", this.wallpaper.getPackageName()))).getBitmap();
	     
      }    	

       cBitmaps=new Bitmap[4];
     	// The bound is aBitmaps.length, which equals cBitmaps' length of 4, so names "c1" to "c4"
     	// are loaded.
     	for (int i = 0; i < aBitmaps.length; i ++) {
	         cBitmaps[i]= ((BitmapDrawable) this.wallpaper
	               .getResources() .getDrawable(this.wallpaper.getResources().getIdentifier(
	            		 "c" + (i + 1), "drawable", this.wallpaper.getPackageName()))).getBitmap();
	     
      }    	
      } catch (Exception e) {
    	  
      }

      BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.ballon1);
      BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.ballon1);
      BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.ballon2);
      BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.ballon3);
      BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.ballon4);
      BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.ballon5);
      BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.ballon6);
      BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.ballon7);
      BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.ballon8);
      BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.ballon8);
      
      robotBitmap= BitmapFactory.decodeResource(this.wallpaper.getResources(),
               R.drawable.android_robot_200);
      // bgBitmap and bgOverlay refer to one bitmap, so drawLayers paints the same image twice:
      // once under the moving layers and once over them.
      bgOverlay = bgBitmap = BitmapFactory.decodeResource(this.wallpaper.getResources(),
               R.drawable.bg1);

      // every shake frame starts out with the same image
      Bitmap shakeBitmap = BitmapFactory.decodeResource(this.wallpaper.getResources(),
               R.drawable.n5);
      shapeDefault = shakeBitmap;
      shape1 = shakeBitmap;
      shape2 = shakeBitmap;
      shape3 = shakeBitmap;
      shape4 = shakeBitmap;
      shape5 = shakeBitmap;
      shape6 = shakeBitmap;

      arti1 = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.arti1);
      arti2 = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.arti2);
      arti3 = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.arti3);
      arti4 = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.arti4);
      arti5 = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.arti5);
      loadingBitmap = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.loading);
      loadingBitmap2 = BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.loading2);

      spinnerBitmap = BitmapFactory.decodeResource(this.wallpaper.getResources(),
            R.drawable.p33);
      BitmapFactory.decodeResource(this.wallpaper.getResources(), R.drawable.n10);
      touchBitmap = BitmapFactory.decodeResource(this.wallpaper.getResources(),
            R.drawable.t120);
      
      // frameTask is the runnable that draw() removes and reposts, so a single instance has to be
      // kept for removeCallbacks to find it.
      this.frameTask = new DispatchRunnable(0, this);
      this.paint.setColor(Color.WHITE);
      this.paint.setAntiAlias(true);
      this.paint.setStrokeWidth(2);
      this.paint.setStrokeCap(Paint.Cap.ROUND);
      this.paint.setStyle(Paint.Style.STROKE);
      // startTime is the zero point for the rotation time in drawScene, measured in seconds since
      // this engine was built.
      this.startTime = SystemClock.elapsedRealtime();
      
      // Registers for changes, then applies the current values once, passing a null key;
      // onSharedPreferenceChanged ignores the key and rereads every setting.
      SharedPreferences prefs = wallpaper.getSharedPreferences("cube2settings", 0);
      prefs.registerOnSharedPreferenceChangeListener(this);
      onSharedPreferenceChanged(prefs, null);
}

public final void drawScene(Canvas c) 
{
	c.save();
	// Moves the origin to the surface centre so the projected points are centred. The restore at
	// the end undoes this before drawLayers paints in screen coordinates.
	c.translate(centerX, centerY);
	c.drawColor(Color.BLACK);
	// Elapsed seconds act as the angle of the first rotation, so the cube turns about one radian
	// per second.
	float time = (SystemClock.elapsedRealtime() - this.startTime) / 1000.0F;
	// Maps the home-screen offset to a second angle: offset 0 gives 1 radian, 0.5 gives 0 and 1
	// gives -1.
	float tilt = (0.5F - offset) * 2.0F;

	for (int i = 0; i < lines.length; i++) {
		try {
			// Each pass fills the canvas with backgroundName's color. If the string does not
			// parse, the exception is swallowed and the black fill stays.
			c.drawColor(Color.parseColor(backgroundName));
		} catch (Exception e) {
		}
	}

	// rotate every cube point around the time and tilt axes, then project it
	for (int i = 0; i < points.length; i++) {
		Point3D point = points[i];
		// Rotates the point about the x axis by time. The next line rotates it about the y axis by
		// tilt and turns the resulting depth into a perspective divisor around 4. Example at time
		// 0 and tilt 0: point (100, 0, 0) gives rotatedZ 0 and depth 4, so it projects to x = 25,
		// y = 0.
		float rotatedZ = (float) (Math.cos(time) * point.z - Math.sin(time) * point.y);
		float depth = 4.0F - (float) (Math.cos(tilt) * rotatedZ - Math.sin(tilt) * point.x) / 400.0F;
		Point3D projected = projectedPoints[i];
		projected.x = (float) (Math.cos(tilt) * point.x + Math.sin(tilt) * rotatedZ) / depth;
		projected.y = (float) (Math.cos(time) * point.y + Math.sin(time) * point.z) / depth;
		projected.z = 0.0F;
	}

	// spinFrame cycles 1 to 39, shakePhase and phase 0 to 2, sweepFrame 1 to 16 and dropFrame 1 to
	// 6. Each advances once per drawScene call.
	if (++spinFrame == 40) {
		spinFrame = 1;
	}
	if (++shakePhase == 3) {
		shakePhase = 0;
	}
	if (++phase == 3) {
		phase = 0;
	}
	if (++sweepFrame == 17) {
		sweepFrame = 1;
	}
	if (++dropFrame == 7) {
		dropFrame = 1;
	}
	c.restore();
}

public final void draw() 
{
   SurfaceHolder holder = this.getSurfaceHolder();
   Canvas c = null;
   try 
   {
      // lockCanvas can return null when the surface is not ready; that frame is then skipped, but
      // the repost below still runs.
      c = holder.lockCanvas();
      
      if (c != null) 
      {
         drawScene(c);
         drawLayers(c);
      }
   }
   finally
   {
      // Unlocking in finally posts the canvas even if drawing throws, so the surface is never left
      // locked.
      if (c != null)
         holder.unlockCanvasAndPost(c);
   }

   // Removing before posting keeps at most one frameTask pending, even when draw is also called
   // from offset or visibility changes.
   this.handler.removeCallbacks(this.frameTask);
   if (this.visible) {
	   this.handler.postDelayed(this.frameTask, 52L);
   }
}

public final void drawLayers(Canvas c) 
{
	// The robot image's half size centres every layer drawn at left/top. Once onSurfaceChanged
	// scales the robot to the screen, left and top are 0; for example, 1080 wide gives halfWidth
	// 540 and midX 540.
	int halfHeight = robotBitmap.getHeight() / 2;
	int halfWidth = robotBitmap.getWidth() / 2;
	int midX = wallpaper.screenWidth / 2;
	int midY = wallpaper.screenHeight / 2;
	try {
		float left = midX - halfWidth;
		float top = midY - halfHeight;
		c.drawBitmap(robotBitmap, left, top, paint);
		c.drawBitmap(bgBitmap, left, top, paint);
		try {
			if (shapeMode.equals("shake")) {
				// The wallpaper's frameIndex values 1 to 6 pick shape1 to shape6, and any other
				// value picks shapeDefault. This layer is drawn only when shapeMode is "shake".
				int shake = wallpaper.frameIndex;
				Bitmap shape;
				if (shake == 1) {
					shape = shape1;
				} else if (shake == 2) {
					shape = shape2;
				} else if (shake == 3) {
					shape = shape3;
				} else if (shake == 4) {
					shape = shape4;
				} else if (shake == 5) {
					shape = shape5;
				} else if (shake == 6) {
					shape = shape6;
				} else {
					shape = shapeDefault;
				}
				c.drawBitmap(shape, left, top, paint);
			}
		} catch (Exception e) {
		}
		try {
			// Incrementing before drawing gives frames 1 to 5. After frame 5 the counter resets to
			// 0, so the sequence repeats 1, 2, 3, 4, 5, 1 and so on.
			int frame = ++artiIndex;
			c.drawBitmap(frame == 1 ? arti1 : frame == 2 ? arti2 : frame == 3 ? arti3 : frame == 4 ? arti4 : arti5,
					left, top, paint);
			if (artiIndex > 4) {
				artiIndex = 0;
			}
		} catch (Exception e) {
		}

		// two loading rings turning in opposite directions
		float spinX = midX;
		float spinY = midY / 2;
		int turn = matrixTurn;
		// Moves the ring's centre to the origin, rotates it, then places it at (midX, midY/2). The
		// ring turns about its own centre, and the integer halves lose half a pixel on odd sizes.
		matrix.postTranslate(-loadingBitmap2.getWidth() / 2, -loadingBitmap2.getHeight() / 2);
		matrix.postRotate(-turn);
		matrix.postTranslate(spinX, spinY);
		c.drawBitmap(loadingBitmap2, matrix, paint);
		// Resetting returns the shared matrix to identity, because post* calls would otherwise
		// pile onto the previous transform.
		matrix.reset();
		// The outer ring turns by -turn and the inner by turn+1, so the two spin in opposite
		// directions one degree per frame. matrixTurn keeps growing, and Matrix treats angles past
		// 360 as full turns.
		int nextTurn = ++matrixTurn;
		matrix.postTranslate(-loadingBitmap.getWidth() / 2, -loadingBitmap.getHeight() / 2);
		matrix.postRotate(nextTurn);
		matrix.postTranslate(spinX, spinY);
		c.drawBitmap(loadingBitmap, matrix, paint);
		matrix.reset();

		// swing the two corner images back and forth between -maxAngle and maxAngle
		try {
			// The angle bounces between -20 and 20 degrees: it rises by 1 to 20, flips, and falls
			// to -20. secondRotation starts out moving the other way, so the two images swing as
			// mirrors.
			if (rotation >= maxAngle) {
				spinDirection = -1;
			} else if (rotation <= -maxAngle) {
				spinDirection = 1;
			}
			rotation = rotation + spinDirection;
			Matrix leftMatrix = new Matrix();
			float pivot = spinnerBitmap.getWidth() / 2;
			// Moves the image's top-centre to the origin so it rotates like a pendulum hung from
			// its top edge. It is then placed with that point at (width/2, 0), against the
			// top-left corner.
			leftMatrix.postTranslate(-spinnerBitmap.getWidth() / 2, 0.0F);
			leftMatrix.postRotate(rotation);
			leftMatrix.postTranslate(pivot, 0.0F);
			c.drawBitmap(spinnerBitmap, leftMatrix, null);

			if (secondRotation >= maxAngle) {
				spinDirection2 = -1;
			} else if (secondRotation <= -maxAngle) {
				spinDirection2 = 1;
			}
			secondRotation = secondRotation + spinDirection2;
			Matrix rightMatrix = new Matrix();
			rightMatrix.postTranslate(-spinnerBitmap.getWidth() / 2, 0.0F);
			rightMatrix.postRotate(secondRotation);
			// The second copy hangs from the point width/2 in from the canvas's right edge, at the
			// top.
			rightMatrix.postTranslate(c.getWidth() - spinnerBitmap.getWidth() / 2, 0.0F);
			c.drawBitmap(spinnerBitmap, rightMatrix, null);
		} catch (Exception e) {
		}

		c.drawBitmap(bgOverlay, left, top, paint);
		// Wrapping at 10000 keeps the counter small. Because 10000 is a multiple of 5, the
		// every-fifth-frame spawn rhythm survives the wrap.
		if (++tickCounter >= 10000) {
			tickCounter = 0;
		}
		// add a new leaf every fifth frame, up to 101 leaves
		if (tickCounter % 5 == 0 && leaves.size() < 101) {
			FallingBitmap leaf = new FallingBitmap(wallpaper.screenHeight, wallpaper.screenWidth, flowerBitmap);
			leaves.add(leaf);
		}
		// Only the first 50 leaves are moved and drawn; any beyond that stay in the list
		// untouched.
		int count = Math.min(50, leaves.size());
		for (int i = 0; i < count; i++) {
			FallingBitmap leaf = (FallingBitmap) leaves.get(i);
			// Leaves that onDown marked as swiping are moved by scatter using the last touch
			// point; the rest fall in the direction set by leafDown.
			if (leaf.swiping) {
				leaf.scatter(touchX, touchY);
			} else {
				leaf.fall(leafDown);
			}
			// showFlowers only hides the leaves; their positions still advance each frame.
			if (showFlowers) {
				c.drawBitmap(leaf.bitmap, leaf.x, leaf.y, FallingBitmap.sharedPaint);
			}
		}
	} catch (Exception e) {
	}

	// onTouchEvent sets dragX and dragY to -1 outside a move, which hides the marker. A touch at
	// coordinate 0 is hidden too. This block sits outside the try, so it runs even if a layer
	// above threw.
	if (this.dragX > 0.0F && this.dragY > 0.0F) {
		c.drawBitmap(this.touchBitmap, this.dragX, this.dragY, this.paint);
	}
}

public final void loadFlowerBitmap(String key) 
{
	Bitmap decoded = null;
	// Releases the previous flower bitmap before decoding a new one. Both callers clear or replace
	// the leaves list right after this call, so new leaves are built with the fresh bitmap.
	if (flowerBitmap != null && !flowerBitmap.isRecycled()) {
		System.out.println("Bitmap will be recycled!");
		flowerBitmap.recycle();
		flowerBitmap = null;
	}
	Resources resources;
	int id;
	// Keys "0" to "23" map to p1 to p24, and "24" to "39" map to p50 to p65; for example, the
	// default "30" selects p56.
	if (key.equals("0")) {
		resources = wallpaper.getResources();
		id = R.drawable.p1;
	} else if (key.equals("1")) {
		resources = wallpaper.getResources();
		id = R.drawable.p2;
	} else if (key.equals("2")) {
		resources = wallpaper.getResources();
		id = R.drawable.p3;
	} else if (key.equals("3")) {
		resources = wallpaper.getResources();
		id = R.drawable.p4;
	} else if (key.equals("4")) {
		resources = wallpaper.getResources();
		id = R.drawable.p5;
	} else if (key.equals("5")) {
		resources = wallpaper.getResources();
		id = R.drawable.p6;
	} else if (key.equals("6")) {
		resources = wallpaper.getResources();
		id = R.drawable.p7;
	} else if (key.equals("7")) {
		resources = wallpaper.getResources();
		id = R.drawable.p8;
	} else if (key.equals("8")) {
		resources = wallpaper.getResources();
		id = R.drawable.p9;
	} else if (key.equals("9")) {
		resources = wallpaper.getResources();
		id = R.drawable.p10;
	} else if (key.equals("10")) {
		resources = wallpaper.getResources();
		id = R.drawable.p11;
	} else if (key.equals("11")) {
		resources = wallpaper.getResources();
		id = R.drawable.p12;
	} else if (key.equals("12")) {
		resources = wallpaper.getResources();
		id = R.drawable.p13;
	} else if (key.equals("13")) {
		resources = wallpaper.getResources();
		id = R.drawable.p14;
	} else if (key.equals("14")) {
		resources = wallpaper.getResources();
		id = R.drawable.p15;
	} else if (key.equals("15")) {
		resources = wallpaper.getResources();
		id = R.drawable.p16;
	} else if (key.equals("16")) {
		resources = wallpaper.getResources();
		id = R.drawable.p17;
	} else if (key.equals("17")) {
		resources = wallpaper.getResources();
		id = R.drawable.p18;
	} else if (key.equals("18")) {
		resources = wallpaper.getResources();
		id = R.drawable.p19;
	} else if (key.equals("19")) {
		resources = wallpaper.getResources();
		id = R.drawable.p20;
	} else if (key.equals("20")) {
		resources = wallpaper.getResources();
		id = R.drawable.p21;
	} else if (key.equals("21")) {
		resources = wallpaper.getResources();
		id = R.drawable.p22;
	} else if (key.equals("22")) {
		resources = wallpaper.getResources();
		id = R.drawable.p23;
	} else if (key.equals("23")) {
		resources = wallpaper.getResources();
		id = R.drawable.p24;
	} else if (key.equals("24")) {
		resources = wallpaper.getResources();
		id = R.drawable.p50;
	} else if (key.equals("25")) {
		resources = wallpaper.getResources();
		id = R.drawable.p51;
	} else if (key.equals("26")) {
		resources = wallpaper.getResources();
		id = R.drawable.p52;
	} else if (key.equals("27")) {
		resources = wallpaper.getResources();
		id = R.drawable.p53;
	} else if (key.equals("28")) {
		resources = wallpaper.getResources();
		id = R.drawable.p54;
	} else if (key.equals("29")) {
		resources = wallpaper.getResources();
		id = R.drawable.p55;
	} else if (key.equals("30")) {
		resources = wallpaper.getResources();
		id = R.drawable.p56;
	} else if (key.equals("31")) {
		resources = wallpaper.getResources();
		id = R.drawable.p57;
	} else if (key.equals("32")) {
		resources = wallpaper.getResources();
		id = R.drawable.p58;
	} else if (key.equals("33")) {
		resources = wallpaper.getResources();
		id = R.drawable.p59;
	} else if (key.equals("34")) {
		resources = wallpaper.getResources();
		id = R.drawable.p60;
	} else if (key.equals("35")) {
		resources = wallpaper.getResources();
		id = R.drawable.p61;
	} else if (key.equals("36")) {
		resources = wallpaper.getResources();
		id = R.drawable.p62;
	} else if (key.equals("37")) {
		resources = wallpaper.getResources();
		id = R.drawable.p63;
	} else if (key.equals("38")) {
		resources = wallpaper.getResources();
		id = R.drawable.p64;
	} else {
		if (!key.equals("39")) {
			flowerBitmap = Bitmap.createScaledBitmap(decoded, decoded.getWidth(), decoded.getHeight(), true);
			return;
		}
		resources = wallpaper.getResources();
		id = R.drawable.p65;
	}
	decoded = BitmapFactory.decodeResource(resources, id);
	// Scales to the decoded image's own width and height with filtering, so the size is unchanged.
	flowerBitmap = Bitmap.createScaledBitmap(decoded, decoded.getWidth(), decoded.getHeight(), true);
}

@Override
public final void onCreate(SurfaceHolder holder) 
{
	// Parses the stored strings with Integer.parseInt. leafCount comes from "leaf_number" (default
	// 50) and caps how many leaves onDown tests.
	super.onCreate(holder);
	// parseInt throws NumberFormatException for a non-numeric value.
	SharedPreferences prefs = wallpaper.getSharedPreferences("cube2settings", 0);
	prefs.registerOnSharedPreferenceChangeListener(this);
	String speed = prefs.getString("leaf_falling_speed", "20");
	String number = prefs.getString("leaf_number", "50");
	Integer.parseInt(speed);
	leafCount = Integer.parseInt(number);
	// Value "0" (the default) means leaves move down and flowers are shown; any other value turns
	// each option off.
	if (prefs.getString("leaf_moving_direction", "0").equals("0")) {
		leafDown = true;
	} else {
		leafDown = false;
	}
	if (prefs.getString("flower", "0").equals("0")) {
		showFlowers = true;
	} else {
		showFlowers = false;
	}
	// Without this, the engine receives no onTouchEvent calls, so there would be no drag marker
	// and no scatter.
	setTouchEventsEnabled(true);
}

@Override
public final void onDestroy() {
	
	super.onDestroy();
	// Drops any pending frame so no redraw runs after destruction.
	this.handler.removeCallbacks(this.frameTask);
	// The shake detector exists only if onSurfaceChanged managed to build it, so its sensor
	// listener is unregistered only in that case.
	if (shakeDetector != null) {
		((SensorManager) wallpaper.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(shakeDetector.sensorEventListener);
	}
}

@Override
public final boolean onDown(MotionEvent e) {
    this.touchX = e.getX();
    this.touchY = e.getY();
    // Leaves past leafCount are not tested, even if the list holds more.
    int count = Math.min(leafCount, leaves.size());
    // mark every leaf within 80 pixels of the touch
    for (int i = 0; i < count; i++) {
        FallingBitmap leaf = (FallingBitmap) leaves.get(i);
        Bitmap bitmap = leaf.bitmap;
        // Uses each leaf's bitmap centre. A leaf is marked when that centre lies inside an
        // 80-pixel square box around the touch. Example: a 40x40 leaf at (100,100) has centre
        // (120,120); a touch at (190,150) is 70 and 30 away, so the leaf is marked.
        float leafCenterX = bitmap.getWidth() / 2.0F + leaf.x;
        float leafCenterY = bitmap.getHeight() / 2.0F + leaf.y;
        // The x-inequality test excludes a leaf whose centre is exactly level in x with the touch.
        if (!leaf.swiping && Math.abs(leafCenterX - touchX) <= 80.0F && Math.abs(leafCenterY - touchY) <= 80.0F
                && leafCenterX != touchX) {
            leaf.swiping = true;
        }
    }
    // Returning true tells GestureDetector the gesture is consumed, so it keeps tracking the rest
    // of it.
    return true;
}

@Override
public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    return false;
}

@Override
public final void onLongPress(MotionEvent e) 
{
}

@Override
  public final void onOffsetsChanged(float xOffset, float yOffset, 
                                  float xOffsetStep, float yOffsetStep,
         int xPixelOffset, int yPixelOffset) 
  {                                     
      // xOffset moves from 0 to 1 across home-screen pages. It feeds the tilt angle in drawScene,
      // and redrawing at once makes the cube follow the swipe.
      this.offset = xOffset;
      this.draw();
  }

@Override
public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) 
{
    return false;
}

@Override
public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
{
	// Every key lives in "cube2settings", whichever file's change was heard.
	sharedPreferences = wallpaper.getSharedPreferences("cube2settings", 0);
	// Defaults apply when a key has never been saved: "back31", "Mute", "cube", "clock31" and
	// flower bitmap "30".
	String background = sharedPreferences.getString("set_background", "back31");
	String sound = sharedPreferences.getString("set_sound", "Mute");
	String kiss = sharedPreferences.getString("ownkiss", "cube");
	clockName = sharedPreferences.getString("set_clock", "clock31");
	// The guard tests the current name, not the newly read one, before taking the new value; the
	// same pattern applies to soundName.
	if (backgroundName.length() > 0) {
		backgroundName = background;
	}
	if (soundName.length() > 0) {
		soundName = sound;
	}
	if (kiss.length() > 0) {
		shapeMode = kiss;
	}
	// Starts a new background task on every settings change and every surface change.
	new BackgroundTask(3, this).execute(new String[]{" "});
	if (sharedPreferences.getString("flower", "0").equals("0")) {
		showFlowers = true;
	} else {
		showFlowers = false;
	}
	if (sharedPreferences.getString("leaf_moving_direction", "0").equals("0")) {
		leafDown = true;
	} else {
		leafDown = false;
	}
	try {
		loadFlowerBitmap(sharedPreferences.getString("flowerbg", "30"));
		// Clears what 0 on the current handler, then swaps in a FrameHandler and sends it what 0.
		// Later calls to handler, including those in draw, onDestroy and onSurfaceDestroyed, go to
		// the new instance.
		handler.removeMessages(0);
		// Empties the leaves so new ones are created with the newly loaded flower bitmap.
		leaves.clear();
		(handler = new FrameHandler(this)).sendEmptyMessage(0);
	} catch (Exception e) {
	}
	try {
		if (backgroundName.length() > 0) {
			if (backgroundName.equals("back31")) {
				robotBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.android_robot_200);
				// Scales the robot to the screen size. Before the first surface change the size is
				// 0, createScaledBitmap throws IllegalArgumentException, and the catch keeps the
				// unscaled image.
				robotBitmap = Bitmap.createScaledBitmap(robotBitmap, wallpaper.screenWidth * 4 / 4,
						wallpaper.screenHeight * 4 / 4, true);
			}
		}
	} catch (Exception e) {
	}

	// getIdentifier returns 0 for a missing array, and getStringArray then throws
	// Resources.NotFoundException. This part has no catch, so the exception leaves the method.
	int pointsId = wallpaper.getResources().getIdentifier("cubepoints", "array", wallpaper.getPackageName());
	int linesId = wallpaper.getResources().getIdentifier("cubelines", "array", wallpaper.getPackageName());
	String[] pointArray = wallpaper.getResources().getStringArray(pointsId);
	points = new Point3D[pointArray.length];
	projectedPoints = new Point3D[pointArray.length];
	for (int i = 0; i < pointArray.length; i++) {
		points[i] = new Point3D();
		projectedPoints[i] = new Point3D();
		// Each "cubepoints" entry is three space-separated numbers, "x y z". A malformed entry
		// throws NumberFormatException, which is not caught.
		String[] parts = pointArray[i].split(" ");
		points[i].x = Float.valueOf(parts[0]);
		points[i].y = Float.valueOf(parts[1]);
		points[i].z = Float.valueOf(parts[2]);
	}
	String[] lineArray = wallpaper.getResources().getStringArray(linesId);
	// The length of lines sets how many times drawScene fills the background color.
	lines = new LayoutHelper[lineArray.length];
	for (int i = 0; i < lineArray.length; i++) {
		lines[i] = new LayoutHelper(11);
		String[] parts = lineArray[i].split(" ");
		Integer.valueOf(parts[0]);
		Integer.valueOf(parts[1]);
	}
}

@Override
public final void onShowPress(MotionEvent e) 
{
}

@Override
public final boolean onSingleTapUp(MotionEvent e) 
{
    return false;
}

   @Override
   public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) 
   {  	
      super.onSurfaceChanged(holder, format, width, height);
      // The centre is the origin for drawScene's projection. The screen size is stored on the
      // wallpaper, where drawLayers and new leaves read it.
      this.centerX = width / 2.0F;
      this.centerY = height / 2.0F;
      this.wallpaper.screenWidth = width;
      this.wallpaper.screenHeight = height;
      try {
    	  // Scales the current robot bitmap to the new surface size. Each surface change rescales
    	  // whatever image the previous change left.
    	  robotBitmap = Bitmap.createScaledBitmap(robotBitmap, width * 4 / 4, height * 4 / 4, true);
      } catch (Exception e) {
      }
      try {
    	  // Created only once, so repeated surface changes do not register more sensor listeners.
    	  if (shakeDetector == null) shakeDetector = new ShakeDetector(wallpaper, wallpaper);
      } catch (Exception e) {
      }
      new BackgroundTask(3, this).execute(new String[]{" "});
      try {
    	  SharedPreferences prefs = wallpaper.getSharedPreferences("cube2settings", 0);
    	  loadFlowerBitmap(prefs.getString("flowerbg", "30"));
    	  if (prefs.getString("leaf_moving_direction", "0").equals("0")) {
    		  leafDown = true;
    	  } else {
    		  leafDown = false;
    	  }
      } catch (Exception e) {
      }
      try {
    	  // Replaces the whole list, discarding leaves from the previous surface size; drawLayers
    	  // needs a non-null list before its leaf step can run.
    	  leaves = new ArrayList<>();
      } catch (Exception e) {
      }
      // The gesture detector routes onDown to this engine. It must exist before onTouchEvent
      // forwards events to it.
      this.gestureDetector = new GestureDetector(this);
      // Draws the first frame, which also schedules the next one if visible is already true.
      draw();
   }

@Override
   public final void onSurfaceDestroyed(SurfaceHolder holder) 
   {
      super.onSurfaceDestroyed(holder);
      // Clearing visible stops draw from rescheduling itself if it is already running.
      this.visible = false;
      this.handler.removeCallbacks(this.frameTask);
   }

@Override
public final void onTouchEvent(MotionEvent event) 
{
	float y;
	// Only ACTION_MOVE records a position; down, up and cancel set both coordinates to -1 so the
	// marker disappears.
	if (event.getAction() == MotionEvent.ACTION_MOVE) {
		dragX = event.getX();
		y = event.getY();
	} else {
		y = -1.0F;
		dragX = -1.0F;
	}
	dragY = y;
	gestureDetector.onTouchEvent(event);
	super.onTouchEvent(event);
}

@Override
   public final void onVisibilityChanged(boolean visible) 
   {
      this.visible = visible;
   
      // Showing starts the loop through draw, which reposts itself; hiding removes the pending
      // frame, and with visible false no new one is posted.
      if (visible) 
      {
         draw();
      } else
         this.handler.removeCallbacks(this.frameTask);
   }
}
