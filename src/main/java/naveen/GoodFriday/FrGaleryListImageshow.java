/*
 * Shows one image from a list of file paths passed in the launching intent and lets the user make
 * it the background of the HuntFallWallpaper live wallpaper. onCreate adds a banner ad, reads the
 * position and the path array from the intent extras, decodes the chosen file into the preview,
 * and gives the three buttons listeners that hold this activity. set and setpal store
 * paths[position] under several preference keys, in the default preferences and in the
 * "cube2settings" file, and then ask the system to preview the live wallpaper. If that fails, they
 * open the live wallpaper chooser instead. Both read paths[position], so they depend on onCreate
 * having filled those fields.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ui2.AdLoadListener;
import app.ui2.ImageActionListener;

/**
 * The fields are public and hold the current index and path array that set, setpal and the button
 * listeners all read.
 */
public class FrGaleryListImageshow extends Activity {
	public int position;
	public String[] paths;
	public ImageView previewView;
	public AdView adView;
	public Button actionButton;
	public Button nextButton;
	public Button prevButton;
  
	@Override
    public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);      
       
        setContentView(R.layout.frgaleryimage_zoomdialog);
        // Installs a VM policy built with no checks enabled, replacing any VM-wide StrictMode
        // policy set earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        
    	 this.adView = new AdView(this);
         this.adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
 		this.adView.setAdSize(AdSize.BANNER);
 		adView.setAdListener( new AdLoadListener(1));
         // Add the AdView to the view hierarchy. The view will have no size
         // until the ad is loaded.
         LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
         // The ad fills the width of the root layout and takes only the height of the loaded
         // banner.
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         layout.addView(adView, params);
         // Create an ad request.
         AdRequest adRequest = new AdRequest.Builder().build();
 		adView.loadAd(adRequest);
 		
         actionButton = (Button)findViewById(R.id.bt);
         previewView = (ImageView) findViewById(R.id.imageView1);

         nextButton = (Button)findViewById(R.id.next);
         prevButton = (Button)findViewById(R.id.prev);
         
        Bundle e = this.getIntent().getExtras();
 		if(e != null)
 		{
 			
 			// getInt falls back to 0 when "pos" is absent, so the first path is shown. For
 			// example, pos 2 with five paths selects the third path; pos must stay below the array
 			// length.
 			position = e.getInt("pos");
 			paths = e.getStringArray("patharr");
 		}
 		
 		
 	   
	 		// decodeFile gives null for a file it cannot decode, and setImageBitmap(null) then
	 		// leaves the preview empty.
	 		Bitmap bitmap = BitmapFactory.decodeFile(paths[position]);	
	 		previewView.setImageBitmap(bitmap);
 		
 		
         
         // One listener class serves all three buttons; the index 0, 1 or 2 is the only thing that
         // tells them apart.
         actionButton.setOnClickListener(new ImageActionListener(this, 0));
         nextButton.setOnClickListener(new ImageActionListener(this, 1));
         prevButton.setOnClickListener(new ImageActionListener(this, 2));

      
      
	}
	 @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
     {
		 // Back finishes the activity, but false is returned for every key, back included, so the
		 // event is reported as not consumed.
		 switch(keyCode)
    		{
    		  case KeyEvent.KEYCODE_BACK: 
    			finish();
    		
    			break;
    		
    		}
    	return false;
     }

  
public void set(View v)

	{
    	SharedPreferences.Editor wall = PreferenceManager.getDefaultSharedPreferences(FrGaleryListImageshow.this).edit();
    	// Default preferences reached through the application context are the same file as this
    	// activity's default preferences.
    	SharedPreferences.Editor wal = 	PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
	  	  wal.putBoolean("is", false);
  		  wal.putString("set_background", "paths");
   		  // Unlike setpal, this method stores the path under "pathsownkiss", "wallpaper_bg" and
   		  // "paper_background".
   		  wal.putString("pathsownkiss", paths[position]);
	  	  wal.putString("set_background", "paths");
	     wal.putString("wallpaper_bg", paths[position]);
	     wal.putString("paper_background", paths[position]);
	     // commit writes synchronously, so the values are stored before the wallpaper intent below
	     // is started.
	     wal.commit();
	     // Mode 0 is MODE_PRIVATE; "ownkiss" in this separate file gets the same path.
	     getSharedPreferences("cube2settings", 0).edit().putString("ownkiss", paths[position]).commit();
		Intent wal2 = new Intent(); 
		try {
			wal2.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		
		   // HuntFallWallpaper is used without an import, so it sits in this package. The
		   // component is therefore naveen.GoodFriday plus naveen.GoodFriday.HuntFallWallpaper.
		   wal2.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(FrGaleryListImageshow.class.getPackage().getName(), HuntFallWallpaper.class.getCanonicalName()));
		
		   startActivityForResult(wal2, 0);
		 
		} catch (Exception e) {
			// No activity for the direct action: fall back to the live wallpaper chooser.
			try {
				// Only the action changes; the same intent is reused, so the component extra stays
				// attached.
				wal2.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivityForResult(wal2, 0);
			} catch (Exception e2) {
			}
		}
	}    
/**
 * Same flow as set, but the path is written to "ownkiss" and "paper_background" in the default
 * preferences rather than the "pathsownkiss" and "wallpaper_bg" keys.
 */
public void setpal(View v)

{
  	SharedPreferences.Editor wall = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
  	SharedPreferences.Editor wal = 	PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
  	  wal.putBoolean("is", false);
	  wal.putString("set_background", "paths");
	  wal.putString("ownkiss", paths[position]);
     wal.putString("paper_background", paths[position]);
  	 // Committed before the intent starts, as in set.
  	 wal.commit();
  	 getSharedPreferences("cube2settings", 0).edit().putString("ownkiss", paths[position]).commit();
	Intent wal2 = new Intent(); 
	try {
		wal2.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
	
	   // Targets the same live wallpaper component as set.
	   wal2.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(FrGaleryListImageshow.class.getPackage().getName(), HuntFallWallpaper.class.getCanonicalName()));
	
	   startActivityForResult(wal2, 0);
	 
	} catch (Exception e) {
		// No activity for the direct action: fall back to the live wallpaper chooser.
		try {
			// Chooser fallback, reached when the direct action throws.
			wal2.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivityForResult(wal2, 0);
		} catch (Exception e2) {
		}
	}
	
}    
}
