/*
 * Launches the app end to end under Robolectric by starting a StoreServer and pointing
 * UserCenter's host at its url. It then follows the chain of started activities from the
 * manifest's launcher activity, printing the visible texts of each screen. Each step builds the
 * activity from the intent the previous screen started and runs the main looper in small time
 * slices so background requests can answer. The walk ends after 20 screens or when no new activity
 * was started.
 */
package com.dorsaro.yybstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsaro.yybstore.data.UserCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StoreServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program: the server stand-in, then the manifest's launcher activity with the host
 * setting pointed at the stand-in, printing each screen it reaches. Run with
 * mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        StoreServer server = new StoreServer(0).start();
        System.out.println("server stand-in at " + server.url());
        UserCenter.getInstance().setHost(server.url());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(launcherActivity()));
        // The cap of 20 screens ends the walk even if screens keep starting one another; a null
        // from getNextStartedActivity ends it earlier.
        for (int screen = 0; screen < 20 && intent != null; screen++) {
            // asSubclass throws ClassCastException if a started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Twenty rounds of 100 ms looper time plus 50 ms real sleep, about one second of real
            // time per screen, give background calls time to answer and their main-thread
            // callbacks time to run.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            System.out.println("== " + type.getName() + ": " + texts(activity.getWindow().getDecorView(), new ArrayList<>()));
            // Read from the application's shadow, so any activity started during this screen
            // counts, whichever context started it.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        server.stop();
    }

    /**
     * Finds the first activity whose android:name is its first attribute and whose intent-filter
     * mentions LAUNCHER before its closing tag. The manifest path is relative to the working
     * directory, and find results are not checked, so no match makes group throw
     * IllegalStateException. A leading dot is relative: ".activity.X" with package "com.a" gives
     * "com.a.activity.X".
     */
    private static String launcherActivity() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        Matcher launcher = Pattern.compile("<activity android:name=\"([^\"]+)\"[^/]*?>\\s*<intent-filter>(?:(?!</activity>).)*android.intent.category.LAUNCHER", Pattern.DOTALL).matcher(manifest);
        pkg.find();
        launcher.find();
        String name = launcher.group(1);
        return name.startsWith(".") ? pkg.group(1) + name : name;
    }

    /**
     * Walks the tree depth first in child order, adding each shown TextView's text, or its hint in
     * brackets when the text is empty; a hidden view is skipped with its whole subtree.
     */
    private static List<String> texts(View view, List<String> into) {
        if (!view.isShown()) {
            return into;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            into.add("[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
