/*
 * Exercises the start hub and the older home screen by clicking their buttons by visible label and
 * checking the intent each one starts, then follows into Backs, the message list and the sticker
 * grid. Shake and wallpaper choices are read back from the cube2settings preferences, whose
 * ownkiss and set_clock keys several screens write. Wallpaper actions are checked through the
 * live-wallpaper preview intent, and messages through the SMS intent built from the tapped text. A
 * screen is built fresh for each check wherever a click may finish it.
 */
package naveen.GoodFriday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import naveen.GoodFriday.Sevices.LaxmiPujaChalisa;
import naveen.GoodFriday.samplestickerapp.EntryActivity;

/** Jobs S8-S11 of the start area (hub, old home) and the screens they open: Backs, message lists. */
@RunWith(RobolectricTestRunner.class)
public class StartHubJobsTest {

    /**
     * Depth-first, returning the first TextView whose full text equals the label, Buttons included
     * since they are TextViews; null when nothing matches.
     */
    private static View byText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fails the test if the label is missing; otherwise clicks it and returns the next started
     * intent, which is null if the click started nothing.
     */
    private static Intent click(Activity activity, String text) {
        View button = byText(activity.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The shared settings file, opened with mode 0, the private mode.
     */
    private static SharedPreferences cube(Context context) {
        return context.getSharedPreferences("cube2settings", 0);
    }

    /**
     * Expects a started-for-result live-wallpaper change request that names HuntFallWallpaper in
     * this package as the wallpaper to preview.
     */
    private static void assertWallpaperPreview(Activity activity) {
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        ComponentName wallpaper = preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(new ComponentName("naveen.GoodFriday", HuntFallWallpaper.class.getName()), wallpaper);
    }

    @Test
    public void hubButtonsOpenTheirScreens() {
        // Each row holds the label, the screen class expected, and whether the hub finishes after
        // the click.
        Object[][] routes = {
                {"Colouring pages", ClrngBlrLoadIMain.class, false}, {"Backgrounds", MainActivityBg.class, false},
                {"Floating window", SettingsActivity.class, false}, {"Photo frames", AppsGallerySocial.class, true},
                {"Album maker", naveen.GoodFriday.Poster.MainActivity.class, true},
                {"Poster maker", naveen.GoodFriday.Poster.MainActivity.class, true},
                {"God backgrounds", MainActivityGd.class, false}, {"Laxmi Puja Chalisa", LaxmiPujaChalisa.class, false},
                {"Stickers", EntryActivity.class, false}, {"My creations", FrLoadTree.class, false},
                {"Wallpaper settings", BubbleSettingsActivity.class, false}};
        for (Object[] route : routes) {
            // A new hub for each row, because some clicks finish the hub and each click's intent
            // must come from a fresh queue.
            Activity_Main_Dialpad_Selection hub = Robolectric.buildActivity(Activity_Main_Dialpad_Selection.class).setup().get();
            Intent next = click(hub, (String) route[0]);
            assertEquals((String) route[0], ((Class<?>) route[1]).getName(), next.getComponent().getClassName());
            assertEquals((String) route[0], route[2], hub.isFinishing());
        }
        Activity_Main_Dialpad_Selection hub = Robolectric.buildActivity(Activity_Main_Dialpad_Selection.class).setup().get();
        // Rate us opens the store page through a market URI rather than a class.
        assertEquals("market://details?id=naveen.GoodFriday", click(hub, "Rate us").getDataString());
        // Prayers is checked only by its bundle key 123, and Messages by the message list class
        // with key 111; the list picks its texts by that key, as the message tests below show.
        assertEquals(123, click(hub, "Prayers").getBundleExtra("bundle").getInt("key"));
        Intent messages = click(hub, "Messages");
        assertEquals(SMSAndroidListViewActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals(111, messages.getBundleExtra("bundle").getInt("key"));
        // Set live wallpaper starts the preview for result, so it is read with the for-result
        // helper.
        byText(hub.getWindow().getDecorView(), "Set live wallpaper").performClick();
        assertWallpaperPreview(hub);
        // img_back finishes the hub.
        hub.findViewById(R.id.img_back).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void hubShakeIconFlipsOwnkiss() {
        Activity_Main_Dialpad_Selection hub = Robolectric.buildActivity(Activity_Main_Dialpad_Selection.class).setup().get();
        ImageView icon = hub.findViewById(R.id.moresha);
        // The hub starts with ownkiss shake and the shakeoff icon; each tap toggles between shake
        // and bg31, swapping the icon and the toast.
        assertEquals("shake", cube(hub).getString("ownkiss", null));
        assertEquals(R.drawable.shakeoff, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals("bg31", cube(hub).getString("ownkiss", null));
        assertEquals(R.drawable.shakeon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Enable Shake:  Stops", ShadowToast.getTextOfLatestToast());
        icon.performClick();
        assertEquals("shake", cube(hub).getString("ownkiss", null));
        assertEquals(R.drawable.shakeoff, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Enable Shake:  Activate", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldHomeShakeButtonFlipsOwnkissAndLabelFollowsPrefsOnResume() {
        // The controller is kept so the screen can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        Button shake = home.findViewById(R.id.moresha);
        // The label reads Off while ownkiss is shake and On after a tap stores bg31; the toast
        // text matches the hub's.
        assertEquals("Disable Shake: Off", shake.getText().toString());
        shake.performClick();
        assertEquals("bg31", cube(home).getString("ownkiss", null));
        assertEquals("Enable Shake: On", shake.getText().toString());
        assertEquals("Enable Shake:  Stops", ShadowToast.getTextOfLatestToast());
        shake.performClick();
        assertEquals("shake", cube(home).getString("ownkiss", null));
        assertEquals("Disable Shake: Off", shake.getText().toString());

        // Written directly, not through the button: a path value, neither shake nor bg31, still
        // reads as On after resume, so the label is taken from the prefs again on resume.
        cube(home).edit().putString("ownkiss", "/sdcard/photo.jpg").commit();
        controller.pause().resume();
        assertEquals("Enable Shake: On", shake.getText().toString());
    }

    @Test
    public void oldHomeButtonsOpenTheirScreens() {
        // A String target means the click opens that URI, and a Class target means an explicit
        // screen; Rate this app and More apps both point at this app's store page.
        Object[][] routes = {
                {"Rate this app", "market://details?id=naveen.GoodFriday"}, {"More apps", "market://details?id=naveen.GoodFriday"},
                {"More photo frames", "market://details?id=appshunt.ramzan.ramadanphotoframes"},
                {"Photo frames", AppsGallerySocial.class}, {"Wallpaper settings", BubbleSettingsActivity.class},
                {"Gallery", GaleryList.class}, {"Messages", SMSAndroidListViewActivity.class},
                {"Gesture frames", GestureImageActivity.class}, {"Backgrounds", Backs.class},
                {"Frame camera", SelectPhoto.class}};
        // One home serves every row, since none of these clicks finishes it, as checked after the
        // loop.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Object[] route : routes) {
            Intent next = click(home, (String) route[0]);
            if (route[1] instanceof String) {
                assertEquals(route[1], next.getDataString());
            } else {
                assertEquals(((Class<?>) route[1]).getName(), next.getComponent().getClassName());
            }
        }
        byText(home.getWindow().getDecorView(), "Set live wallpaper").performClick();
        assertWallpaperPreview(home);
        assertFalse(home.isFinishing());
        // Back is sent through onKeyDown, and it must finish the old home.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backsSavesPickedBackgroundAndOverlayThenOpensPreview() {
        Backs backs = Robolectric.buildActivity(Backs.class).setup().get();
        LinearLayout backgrounds = backs.findViewById(R.id.backs_backgrounds);
        LinearLayout overlays = backs.findViewById(R.id.backs_overlays);
        // The 30 backgrounds and 14 overlays are laid out as child views.
        assertEquals(30, backgrounds.getChildCount());
        assertEquals(14, overlays.getChildCount());
        // Picking background 2 and overlay 5 and then confirming must store bg33 and clock36; the
        // expected names are 3 followed by the index plus one.
        backgrounds.getChildAt(2).performClick();
        overlays.getChildAt(5).performClick();
        backs.findViewById(R.id.backs_set).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The save runs through posted work, so the looper is drained before the prefs are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("bg33", cube(backs).getString("ownkiss", null));
        assertEquals("clock36", cube(backs).getString("set_clock", null));
        assertWallpaperPreview(backs);
    }

    @Test
    public void backsSavesOnlyWhatWasPicked() {
        // The stored shake must survive because no background is picked; only set_clock changes,
        // to clock314 for overlay 13.
        cube(org.robolectric.RuntimeEnvironment.getApplication()).edit().putString("ownkiss", "shake").commit();
        Backs backs = Robolectric.buildActivity(Backs.class).setup().get();
        ((LinearLayout) backs.findViewById(R.id.backs_overlays)).getChildAt(13).performClick();
        backs.findViewById(R.id.backs_set).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("shake", cube(backs).getString("ownkiss", null));
        assertEquals("clock314", cube(backs).getString("set_clock", null));
    }

    /**
     * Builds the message list with the key inside a bundle extra named bundle, or with no extra
     * when key is null.
     */
    private static SMSAndroidListViewActivity messages(Integer key) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SMSAndroidListViewActivity.class);
        if (key != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("key", key);
            intent.putExtra("bundle", bundle);
        }
        return Robolectric.buildActivity(SMSAndroidListViewActivity.class, intent).setup().get();
    }

    @Test
    public void messageListPicksTextsByKeyAndSendsTheTappedOne() {
        String[] prayers = org.robolectric.RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.sms_archana);
        String[] greetings = org.robolectric.RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.sms_messages);
        // Key 123 lists the sms_archana texts, whole and in order.
        SMSAndroidListViewActivity list = messages(123);
        ListView view = list.findViewById(R.id.sms_list);
        assertEquals(prayers.length, view.getAdapter().getCount());
        assertEquals(prayers[1], view.getAdapter().getItem(1));
        // Tapping row 1 sends ACTION_SENDTO to smsto: with no number and that row's text as
        // sms_body.
        shadowOf(view).performItemClick(1);
        Intent sms = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals(prayers[1], sms.getStringExtra("sms_body"));

        // Key 111 and a missing key both give the sms_messages texts.
        assertEquals(greetings[0], ((ListView) messages(111).findViewById(R.id.sms_list)).getAdapter().getItem(0));
        assertEquals(greetings[0], ((ListView) messages(null).findViewById(R.id.sms_list)).getAdapter().getItem(0));
    }

    @Test
    public void messageWithoutMessagingAppShowsToast() {
        SMSAndroidListViewActivity list = messages(111);
        // Makes Robolectric check that each started intent resolves; nothing handles smsto: here,
        // so the start fails as on a device without a messaging app.
        shadowOf(list.getApplication()).checkActivities(true);
        shadowOf((ListView) list.findViewById(R.id.sms_list)).performItemClick(0);
        // Nothing is recorded as started, and the toast explains why.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("No messaging app found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stickerScreenShowsTheNameArtStickers() {
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        android.widget.GridView grid = entry.findViewById(R.id.sticker_grid);
        // The grid has 36 stickers; the first and last cells are checked by the drawable they were
        // made from.
        assertEquals(36, grid.getAdapter().getCount());
        // getView with a null convertView builds a new cell, which here is an ImageView itself.
        ImageView first = (ImageView) grid.getAdapter().getView(0, null, grid);
        assertEquals(R.drawable.sticker_a, shadowOf(first.getDrawable()).getCreatedFromResId());
        ImageView last = (ImageView) grid.getAdapter().getView(35, null, grid);
        assertEquals(R.drawable.sticker_9, shadowOf(last.getDrawable()).getCreatedFromResId());
    }
}
