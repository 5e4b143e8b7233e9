/*
 * Shows a full-screen page that can appear over the lock screen, holding either an asset web page
 * or a fixed image. At start the "myclick" value in the "click" preferences decides which one is
 * shown. The English, Hindi and Telugu handlers each load a different asset page into the same web
 * view and hide the image. The back key finishes the activity through onKeyDown, while
 * onBackPressed is left empty.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class GaneshChalisa extends Activity  implements Animation.AnimationListener{
	public ImageView imageView;
	public WebView webView;
	public String clickMode;

	public GaneshChalisa()
	{
		new Random();
	}
	
	@Override
	 public final void onAttachedToWindow()
	 {
	     // The same flags are also added in onCreate; adding them again when attached keeps them
	     // set on the window.
	     this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
	                             | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
	                             | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
	 }
 /**
  * Cleared to a single space in onCreate.
  */
 public TextView t ;

	@Override
    public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // The title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);        
        setContentView(R.layout.chalisa_activity_main);

        webView = (WebView) findViewById(R.id.webView1);
        imageView = (ImageView) findViewById(R.id.imagesel);
        t = (TextView) findViewById(R.id.text);
        ImageView im = (ImageView) findViewById(R.id.droid);
		TextView text = (TextView) findViewById(R.id.blink);
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.flaglay);
		
		t.setText(" ");
         // JavaScript is enabled for the asset pages; caching is off, so each page loads fresh.
         webView.getSettings().setJavaScriptEnabled(true);
 		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
 		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.setBackgroundColor(Color.TRANSPARENT);
 		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE );
 		SharedPreferences  pref = getSharedPreferences("click",0);
        // Defaults to "A" when unset. "A" or "B" shows the jesusquotes page, and any other value,
        // such as "C", shows the n1 image instead.
        clickMode = pref.getString("myclick", "A");
        if ((clickMode.equals("B")) || clickMode.equals("A")){
			webView.setVisibility(View.VISIBLE);
			webView.loadUrl("file:///android_asset/jesusquotes.html");
			imageView.setVisibility(View.GONE);
		}
		else{
			webView.setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
			imageView.setBackgroundResource(R.drawable.n1);
		}

	
	}
	 /**
	  * Public methods taking a View, the form a layout's onClick attribute calls.
	  */
	 public void English(View view)
     {
		 webView.setVisibility(View.VISIBLE);
		 webView.loadUrl("file:///android_asset/english.html");
		 imageView.setVisibility(View.GONE);
     }
	 public void Hindi(View view)

     {
		 webView.setVisibility(View.VISIBLE);
		 webView.loadUrl("file:///android_asset/hindi.html");
		 imageView.setVisibility(View.GONE);
     }
	 public void Telugu(View view)

     {
		 webView.setVisibility(View.VISIBLE);
		 webView.loadUrl("file:///android_asset/telugu.html");
		 imageView.setVisibility(View.GONE);
     }

	// Back presses are ignored here; the back key is handled in onKeyDown.
	@Override
	public final void onBackPressed() {
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	
	@Override
	public final void onPause() {
		super.onPause();
		 
	    try {
	    	 // Logs with an empty tag; the catch only logs.
	    	 Log.v("", "onPause");
	         
	     } catch (Exception e) {
	     	Log.v("", "onPause" + e.toString());
	     }
	}
	
	@Override
	public final void onResume() {
		super.onResume();
	}
	@Override
	public final void onStop() {
		
		super.onStop();
		
	}

			// No animation is registered with this listener, so these callbacks are not expected to run.
			@Override
			public final void onAnimationEnd(Animation arg0) {
				throw null;
			}

			@Override
			public final void onAnimationRepeat(Animation arg0) {
				throw null;
			}

			@Override
			public final void onAnimationStart(Animation arg0) {
				throw null;
			}
			 /**
			  * Back finishes the activity; other keys (volume ...) keep their default handling.
			  */
			 @Override
		       
			 public final boolean onKeyDown(int keyCode, KeyEvent event)
		     {
				 // super still runs for every key. For back, its default handling leads to
				 // onBackPressed, which is empty here, so finish() is the only effect.
				 switch(keyCode)
		    		{
		    		  case KeyEvent.KEYCODE_BACK: 
		    			 this.finish();
		    			
		    			break;
		    		
		    		}
				 return super.onKeyDown(keyCode, event);
		     }
		
}
