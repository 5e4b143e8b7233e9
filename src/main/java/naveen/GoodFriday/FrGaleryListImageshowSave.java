/*
 * Shows a single image whose path arrives as a String in the launching intent, and lets the user
 * apply it as the live wallpaper background or store it under a separate key. onCreate adds a
 * banner ad, hides the next and previous buttons and decodes imagePath into the preview. set and
 * setpal both run applyWallpaper, which writes the path into three preference files and then opens
 * the HuntFallWallpaper preview, or the chooser if that fails. setpal2 only records the path under
 * "set_zip" and starts nothing.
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
import app.ui2.GalleryActionListener;
import app.ui2.WallpaperEngineService;

public class FrGaleryListImageshowSave extends Activity {
	public int position;
	public String[] paths;
	public ImageView previewView;
	public Button actionButton;
	public Button nextButton;
	public Button prevButton;
    /**
     * Starts empty and keeps that value when the intent has no extras.
     */
    public String imagePath = "";

    /**
     * Writes the path into the "appzsettings" file and "paper_background" into the default
     * preferences, which are two separate files, and the wallpaper's image ("ownkiss" in
     * cube2settings). It then opens the preview for HuntFallWallpaper.
     */
    public final void applyWallpaper() {
        SharedPreferences obj = getSharedPreferences("appzsettings",0);
        SharedPreferences.Editor oobj = obj.edit();
        // sp names the same "appzsettings" file as obj; every write below goes through myedit.
        SharedPreferences sp = getSharedPreferences("appzsettings",0);
        SharedPreferences.Editor myedit = sp.edit();
        myedit.putBoolean("is",false);
        myedit.putString("set_background","paths");
        myedit.putString("wallpaper_bg",imagePath);

        myedit.putString("pathsownkiss",imagePath);
        // commit is synchronous, so these keys are stored before the default preferences and the
        // intent are touched.
        myedit.commit();

        SharedPreferences.Editor pp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        pp.putString("paper_background",imagePath);

        pp.commit();
        // Mode 0 is MODE_PRIVATE; the same path also goes to "ownkiss" in "cube2settings".
        getSharedPreferences("cube2settings", 0).edit().putString("ownkiss", imagePath).commit();
        Intent intent = new Intent();
        try {
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            // HuntFallWallpaper is unqualified and not imported, so the component is this package
            // plus naveen.GoodFriday.HuntFallWallpaper.
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(FrGaleryListImageshowSave.class.getPackage().getName(),
                            HuntFallWallpaper.class.getCanonicalName()));
            startActivityForResult(intent, 0);
        }catch(Exception e)
        {
            // No activity for the direct action: fall back to the live wallpaper chooser.
            try {
                // Keeps the component extra and swaps only the action for the chooser.
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                startActivityForResult(intent, 0);
            } catch (Exception e2) {
            }
        }
    }
  
	@Override
    public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);      
       
        setContentView(R.layout.frgaleryimage_zoomdialog);
         AdView adView = new AdView(this);
         adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
 		adView.setAdSize(AdSize.BANNER);
 		adView.setAdListener( new AdLoadListener(1));
         // Add the AdView to the view hierarchy. The view will have no size
         // until the ad is loaded.
         LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         layout.addView(adView, params);
         // Create an ad request.
         AdRequest adRequest = new AdRequest.Builder().build();
 		adView.loadAd(adRequest);
 		
         actionButton = (Button)findViewById(R.id.bt);
         previewView = (ImageView) findViewById(R.id.imageView1);

         nextButton = (Button)findViewById(R.id.next);
         prevButton = (Button)findViewById(R.id.prev);
         
         // INVISIBLE keeps their layout space; the listeners below are still attached to them.
         nextButton.setVisibility(View.INVISIBLE);
         prevButton.setVisibility(View.INVISIBLE);
        Bundle e = this.getIntent().getExtras();
		if(e != null)
		{
			
			position = e.getInt("pos");
			// "patharr" is read as both an array and a String. Bundle returns null for whichever
			// type does not match, so a caller that puts one String there gets imagePath set and
			// paths null.
			paths = e.getStringArray("patharr");
            imagePath = e.getString("patharr");

		}

	   
	  
	
			// The preview uses imagePath, not paths[position]; position is read but not used for
			// display.
			Bitmap bitmap = BitmapFactory.decodeFile((imagePath));	
			previewView.setImageBitmap(bitmap);
		// GalleryActionListener receives this activity and a per-button index 0, 1 or 2.
		actionButton.setOnClickListener(new GalleryActionListener(this, 0));
         nextButton.setOnClickListener(new GalleryActionListener(this, 1));
         prevButton.setOnClickListener(new GalleryActionListener(this, 2));
      
      
	}
	 @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
     {
		 // Back finishes; false is returned for every key, so none is reported as consumed.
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
// set and setpal behave the same; both apply the wallpaper.
applyWallpaper();
	}    
public void setpal(View v)

{
applyWallpaper();
  	
}    
public void setpal2(View v)

{
    SharedPreferences obj = getSharedPreferences("appzsettings",0);
    SharedPreferences.Editor oobj = obj.edit();
    SharedPreferences sp = getSharedPreferences("appzsettings",0);
    SharedPreferences.Editor myedit = sp.edit();
    myedit.putBoolean("is",false);
    myedit.putString("set_background","paths");
    // Only "appzsettings" changes here: "is", "set_background" and "set_zip" are stored, with no
    // wallpaper intent.
    myedit.putString("set_zip",imagePath);
    myedit.commit();
}    
}
