/*
 * Drives the settings screen, the floating-window service, the two Chalisa pages, the page-curl
 * reader, the two IR screens and the voice-lock service and activity under Robolectric, and checks
 * them through shadows, not pixels. idle() drains the main looper, so work the code posts, such as
 * page rendering, dialog follow-ups and broadcast delivery, has run before an assertion reads its
 * result. windows() reads the views the shadow window manager holds, so overlays can be checked
 * both when added and after removal. FakeIr is published as the binder behind CONSUMER_IR_SERVICE
 * before an IR screen is built, so the screen reaches it and each transmit is recorded.
 */
package naveen.GoodFriday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.IConsumerIrService;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import naveen.GoodFriday.Sevices.LaxmiPujaChalisa;
import naveen.GoodFriday.Sevices.LockReceiver;
import naveen.GoodFriday.Sevices.LockService;
import naveen.GoodFriday.Sevices.ScreenLockActivity;

/** Jobs O1-O11 of the "other" area: floating window, Chalisa pages, page-curl reader, IR, lock. */
@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {

    private static void idle() {
        // Runs every task already queued on the main looper; tests call it after anything that
        // posts work rather than doing it at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static List<View> windows() {
        WindowManager wm = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        // The shadow window manager lists the views added and not yet removed, which is how tests
        // see that an overlay appeared and later went away.
        return ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
    }

    /**
     * Searches depth-first and returns the first Button whose text matches exactly, or null; a
     * null makes the caller's performClick throw, which fails the test.
     */
    private static Button buttonWithText(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = buttonWithText(((ViewGroup) v).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** The IR emitter: records what is sent. */
    static final class FakeIr extends IConsumerIrService.Default {
        final boolean emitter;
        /**
         * freqs and patterns are kept in step: entry i of each comes from the i-th transmit call,
         * in call order.
         */
        final List<Integer> freqs = new ArrayList<>();
        final List<int[]> patterns = new ArrayList<>();

        FakeIr(boolean emitter) {
            this.emitter = emitter;
        }

        @Override public boolean hasIrEmitter() {
            return emitter;
        }

        @Override public void transmit(String pkg, int freq, int[] pattern) {
            freqs.add(freq);
            // Stores the array reference it was given.
            patterns.add(pattern);
        }

        @Override public int[] getCarrierFrequencies() {
            // Read in pairs as minimum and maximum, this array gives the ranges 30000-40000 and
            // 56000-56000 that the IR test screen is expected to print.
            return new int[] {30000, 40000, 56000, 56000};
        }
    }

    private static FakeIr publishIr(boolean emitter) {
        FakeIr ir = new FakeIr(emitter);
        // Registering the binder under the service name lets the screen's IR manager bind to this
        // fake. It must happen before the activity is built.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, ir);
        return ir;
    }

    // O1
    @Test
    public void settingsPermissionButtonOpensOverlayScreenAndImageRotates() {
        // Without the overlay permission the screen is expected to show its permission button.
        ShadowSettings.setCanDrawOverlays(false);
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.permissionButton.getVisibility());
        a.permissionButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, i.getAction());
        // The settings intent carries the app's own package as a package: URI, so the system
        // screen opens on this app.
        assertEquals(Uri.parse("package:naveen.GoodFriday"), i.getData());

        // A quarter of the 5 s turn: the back image stands at 90 degrees.
        a.rotationAnimator.setCurrentPlayTime(1250);
        // The expected 90 assumes a linear full turn: 1250 / 5000 × 360 = 90. The delta of 1
        // absorbs float rounding.
        float r = a.backImage.getRotation();
        assertEquals(90f, r, 1f);
    }

    // O2
    @Test
    public void switchStartsFloatWindowWithPermissionElseAsksForIt() {
        ShadowSettings.setCanDrawOverlays(true);
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // No running FloatWindowService is faked here, so the switch starts unchecked.
        assertFalse(a.floatWindowSwitch.isChecked());
        a.floatWindowSwitch.performClick();
        Intent started = shadowOf(a).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), started.getComponent().getClassName());
        // With the permission granted, turning the switch on starts the service and sets the text
        // colour to #4CAF50.
        assertEquals(Color.parseColor("#4CAF50"), a.floatWindowSwitch.getCurrentTextColor());

        // A second activity built without the permission checks the other branch: the click starts
        // no service and opens the overlay-permission screen instead.
        ShadowSettings.setCanDrawOverlays(false);
        SettingsActivity b = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        b.floatWindowSwitch.performClick();
        assertNull(shadowOf(b).getNextStartedService());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(b).getNextStartedActivity().getAction());
    }

    // O2: a running service shows the switch on; turning it off stops the service.
    @Test
    public void switchOffStopsRunningFloatWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        android.app.ActivityManager.RunningServiceInfo info = new android.app.ActivityManager.RunningServiceInfo();
        info.service = new android.content.ComponentName(app(), FloatWindowService.class);
        android.app.ActivityManager am = (android.app.ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow ActivityManager reports FloatWindowService as running, which is what the
        // screen reads to decide the switch's starting state.
        shadowOf(am).setServices(Collections.singletonList(info));
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(a.floatWindowSwitch.isChecked());
        // With the permission granted the button is INVISIBLE, not GONE, so it still takes up its
        // space in the layout.
        assertEquals(View.INVISIBLE, a.permissionButton.getVisibility());
        a.floatWindowSwitch.performClick();
        // Clicking a checked switch stops the service and sets the text colour to #F44336.
        assertEquals(FloatWindowService.class.getName(), shadowOf(a).getNextStoppedService().getComponent().getClassName());
        assertEquals(Color.parseColor("#F44336"), a.floatWindowSwitch.getCurrentTextColor());
    }

    // Slip mended: coming back from the permission screen with the permission hides the button.
    @Test
    public void permissionButtonHidesOnResumeOnceGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class).setup();
        // The permission changes only while the activity is stopped, so the button can only be
        // hidden by a check made when the activity resumes, not one made in onCreate.
        c.pause().stop();
        ShadowSettings.setCanDrawOverlays(true);
        c.restart().start().resume();
        assertEquals(View.INVISIBLE, c.get().permissionButton.getVisibility());
    }

    // O3
    @Test
    public void floatWindowShowsOverlayThatFollowsTheFinger() {
        // Only create() is called, with no start command, so the overlay must be added in
        // onCreate.
        ServiceController<FloatWindowService> c = Robolectric.buildService(FloatWindowService.class).create();
        View v = c.get().floatView;
        assertTrue(windows().contains(v));
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
        int x0 = lp.x, y0 = lp.y;
        long t = SystemClock.uptimeMillis();
        // Down at (10,10) then a move to (50,70) is a drag of (40,60); the window's x and y must
        // shift by exactly that from their starting values.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50f, 70f, 0));
        // The layout params are read again after the move, in case the service set a new params
        // object instead of changing the old one.
        lp = (WindowManager.LayoutParams) v.getLayoutParams();
        assertEquals(x0 + 40, lp.x);
        assertEquals(y0 + 60, lp.y);
        c.destroy();
        // Destroying the service must remove the overlay from the window manager.
        assertFalse(windows().contains(v));
    }

    /**
     * Checks the page's first URL, then that each language button loads its own asset, then the
     * key handling.
     */
    private static void checkChalisa(android.app.Activity a, String page) throws Exception {
        WebView web = a.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        View root = a.findViewById(android.R.id.content);
        String[][] langs = {{"English", "english.html"}, {"Hindi", "hindi.html"}, {"Telugu", "telugu.html"}};
        for (String[] l : langs) {
            buttonWithText(root, l[0]).performClick();
            assertEquals("file:///android_asset/" + l[1], shadowOf(web).getLastLoadedUrl());
            // Opening and closing each asset proves the file is packaged; open throws IOException
            // if it is missing, which fails the test.
            a.getAssets().open(l[1]).close();
        }
        a.getAssets().open(page).close();
        // Volume keys keep their default handling; Back closes.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // Back is sent straight to onKeyDown, so isFinishing being true shows that this handler
        // itself finishes the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    // O4
    @Test
    public void laxmiPageShowsAndSwitchesLanguage() throws Exception {
        LaxmiPujaChalisa a = Robolectric.buildActivity(LaxmiPujaChalisa.class).setup().get();
        // Only the Laxmi page is checked for FLAG_SHOW_WHEN_LOCKED in its window attributes.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        checkChalisa(a, "jesus.html");
    }

    // O5
    @Test
    public void ganeshPageShowsAndSwitchesLanguage() throws Exception {
        // The Ganesh page opens on jesusquotes.html and shares the language and key checks.
        checkChalisa(Robolectric.buildActivity(GaneshChalisa.class).setup().get(), "jesusquotes.html");
    }

    /**
     * A swipe is down, one move at the midpoint, then up, all at y=100 over 100 ms. A leftward
     * swipe (300→20) turns forward and a rightward one turns back.
     */
    private static void swipe(View v, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100f, 0));
    }

    private static String page(CurlActivity a, int i) {
        // The expected page text is the Hindi sloka, a blank line, then the English one, for the
        // same index.
        return a.slokasHindi[i] + "\n\n" + a.slokasEnglish[i];
    }

    // O6
    @Test
    public void curlReaderTurnsPagesBySwipeAndKeepsPageOnRotation() {
        ActivityController<CurlActivity> c = Robolectric.buildActivity(CurlActivity.class).setup();
        // Idles so the page bitmaps and text, which are set by posted work, exist before they are
        // asserted.
        idle();
        CurlActivity a = c.get();
        assertEquals(0, a.curlView.getCurrentIndex());
        assertNotNull(a.curlView.rightPage.bitmap);
        // displayText is a static field that holds the current page's text, so it is read from the
        // class, not the instance.
        assertEquals(page(a, 0), CurlActivity.displayText);
        // Two forward swipes from page 0 reach index 2, and one backward swipe returns to 1.
        swipe(a.curlView, 300f, 20f);
        swipe(a.curlView, 300f, 20f);
        assertEquals(2, a.curlView.getCurrentIndex());
        assertEquals(page(a, 2), CurlActivity.displayText);
        swipe(a.curlView, 20f, 300f);
        assertEquals(1, a.curlView.getCurrentIndex());
        assertEquals(page(a, 1), CurlActivity.displayText);

        // recreate() destroys the activity and builds a new one from saved state; the page index
        // must survive, so index 1 is expected again.
        c.recreate();
        idle();
        assertEquals(1, c.get().curlView.getCurrentIndex());
    }

    // Swipes stop at the first and last page; a short drag turns nothing.
    @Test
    public void curlReaderStaysWithinItsPages() {
        CurlActivity a = Robolectric.buildActivity(CurlActivity.class).setup().get();
        idle();
        // A backward swipe on the first page keeps index 0.
        swipe(a.curlView, 20f, 300f);
        assertEquals(0, a.curlView.getCurrentIndex());
        // A 10-pixel drag is too short to turn a page.
        swipe(a.curlView, 200f, 190f);
        assertEquals(0, a.curlView.getCurrentIndex());
        // Index 43 is the last of 44 slokas, so a forward swipe there keeps 43 and the text stays
        // on page 43.
        a.curlView.setCurrentIndex(43);
        swipe(a.curlView, 300f, 20f);
        assertEquals(43, a.curlView.getCurrentIndex());
        assertEquals(page(a, 43), CurlActivity.displayText);
    }

    // O7
    @Test
    public void speakReadsCurrentPageAndStopStops() {
        CurlActivity a = Robolectric.buildActivity(CurlActivity.class).setup().get();
        idle();
        swipe(a.curlView, 300f, 20f);
        // After one forward swipe the first click speaks page 1 and swaps the button to the stop
        // drawable; the second click stops the speech and restores the speak drawable.
        a.speakButton.performClick();
        assertEquals(page(a, 1), shadowOf(a.tts).getLastSpokenText());
        // getCreatedFromResId tells which drawable resource the button's background was built
        // from.
        assertEquals(R.drawable.stopit, shadowOf(a.speakButton.getBackground()).getCreatedFromResId());
        a.speakButton.performClick();
        assertTrue(shadowOf(a.tts).isStopped());
        assertEquals(R.drawable.speak5, shadowOf(a.speakButton.getBackground()).getCreatedFromResId());
    }

    /**
     * Types the number into numberInput and confirms. It returns the number dialog so the caller
     * can tell whether a new dialog opened after it.
     */
    private static AlertDialog askSloka(CurlActivity a, String number) {
        a.shareButton.performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        a.numberInput.setText(number);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return d;
    }

    private static String sharedText(CurlActivity a) {
        idle();
        // The share goes through a chooser, so the text is read from the intent wrapped in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    // O8
    @Test
    public void shareSendsChosenSlokaInChosenLanguage() {
        CurlActivity a = Robolectric.buildActivity(CurlActivity.class).setup().get();
        idle();
        // Sloka numbers count from 1: "3" picks index 2, and list item 1 picks English, so
        // slokasEnglish[2] is shared.
        AlertDialog first = askSloka(a, "3");
        AlertDialog lang = ShadowAlertDialog.getLatestAlertDialog();
        // A different latest dialog shows the valid number opened the language list.
        assertTrue(lang != first);
        shadowOf(lang).clickOnItem(1);
        idle();
        lang.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(a.slokasEnglish[2], sharedText(a));

        // "44" maps to index 43, the last sloka, and item 0 picks Hindi.
        askSloka(a, "44");
        lang = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(lang).clickOnItem(0);
        idle();
        lang.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(a.slokasHindi[43], sharedText(a));
    }

    // Numbers outside 1..44 open no language list (0 used to crash, 37..44 were refused).
    @Test
    public void shareRefusesSlokaNumbersOutsideTheBook() {
        CurlActivity a = Robolectric.buildActivity(CurlActivity.class).setup().get();
        idle();
        // For "0", "45" and an empty entry the latest dialog is still the number dialog, so no
        // language list opened; n is the assertion message.
        for (String n : new String[] {"0", "45", ""}) {
            AlertDialog d = askSloka(a, n);
            assertSame(n, d, ShadowAlertDialog.getLatestAlertDialog());
        }
        // No chooser was started for any of the refused numbers.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // O9
    @Test
    public void tvRemoteKeysTransmitTheirPatterns() {
        FakeIr ir = publishIr(true);
        TvRemoteActivity a = Robolectric.buildActivity(TvRemoteActivity.class).setup().get();
        // The click order sets the index of each pattern: 0 power, 1 mute, 2 vol up, 3 vol down, 4
        // channel up, 5 channel down.
        int[] ids = {R.id.powerButton, R.id.muteButton, R.id.volUpButton, R.id.volDownButton, R.id.channelUpButton, R.id.channelDownButton};
        for (int id : ids) {
            ((ImageButton) a.findViewById(id)).performClick();
        }
        // Every key transmits at 38000.
        assertEquals(Collections.nCopies(6, 38000), ir.freqs);
        // The power pattern is expected to have 12 entries, starting with 1700.
        assertEquals(12, ir.patterns.get(0).length);
        assertEquals(1700, ir.patterns.get(0)[0]);
        // Volume up and volume down must send different patterns.
        assertFalse(Arrays.equals(ir.patterns.get(2), ir.patterns.get(3)));
        // mute, channel up and channel down each send their own code
        assertFalse(Arrays.equals(ir.patterns.get(1), ir.patterns.get(4)));
        assertFalse(Arrays.equals(ir.patterns.get(1), ir.patterns.get(5)));
        assertFalse(Arrays.equals(ir.patterns.get(4), ir.patterns.get(5)));
        // A null latest toast shows no error was shown while the emitter was present.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // Without an emitter, or without the IR service at all, the toast says so (no crash).
    @Test
    public void tvRemoteWithoutEmitterToasts() {
        // No fake is published yet, so this activity finds no IR service and must still show the
        // toast instead of crashing.
        Robolectric.buildActivity(TvRemoteActivity.class).setup();
        assertEquals("This device does not support IR transmission", ShadowToast.getTextOfLatestToast());
        // Resets the toast record so the next assertion refers only to the second activity.
        ShadowToast.reset();
        FakeIr ir = publishIr(false);
        TvRemoteActivity a = Robolectric.buildActivity(TvRemoteActivity.class).setup().get();
        assertEquals("This device does not support IR transmission", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.powerButton).performClick();
        // With hasIrEmitter false, a click transmits nothing.
        assertTrue(ir.freqs.isEmpty());
    }

    // O10
    @Test
    public void irTestScreenTransmitsAndListsCarrierFrequencies() {
        FakeIr ir = publishIr(true);
        ConsumerIr a = Robolectric.buildActivity(ConsumerIr.class).setup().get();
        a.findViewById(R.id.send_button).performClick();
        // The test screen sends once at 38400, with a pattern starting 1901.
        assertEquals(Collections.singletonList(38400), ir.freqs);
        assertEquals(1901, ir.patterns.get(0)[0]);
        a.findViewById(R.id.get_freqs_button).performClick();
        // Each pair of carrier values is printed as an indented "min - max" line under the
        // heading.
        assertEquals("IR Carrier Frequencies:\n    30000 - 40000\n    56000 - 56000\n", a.freqsText.getText().toString());
    }

    @Test
    public void irTestScreenWithoutEmitterSaysSo() {
        FakeIr ir = publishIr(false);
        ConsumerIr a = Robolectric.buildActivity(ConsumerIr.class).setup().get();
        a.findViewById(R.id.send_button).performClick();
        a.findViewById(R.id.get_freqs_button).performClick();
        // Without an emitter neither button transmits, and the text ends as the no-emitter
        // message.
        assertTrue(ir.freqs.isEmpty());
        assertEquals("No IR Emitter found!", a.freqsText.getText().toString());
    }

    /**
     * Counts registered LockReceiver instances whose filter includes SCREEN_ON; tests use it to
     * check that registration is not duplicated and is undone.
     */
    private static int lockReceivers() {
        int n = 0;
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(app()).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof LockReceiver && w.intentFilter.hasAction(Intent.ACTION_SCREEN_ON)) {
                n++;
            }
        }
        return n;
    }

    // O11: service in the foreground, its receiver, the overlay on screen-on and the mic tap.
    @Test
    public void lockServiceOpensOverlayOnScreenOnAndMicClosesIt() {
        ShadowSettings.setCanDrawOverlays(true);
        // A start command is needed, after create, for the foreground notification and the
        // receiver to be in place.
        ServiceController<LockService> s = Robolectric.buildService(LockService.class, new Intent()).create().startCommand(0, 1);
        Notification n = shadowOf(s.get()).getLastForegroundNotification();
        assertEquals("Voice Lock Service Running...", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("default", n.getChannelId());
        NotificationChannel ch = ((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("default");
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the channel also has no sound,
        // vibration or lights.
        assertEquals(3, ch.getImportance());
        assertNull(ch.getSound());
        assertFalse(ch.shouldVibrate());
        assertFalse(ch.shouldShowLights());
        assertEquals(1, lockReceivers());

        // No checkPin was stored, so it reads as 0 and the screen-on broadcast must start
        // ScreenLockActivity.
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(ScreenLockActivity.class.getName(), open.getComponent().getClassName());

        // Builds the lock activity from the very intent the receiver started.
        ActivityController<ScreenLockActivity> c = Robolectric.buildActivity(ScreenLockActivity.class, open).setup();
        ScreenLockActivity a = c.get();
        assertTrue(windows().contains(a.mOverlayView));
        // Opening the lock screen stores checkPin = 1 in MyPref, the value that stops it from
        // opening again.
        assertEquals(1, a.getSharedPreferences("MyPref", 0).getInt("checkPin", 0));
        // Tapping the mic starts LockService, removes the overlay and finishes the activity.
        a.mOverlayView.findViewById(R.id.iv_mic).performClick();
        assertEquals(LockService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        assertFalse(windows().contains(a.mOverlayView));
        assertTrue(a.isFinishing());
        c.destroy();
    }

    // The lock screen opens only while checkPin is 0; one receiver per running service, none after.
    @Test
    public void lockReceiverRulesAndRegistration() {
        // commit() writes at once, so checkPin is 1 before the service and receiver run.
        app().getSharedPreferences("MyPref", 0).edit().putInt("checkPin", 1).commit();
        ServiceController<LockService> s = Robolectric.buildService(LockService.class, new Intent()).create().startCommand(0, 1);
        // A second start command on the same service must not register a second receiver.
        s.startCommand(0, 2);
        assertEquals(1, lockReceivers());
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        // With checkPin at 1, screen-on opens nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());
        s.destroy();
        // Destroying the service unregisters its receiver.
        assertEquals(0, lockReceivers());
    }

    // Without the overlay permission the lock screen closes instead of crashing in addView.
    @Test
    public void lockScreenWithoutOverlayPermissionCloses() {
        ShadowSettings.setCanDrawOverlays(false);
        // Without the overlay permission the activity finishes during setup, and its overlay is
        // never added.
        ScreenLockActivity a = Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
        assertTrue(a.isFinishing());
        assertFalse(windows().contains(a.mOverlayView));
    }
}
