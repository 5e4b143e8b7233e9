/*
 * Shows the image at a given position in a path array passed in the intent, with three buttons
 * that each get an ImageViewerClickListener holding this activity and its own index.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import app.ui2.ImageViewerClickListener;

public class GaleryListImageshow extends Activity {
	public int position;
	public String[] paths;
	public ImageView previewView;
	public Button actionButton;
	public Button nextButton;
	public Button prevButton;
  
	@Override
    public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.galeryimage_zoomdialog);
         actionButton = (Button)findViewById(R.id.bt);
         previewView = (ImageView) findViewById(R.id.imageView1);

         nextButton = (Button)findViewById(R.id.next);
         prevButton = (Button)findViewById(R.id.prev);
         
        Bundle e = this.getIntent().getExtras();
 		if(e != null)
 		{
 			
 			// pos defaults to 0 when absent. paths[position] below needs both extras and an
 			// in-range position; for example, pos 1 with three paths shows the second.
 			position = e.getInt("pos");
 			paths = e.getStringArray("patharr");
 		}
 		
 		
 	   
	 		// A file that cannot be decoded gives null, which leaves the preview empty.
	 		Bitmap bitmap = BitmapFactory.decodeFile(paths[position]);	
	 		previewView.setImageBitmap(bitmap);
 		
 		
         
         // Indices 0, 1 and 2 tell the listener which button was pressed.
         actionButton.setOnClickListener(new ImageViewerClickListener(this, 0));
         nextButton.setOnClickListener(new ImageViewerClickListener(this, 1));
         prevButton.setOnClickListener(new ImageViewerClickListener(this, 2));

      
      
	}
	
}
