/*
 * Walks the app from its launcher screen as a first start would, through up to three screens,
 * printing what each shows rather than asserting anything. Each screen is built, its visible view
 * tree printed and rendered to a PNG, and the main looper advanced 10 s before following whichever
 * in-app activity it started. If it started none and has an llstart view, that view is pressed
 * once and the started intents are checked again. The walk stops early once a screen starts
 * nothing of this app.
 */
package naveen.GoodFriday;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The README's start command: starts the manifest's launcher in Robolectric, prints each screen it leads to
 * (its views, ids and texts) and writes a picture of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Finds the launcher activity by querying ACTION_MAIN with the launcher category inside
        // this package; the first match is used.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        // The query intent, now pointed at that class, becomes the intent the first screen is
        // built with.
        Intent next = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // At most three screens, so a chain of screens that keeps starting others still ends.
        for (int screen = 0; screen < 3 && next != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            print(activity);
            // Runs timers posted during start, such as a delayed move to the next screen, before
            // checking what was started.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            next = nextScreen(activity);
            View start = activity.findViewById(R.id.llstart);
            if (next == null && start != null) {
                System.out.println("(presses Start)");
                start.performClick();
                next = nextScreen(activity);
            }
            System.out.println(next == null ? "(stays on this screen)" : "-> starts " + next.getComponent().getClassName());
        }
    }

    /** The next activity of this app that the screen started, skipping system screens such as permission requests. */
    private static Intent nextScreen(Activity activity) {
        // Drains the started-activity queue in order and returns the first intent whose component
        // is in this app. Intents with no component, such as implicit system requests, or from
        // another package are dropped; null means nothing matched.
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null;
                intent = shadowOf(activity).getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(activity.getPackageName())) {
                return intent;
            }
        }
        return null;
    }

    private static void print(Activity activity) throws Exception {
        System.out.println("== Screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        // The dump starts at the content view, leaving out the window decor.
        dump(root.findViewById(android.R.id.content), 1);
        // Forces a 480 by 800 layout on the decor so the drawing has a size whatever the test
        // screen is.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; the printed message adds
        // target/ in front of it.
        File out = new File("screens/" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   (picture: target/" + out.getPath() + ")");
    }

    private static void dump(View view, int depth) {
        // Invisible and gone views are skipped with their whole subtree, so the printout lists
        // only views that are shown.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Indent is three spaces per level of depth.
        StringBuilder line = new StringBuilder("   ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // An id with no resource entry, such as one set in code, throws NotFoundException, and
            // the line is then printed without an id.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }
}
