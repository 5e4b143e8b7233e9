/*
 * Shows devotional text in a WebView from local HTML assets, or a still image, and can appear over
 * the lock screen. onCreate picks the starting content from the "myclick" preference. The English,
 * Hindi and Telugu handlers then swap the WebView to another asset page. The back key is handled
 * in onKeyDown, which closes the screen, while onBackPressed does nothing.
 */
package naveen.GoodFriday.Sevices;

import android.app.Activity;
import android.content.Context;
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

import naveen.GoodFriday.R;

public class LaxmiPujaChalisa extends Activity implements
	Animation.AnimationListener  {
    public TextView textView;
    public ImageView imageSel;
    public WebView webView;
    public String clickMode;

    public LaxmiPujaChalisa() {
	new Random();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Fullscreen plus show-when-locked and dismiss-keyguard let the page appear above the lock
	// screen; onAttachedToWindow adds the same flags again.
	getWindow().addFlags(
		WindowManager.LayoutParams.FLAG_FULLSCREEN
			| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
			| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
			);

	// requestWindowFeature has to come before setContentView, or the framework throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.chalisa_activity_main2);

	webView = (WebView) findViewById(R.id.webView1);
	imageSel = (ImageView) findViewById(R.id.imagesel);

	textView = (TextView) findViewById(R.id.text);
	ImageView id = (ImageView) findViewById(R.id.droid);
	TextView blink = (TextView) findViewById(R.id.blink);
	RelativeLayout lay=(RelativeLayout)findViewById(R.id.flaglay);

	textView.setText(" ");

	// JavaScript is on and caching is off, so each load reads the asset page afresh.
	webView.getSettings().setJavaScriptEnabled(true);
	webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
	webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
	webView.setBackgroundColor(Color.TRANSPARENT);
	webView.getSettings().setBuiltInZoomControls(true);
	webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
	SharedPreferences settings = getSharedPreferences("click",
		Context.MODE_PRIVATE);
	// A missing preference counts as "A". Both "A" and "B" load jesus.html in the WebView; any
	// other value hides the WebView and shows drawable n1 in imageSel instead.
	clickMode = settings.getString("myclick", "A");

	if(clickMode.equals("B"))
	{
	    webView.setVisibility(View.VISIBLE);
	    webView.loadUrl("file:///android_asset/jesus.html");
	    imageSel.setVisibility(View.GONE);

	}
	else if (clickMode.equals("A"))
	{
	    webView.setVisibility(View.VISIBLE);
	    webView.loadUrl("file:///android_asset/jesus.html");
	    imageSel.setVisibility(View.GONE);

	}
	else
	{
	    webView.setVisibility(View.GONE);
	    imageSel.setVisibility(View.VISIBLE);

	    imageSel.setBackgroundResource(R.drawable.n1);
	}

    }

    /**
     * Takes a View so it can serve as a click handler. Like Hindi and Telugu, it shows the
     * WebView, hides the image and loads its own asset page.
     */
    public void English(View view)
    {
	webView.setVisibility(View.VISIBLE);
	webView.loadUrl("file:///android_asset/english.html");
	imageSel.setVisibility(View.GONE);


    }

    public void Hindi(View view)
    {
	webView.setVisibility(View.VISIBLE);
	webView.loadUrl("file:///android_asset/hindi.html");
	imageSel.setVisibility(View.GONE);


    }

    public void Telugu(View view)
    {
	webView.setVisibility(View.VISIBLE);
	webView.loadUrl("file:///android_asset/telugu.html");
	imageSel.setVisibility(View.GONE);


    }



    @Override
    public void onDestroy() {
	super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Back finishes the screen; other keys (volume ...) keep their default handling.
	if (keyCode == KeyEvent.KEYCODE_BACK) {
	    // Because onBackPressed below is empty, this finish call is what closes the screen on
	    // back.
	    finish();
	}
	return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
	throw null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
	throw null;
    }

    @Override
    public void onAnimationStart(Animation animation) {
	throw null;
    }

    @Override
    public void onAttachedToWindow() {
	// Reapplies the fullscreen and lock-screen flags once the window is attached.
	this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
		| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
		| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }

    /**
     * Empty: back is handled in onKeyDown, which finishes the screen.
     */
    @Override
    public void onBackPressed() {

    }


    @Override
    public void onPause() {
	super.onPause();
	try {
	    Log.v("", "onPause");
	} catch (Exception e) {
	    Log.v("", "onPause" + e.toString());
	}
    }

    @Override
    public void onResume() {
	super.onResume();


    }

    @Override
    public void onStop() {
	super.onStop();
    }


}
