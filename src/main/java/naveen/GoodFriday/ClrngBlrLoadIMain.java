/*
 * Sets up a full-screen grid screen with a banner ad at the bottom of rootViewGroup. It makes sure
 * a folder named after the app exists on external storage. The grid is backed by a GalleryAdapter
 * with fifty int slots, and item taps go to ItemClickListener(3, this). selectedPosition is
 * static, so its value is shared across instances of the screen.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ui2.ItemClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

import app.ui2.AdLoadListener;
import app.ui2.GalleryAdapter;

public class ClrngBlrLoadIMain extends Activity {

    public GalleryAdapter imageAdapter;
    public File saveDir;
    public GridView imageGrid;
    public static int selectedPosition;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this comes ahead of
		// setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clrngpipactivity_main2);
		AdView adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdLoadListener(1));
		((LinearLayout) findViewById(R.id.rootViewGroup)).addView(adView, new RelativeLayout.LayoutParams(-1, -2));
		adView.loadAd(new AdRequest.Builder().build());
		// Any exception here is swallowed. When storage is not mounted, only the toast is shown
		// and saveDir stays null.
		try {
			String sdCardStatus = Environment.getExternalStorageState();
	        // Check to see if the SD card is available 
	        if (!sdCardStatus.equals(Environment.MEDIA_MOUNTED)) {
	           Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show(); 
	        } else {
	           // Locate the image folder in your SD Card
	        	saveDir = new File(Environment.getExternalStorageDirectory() + File.separator+getString(R.string.app_name));
	           // Create the folder if it does not exist yet
	           if (!saveDir.exists())
	        	   saveDir.mkdirs();
	        }
		} catch (Exception e) {
		}
        
        imageGrid = (GridView) findViewById(R.id.grid);

		GalleryAdapter adapter = new GalleryAdapter(0);
		// A new int array holds fifty zeros, which sets the number of grid items the adapter is
		// given.
		adapter.data = new int[50];
		adapter.host = this;
		// inflater is a static field, so this assignment affects every GalleryAdapter, not just
		// this one.
		GalleryAdapter.inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		imageAdapter = adapter;
        imageGrid.setAdapter(adapter);
        
       
        imageGrid.setOnItemClickListener(new ItemClickListener(3, this));
    }
    
    @Override
    public final void onBackPressed() {
    	super.onBackPressed();
    	// Called after super.onBackPressed so the closing transition uses these two animations
    	// instead of the default.
    	overridePendingTransition(R.anim.topin, R.anim.bottom_out);
    }
}
