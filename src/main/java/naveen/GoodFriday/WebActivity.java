/*
 * Shows the privacy policy page named by the privacy_url string resource in a WebView with
 * JavaScript enabled. The plain WebViewClient keeps link clicks inside the view instead of passing
 * them to a browser. Back closes the activity rather than stepping through page history.
 */
package naveen.GoodFriday;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import android.webkit.WebViewClient;

public class WebActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings msetting = webView.getSettings();
        msetting.setJavaScriptEnabled(true);
        msetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(getString(R.string.privacy_url));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
