/*
 * Collects the JPG and PNG files in the app's album folder and hands them to a background task
 * that fills the list. The folder is chosen by API level and created if needed. Files are scanned
 * twice: first to count matches, then to fill arrays of exactly that size. The file array, the
 * path array and the count are static, so they are shared with other code and outlive this
 * activity. An empty result shows a toast and finishes, and list taps go to an ItemClickListener
 * built with index 6.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.Toast;

import app.ui2.ItemClickListener;

import java.io.File;

import app.ui2.GalleryLoadTask;
import app.ui2.ImageListAdapter;

public class GaleryList extends Activity{

	public ListView listView;
	public ImageListAdapter listAdapter;
	 	public static File[] imageFiles;
	    public String[] fileNames ; 
	    public File albumDir; 
	    /**
	     * Incremented once per matching file in onCreate.
	     */
	    public static int imageCount = 0;
		 public static String[] imagePaths;
			/**
			 * Write position in imagePaths and fileNames during the second scan.
			 */
			public int index = 0;

	@Override
	public final void onCreate(Bundle b) { 
		super.onCreate(b);
		setContentView(R.layout.galerygridview_main);
	
		listView = (ListView)findViewById(R.id.listView1);	
		if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)){
			Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
			finish();
			return;
		} else
		{
			// API level 30 is Android R; older releases use the legacy folder.
			albumDir = android.os.Build.VERSION.SDK_INT < 30 ? storage.StorageDirs.legacyDir() : storage.StorageDirs.scopedDir(this);
			albumDir.mkdirs();
		}
		if (albumDir.isDirectory())
        {
            imageFiles = albumDir.listFiles(); 
            // An unreadable folder lists as null and is treated as empty.
            if (imageFiles == null) imageFiles = new File[0];
            int count = 0;

            for (int y = 0; y < imageFiles.length; y++)
            {       
                // Only the exact endings ".jpg", ".JPG", ".png" and ".PNG" match. For example,
                // "a.jpg" counts, but "b.Jpg" and "c.jpeg" do not.
                if(imageFiles[y].getName().endsWith(".jpg")||imageFiles[y].getName().endsWith(".JPG")||imageFiles[y].getName().endsWith(".PNG")||imageFiles[y].getName().endsWith(".png"))
                {
                
                	count+=1;
                  
                }
             
            	}
            // finish() does not return from onCreate, so the return below stops it at count 0.
            if(count==0)
      	{
      		Toast.makeText(getApplicationContext(), "Album Empty",Toast.LENGTH_LONG).show();
      		finish();
      		return;
      	}

            // Sized to the count from the first pass, so the second pass, which uses the same
            // test, fills every slot exactly once.
            imagePaths = new String[count] ;
            fileNames =new String[count] ;

            for (int j = 0; j < imageFiles.length; j++)
            {       
                if(imageFiles[j].getName().endsWith(".jpg")||imageFiles[j].getName().endsWith(".JPG")||imageFiles[j].getName().endsWith(".PNG")||imageFiles[j].getName().endsWith(".png"))
                {
                    imagePaths[index] = imageFiles[j].getAbsolutePath();  
                    fileNames[index] = imageFiles[j].getName();
                    index++;
                    imageCount++;
                }
            } 
        } 
        // Started only after imagePaths and fileNames are filled, so the task can read them.
        new GalleryLoadTask(this).execute(); 
	
		listView.setOnItemClickListener(new ItemClickListener(6, this));

	
	}
	 @Override
		public final boolean onKeyDown(int keyCode, KeyEvent event) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
		  try {
			// Any exception from the invalidate call is ignored so that the activity still
			// finishes.
			listView.invalidate();
			} catch (Exception e) {
			}
		 
			finish();			
			break;
		
			}
             
			// false is returned for every key, back included.
			return false;
		}
}
