/*
 * Lists every file in the app's album folder in a grid, with a banner ad above it. Below API 30
 * the folder comes from StorageDirs.legacyDir, and from API 30 on from scopedDir; it is created
 * when it is missing. Absolute paths and file names go into parallel arrays that a GalleryAdapter
 * shows. Taps are handled by an ItemClickListener built with index 5 and this activity. An empty
 * folder, or one that could not be set up, shows a toast and finishes the activity.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ui2.ItemClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

import storage.StorageDirs;

import app.ui2.AdLoadListener;
import app.ui2.GalleryAdapter;

public class FrLoadTree extends Activity {
	public GridView gridView;
	public AdView adView;
	/**
	 * absolutePaths[j] and fileNames[j] always describe the same file, files[j].
	 */
	public String[] absolutePaths;
	public String[] fileNames;
	public File[] files; 
	public File albumDir;

	
	/** Called when the activity is first created. */
	@Override
    public final void onCreate(Bundle savedInstanceState) 
	{		
        
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);        
        setContentView(R.layout.frgridview_main);
        
         this.adView = new AdView(this);
         this.adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
    		this.adView.setAdSize(AdSize.BANNER);
    		adView.setAdListener( new AdLoadListener(1));
            // Add the AdView to the view hierarchy. The view will have no size
            // until the ad is loaded.
            LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.addView(adView, params);
            
            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();
    		this.adView.loadAd(adRequest);
		
		// When storage is not mounted, albumDir stays null and files is never listed.
		if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)){
			Toast.makeText(FrLoadTree.this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
		} else
		{
			File dir = new File(Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name));
			albumDir  = dir;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
	    	  albumDir = StorageDirs.legacyDir();
	    } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
	    	albumDir = StorageDirs.scopedDir(this);
	    }
		
		
		
		// mkdirs also creates missing parent folders; its boolean result is not checked.
		if (!albumDir.exists()) {
			albumDir.mkdirs();
		}
		}
		// No extension filter is applied, so every entry in the folder, including subfolders,
		// becomes a grid item.
		if (albumDir != null && albumDir.isDirectory())
        { 
            files = albumDir.listFiles(); 
            // An unreadable folder lists as null and is treated as empty.
            if (files == null) files = new File[0];
            absolutePaths =new String[files.length] ;
          
            fileNames =new String[files.length] ;
            try 
            {
            // finish() does not end onCreate, so the return after it stops the rest.
            if(files.length==0)
            {
            	
    Toast.makeText(getApplicationContext(), "Album Empty",Toast.LENGTH_LONG).show();
    finish();
    return;
           	}
          
         
             } 
             catch (Exception e)
             {
             
             }

            // Fills both arrays at the same index, keeping them parallel.
            for (int j = 0; j < files.length; j++)
            { 
               absolutePaths[j]=files[j].getAbsolutePath(); 
              
                fileNames[j] = files[j].getName();
            } 

        } 				
		 try{
			 gridView = (GridView) findViewById(R.id.gridview); 
			// The adapter is given the names as data and the paths as host.
			GalleryAdapter adapter = new GalleryAdapter(2);
			adapter.data = fileNames;
			adapter.host = absolutePaths;
			// The inflater is stored on a static field of the adapter class before the grid is
			// given the adapter.
			GalleryAdapter.sharedInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// When storage was not mounted, files is null here. Reading files.length throws
			// NullPointerException, which the catch below turns into a toast and finish.
			if(files.length>0)
			gridView.setAdapter(adapter);
	        if(files.length>0)
			gridView.setOnItemClickListener(new ItemClickListener(5, this)); 
		} 
		catch(NullPointerException e)
		{
		// Also reached if the grid view is missing from the layout.
		Toast.makeText(getApplicationContext(), "Album Empty No Creations Find",Toast.LENGTH_LONG).show();
		finish();
		}
	}
}
