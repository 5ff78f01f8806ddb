package com.quaneria.universaltv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import sdkserver.SdkServer;

/**
 * The app's start (the README's start command, not part of the test run): with the stubs/ SDK
 * server up, launches the manifest's LAUNCHER activity, runs the main looper for ten seconds as a
 * device would, following each screen the app opens, and prints the screen it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // stop in finally frees port 8765 even when the run fails.
        SdkServer server = new SdkServer(8765);
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = null;
            // 100 ticks of 100 ms make the ten seconds of looper time.
            for (int tick = 0; tick < 100; tick++) {
                if (launch != null) {
                    Activity opened = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                            .asSubclass(Activity.class), launch).setup().get();
                    // A screen that finished during setup replaces nothing. The first screen is
                    // kept in case every one finishes.
                    if (!opened.isFinishing() || screen == null) {
                        screen = opened;
                    }
                }
                // Real time passes too, so replies arriving on other threads can be posted first.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Takes one started intent per tick, or null if there is none. Any others wait for
                // later ticks.
                launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            StringBuilder texts = new StringBuilder();
            collect(screen.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + screen.getClass().getName() + "\n" + texts);
        } finally {
            server.stop();
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown also checks the parents, so hidden branches print nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
