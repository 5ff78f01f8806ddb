/*
 * Drives Intro and SplashActivity under Robolectric. The static lists in AllCommonKeyPlace, Const
 * and AllAdsKeyPlace outlive a single test in the same JVM, so @Before empties them;
 * PromoScreensTest reuses that method and nextStarted. The splash tests take turns sleeping and
 * idling the main looper, which gives the server reply real time to arrive and lets the looper run
 * the work it posts. With the SdkServer on port 8765 the splash fills the lists and opens
 * SkipActivity; with no server it ends on StartActivity.
 */
package com.quaneria.universaltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.quaneria.universaltv.AdsCode.AllAdsKeyPlace;
import com.quaneria.universaltv.AppSdk.AllCommonKeyPlace;
import com.quaneria.universaltv.StartSplash.Intro;
import com.quaneria.universaltv.StartSplash.SkipActivity;
import com.quaneria.universaltv.StartSplash.SplashActivity;
import com.quaneria.universaltv.TvActivity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class IntroSplashTest {

    @Before
    public void clearLoadedData() {
        // Without this clearing, counts such as mainlist's 7 would add up across tests, and the
        // no-server test could not expect an empty mainlist.
        AllCommonKeyPlace.mainlist.clear();
        AllCommonKeyPlace.CrossData.clear();
        AllCommonKeyPlace.HotData.clear();
        AllCommonKeyPlace.AllAppData.clear();
        Const.crossPlatformData.clear();
        Const.sdkAdData.clear();
        AllAdsKeyPlace.videoAds.clear();
    }

    /**
     * getNextStartedActivity removes and returns the oldest started intent not read yet, or null
     * when there is none. Each call therefore uses one intent, so tests read them in the order the
     * app started them.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void introIsShownOnceThenLaunchesGoStraightToTheSplash() {
        // On a first run the intro stays open. It moves on only when rel_start is clicked, then
        // opens the splash and finishes.
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        assertTrue(!intro.isFinishing());
        intro.findViewById(R.id.rel_start).performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // Whatever marks the intro as seen lasts within the test, so a second Intro forwards to
        // the splash at once and finishes without waiting for a click.
        Intro later = Robolectric.buildActivity(Intro.class).setup().get();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void splashLoadsPromoAppsAndAdSettingsThenOpensThePromoScreen() throws Exception {
        SdkServer server = new SdkServer(8765);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Runs at most 200 rounds of 50 ms, about ten seconds of real time, and stops once
            // both lists are filled. idle runs only tasks that are already due, so the splash's
            // delayed hand-off does not fire here.
            for (int i = 0; i < 200 && (AllCommonKeyPlace.mainlist.isEmpty() || Const.crossPlatformData.isEmpty()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, AllCommonKeyPlace.CrossData.size());
            assertEquals(3, AllCommonKeyPlace.HotData.size());
            assertEquals(2, AllCommonKeyPlace.AllAppData.size());
            // The promo list joins all three lists: 2 cross-platform + 3 hotlink + 2 account apps
            // = 7.
            assertEquals(7, AllCommonKeyPlace.mainlist.size());
            assertEquals("1", AllCommonKeyPlace.flag);
            // hotlinks lead; only the first two of them become sdkAdData
            assertEquals(7, Const.crossPlatformData.size());
            assertEquals("Daily Weather", Const.crossPlatformData.get(0).getAppName());
            assertEquals(2, Const.sdkAdData.size());
            assertEquals("1", Const.CF);
            assertEquals(1, AllAdsKeyPlace.videoAds.size());
            assertEquals("QR Scanner", AllAdsKeyPlace.videoAds.get(0).getAppName());
            assertEquals("am-interstitial-154", splash.getSharedPreferences("SDK PREFS", Context.MODE_PRIVATE)
                    .getString("AM_INTERTITIAL", null));

            // idleFor moves the looper clock six seconds ahead and runs the delayed posts that
            // fall due, including the splash's move to the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertEquals(SkipActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void splashWithNoServerStillEndsOnTheStartScreen() throws Exception {
        // No SdkServer is started. Each round moves looper time ahead one second, for up to 200
        // rounds, until some activity is started. The failed request must still lead on to
        // StartActivity, leaving the promo lists empty.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = nextStarted();
        }
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AllCommonKeyPlace.mainlist.isEmpty());
        assertTrue(splash.isFinishing());
    }
}
