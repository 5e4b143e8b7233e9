/*
 * Drives the app's start screens under Robolectric the way a user would. It covers the launcher
 * entry, both splash timers, the image-permission request and its denial paths, the landing
 * screen's buttons, and the interstitial and native ad hand-offs. Timers are moved forward by
 * idling the paused main looper, and started screens are read back from the shadow activity's
 * queue through startedClass. AdHelper keeps ads in static fields that every test shares, so
 * clearAds empties them after each test; otherwise an ad left by one test would change what a
 * later test's button click does.
 */
package naveen.GoodFriday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Scanner;

import app.ui2.AdHelper;
import app.ui2.InterstitialStoreCallback;

/** Jobs S1-S7 and S12 of the start area: launch, landing screen, privacy page, interstitial. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private static final String PLAY = "play.google.com/store/apps/details?id=naveen.GoodFriday";

    /**
     * Runs after every test. Without it, the ads stored by the interstitial and native-ad tests
     * would stay in the static fields and be used by later tests.
     */
    @After
    public void clearAds() {
        AdHelper.interstitialAd = null;
        AdHelper.callback = null;
        AdHelper.nativeAd = null;
    }

    /**
     * Pops one intent from the shadow's started-activity queue, so each call uses up one start. A
     * second call on the same activity sees the next start, or fails with "no screen started" when
     * there is none.
     */
    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return next.getComponent().getClassName();
    }

    /**
     * Runs only the main-looper tasks that fall due within the given time, so a delayed post fires
     * once the idle time added up in the test reaches its delay.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Grants READ_MEDIA_IMAGES on the application shadow before setup. Button tests then start
     * from the granted state instead of the first-start request tested separately, and the grant
     * holds for every activity built later in the same test.
     */
    private static StartActivity2 start2() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        return Robolectric.buildActivity(StartActivity2.class).setup().get();
    }

    @Test
    public void launcherSplashOpensStartActivity2AfterItsDelay() {
        // The package's launch intent must resolve to SplashScreen, so the launcher opens that
        // splash and not StartActivity2 directly.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage("naveen.GoodFriday");
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing has started after 2000 ms, but something has after a further 1000 ms. That
        // places the splash delay above 2000 ms and at or below 3000 ms.
        idle(2000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1000);
        assertEquals(StartActivity2.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void oldSplashOpensMainActivityOnceAfterWaitOrBack() {
        // Same window check for the older splash: no start at 3000 ms, MainActivity started by
        // 4000 ms.
        SplashActivity waited = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(3000);
        assertNull(shadowOf(waited).getNextStartedActivity());
        idle(1000);
        assertEquals(MainActivity.class.getName(), startedClass(waited));
        assertTrue(waited.isFinishing());

        SplashActivity back = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is pressed before the timer fires, and MainActivity must start at once.
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), startedClass(back));
        // Idling past the original delay proves the still-pending timer does not open MainActivity
        // a second time after the early back press.
        idle(4000);
        assertNull("MainActivity started twice", shadowOf(back).getNextStartedActivity());
        assertTrue(back.isFinishing());
    }

    @Test
    public void firstStartAsksForImagesAndADenialWithRationaleAsksAgain() {
        // Built without start2, so the permission is not granted and creating the screen itself
        // must request READ_MEDIA_IMAGES with request code 231.
        StartActivity2 activity = Robolectric.buildActivity(StartActivity2.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(231, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES), Arrays.asList(request.requestedPermissions));

        // With the rationale flag set, a denial must show the explanation dialog instead of the
        // toast-and-hub path checked in the next test.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission required for this app",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive click is posted, so idle(0) runs it. The repeat request must carry code
        // 2000, not 231.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2000, again.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES), Arrays.asList(again.requestedPermissions));
    }

    @Test
    public void permissionResultGrantedDoesNothingDeniedForGoodOpensHub() {
        StartActivity2 granted = start2();
        // Recording the latest dialog before the result and comparing afterwards shows that a
        // granted result opens no dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        granted.onRequestPermissionsResult(231, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(granted).getNextStartedActivity());
        assertEquals(before, ShadowDialog.getLatestDialog());

        // Without a rationale flag, a denial shows the settings toast and still moves on to the
        // hub screen.
        StartActivity2 denied = start2();
        denied.onRequestPermissionsResult(231, new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity_Main_Dialpad_Selection.class.getName(), startedClass(denied));
    }

    @Test
    public void startButtonOpensHub() {
        StartActivity2 activity = start2();
        activity.findViewById(R.id.llstart).performClick();
        assertEquals(Activity_Main_Dialpad_Selection.class.getName(), startedClass(activity));
    }

    @Test
    public void shownInterstitialOpensHubWhenDismissedAndIsShownOnce() {
        final int[] shows = {0};
        // This InterstitialAd counts show calls and fires the dismiss callback straight away, as
        // if the user closed the ad immediately.
        InterstitialAd ad = new InterstitialAd() {
            FullScreenContentCallback callback;

            @Override
            public void show(Activity activity) {
                shows[0]++;
                callback.onAdDismissedFullScreenContent();
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }
        };
        // The ad is loaded before the screen is built, so it is already stored when the start
        // button is clicked.
        new InterstitialStoreCallback().onAdLoaded(ad);
        StartActivity2 activity = start2();
        activity.findViewById(R.id.llstart).performClick();
        assertEquals(1, shows[0]);
        assertEquals(Activity_Main_Dialpad_Selection.class.getName(), startedClass(activity));
        // On the second click the show count stays at 1 while the hub still opens. The stored ad
        // is used only for its first showing.
        activity.findViewById(R.id.llstart).performClick();
        assertEquals(1, shows[0]);
        assertEquals(Activity_Main_Dialpad_Selection.class.getName(), startedClass(activity));
    }

    @Test
    public void moreAppsOpensStoreThenWebPageThenToast() {
        // Three separate StartActivity2 instances cover the three outcomes: store app present,
        // browser only, and neither.
        StartActivity2 withStore = start2();
        withStore.findViewById(R.id.llmore).performClick();
        Intent store = shadowOf(withStore).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=naveen.GoodFriday", store.getDataString());

        // With checkActivities on, Robolectric refuses to start any intent that no activity
        // resolves. The market intent now fails and the code has to fall back.
        shadowOf(withStore.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + PLAY));
        // Registers a browser that resolves only the http store URL, so the fallback start
        // succeeds.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(withStore.getPackageManager()).addResolveInfoForIntent(web, browser);
        StartActivity2 withBrowser = start2();
        withBrowser.findViewById(R.id.llmore).performClick();
        assertEquals("http://" + PLAY, shadowOf(withBrowser).getNextStartedActivity().getDataString());

        // Removing the browser leaves both intents unresolved. The click must then start nothing
        // and show the toast instead.
        shadowOf(withStore.getPackageManager()).removeResolveInfosForIntent(web, "browser");
        StartActivity2 withNone = start2();
        withNone.findViewById(R.id.llmore).performClick();
        assertNull(shadowOf(withNone).getNextStartedActivity());
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensChooserWithAppLink() {
        StartActivity2 activity = start2();
        activity.findViewById(R.id.llshare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Subject Here", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the ending is fixed: the share text may have any prefix but must end with the https
        // store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://" + PLAY));
    }

    @Test
    public void privacyOpensWebActivityShowingShippedPageAndBackCloses() throws Exception {
        StartActivity2 activity = start2();
        activity.findViewById(R.id.llprivacy).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());

        // The intent from the click is passed into buildActivity, so WebActivity gets the same
        // extras it would get in the app.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.wvPrivacyPolicy)).getLastLoadedUrl();
        assertEquals(page.getString(R.string.privacy_url), url);
        String prefix = "file:///android_asset/";
        assertTrue(url.startsWith(prefix));
        try (InputStream in = page.getAssets().open(url.substring(prefix.length()))) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("Privacy Policy"));
        }
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void loadedNativeAdGoesIntoTheNativeFrame() {
        StartActivity2 activity = start2();
        android.widget.FrameLayout frame = activity.findViewById(R.id.native_frame);
        // An anonymous NativeAd with no overrides goes straight to the listener, bypassing any ad
        // loader. The listener is expected to store it in AdHelper.nativeAd and put exactly one
        // NativeAdView into the frame.
        com.google.android.gms.ads.nativead.NativeAd ad = new com.google.android.gms.ads.nativead.NativeAd() { };
        new app.ui2.NativeAdLoadedListener(activity, frame).onNativeAdLoaded(ad);
        assertEquals(ad, AdHelper.nativeAd);
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof com.google.android.gms.ads.nativead.NativeAdView);
    }
}
