/*
 * Tests the promo screens and StartActivity on a fixed set of apps in place of a server reply.
 * Each test starts with one cross-platform app and one hotlink app, both also in mainlist. Screens
 * are opened through open, which idles the main looper so the lists lay out their rows. Started
 * intents are read back through nextStarted and opened in the order the screens start them. Glide
 * is torn down after each test, so the next test gets a new Glide instance.
 */
package com.quaneria.universaltv;

import static com.quaneria.universaltv.IntroSplashTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaneria.universaltv.AppSdk.AllCommonKeyPlace;
import com.quaneria.universaltv.AppSdk.AppModel;
import com.quaneria.universaltv.StartSplash.ExitActivity;
import com.quaneria.universaltv.StartSplash.MoreActivity;
import com.quaneria.universaltv.StartSplash.SkipActivity;
import com.quaneria.universaltv.StartSplash.ThankActivity;
import com.quaneria.universaltv.TvActivity.Activity_AddRemote;
import com.quaneria.universaltv.TvActivity.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromoScreensTest {

    /** The promo apps as the splash leaves them. */
    @Before
    public void loadPromoApps() {
        // Reuses IntroSplashTest's clearing so that no app left by an earlier test shows up in
        // these lists. It needs an instance because clearLoadedData is not static.
        new IntroSplashTest().clearLoadedData();
        AppModel cross = new AppModel("Photo Frames", "", "com.example.photoframes", "");
        AppModel hot = new AppModel("Daily Weather", "", "com.example.dailyweather", "");
        AllCommonKeyPlace.CrossData.add(cross);
        AllCommonKeyPlace.HotData.add(hot);
        // A non-empty mainlist sends back presses on the Skip and Start screens to ExitActivity.
        // The back test clears it to take the ThankActivity branch instead.
        AllCommonKeyPlace.mainlist.add(cross);
        AllCommonKeyPlace.mainlist.add(hot);
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /**
     * setup takes the activity through create, start and resume. The idle that follows runs posted
     * work such as RecyclerView layout, so rows exist as children before a test reads them.
     */
    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String opened() {
        return nextStarted().getComponent().getClassName();
    }

    static View firstRow(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        // Two items means one cross-platform app plus one hotlink app. Child 0 is the first
        // laid-out row, which is the cross-platform app.
        assertEquals(2, list.getAdapter().getItemCount());
        return list.getChildAt(0);
    }

    @Test
    public void promoScreenListsTheAppsAndLeadsOn() {
        SkipActivity skip = open(SkipActivity.class);
        View row = firstRow(skip);
        assertEquals("Photo Frames", ((TextView) row.findViewById(R.id.appname)).getText().toString());
        // Any rating from 4 up to, but not including, 5 passes, so the exact figure shown is not
        // fixed by the test.
        float rating = Float.parseFloat(((TextView) row.findViewById(R.id.rate_txt)).getText().toString());
        assertTrue(rating >= 4 && rating < 5);
        // The download button opens the store page for that row's own package with ACTION_VIEW.
        row.findViewById(R.id.download).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.photoframes", store.getDataString());

        skip.findViewById(R.id.img_more).performClick();
        assertEquals(MoreActivity.class.getName(), opened());
        // Back with a non-empty mainlist leads to ExitActivity. The skip button leads to
        // StartActivity and also finishes the promo screen.
        skip.onBackPressed();
        assertEquals(ExitActivity.class.getName(), opened());
        skip.findViewById(R.id.txtskip).performClick();
        assertEquals(StartActivity.class.getName(), opened());
        assertTrue(skip.isFinishing());
    }

    /** A grid longer than one screen, scrolled to its end: each row shows its own app. */
    @Test
    public void scrolledPromoGridsShowEachRowsOwnApp() {
        // Adds 38 apps (3 through 40), making 39 cross-platform apps. With the one hotlink there
        // are 40 rows, at positions 0 to 39.
        for (int i = 3; i <= 40; i++) {
            AllCommonKeyPlace.CrossData.add(new AppModel("App " + i, "", "com.example.app" + i, ""));
        }
        for (Activity screen : new Activity[] {open(SkipActivity.class), open(ExitActivity.class)}) {
            RecyclerView list = screen.findViewById(R.id.list);
            // Scrolling far more than the list's height stops at its end, so the last row is laid
            // out.
            list.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idle();
            View last = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Each row's adapter position is used as an index into templist. This checks that
                // recycled row views are rebound to their own app and do not show an earlier app's
                // name.
                AppModel app = AllCommonKeyPlace.templist.get(list.getChildAdapterPosition(row));
                assertEquals(app.getAppname(), ((TextView) row.findViewById(R.id.appname)).getText().toString());
                last = row;
            }
            // Position 39 comes after the 39 cross-platform apps, so it holds the hotlink. That is
            // why its download names com.example.dailyweather.
            assertEquals(39, list.getChildAdapterPosition(last));
            last.findViewById(R.id.download).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=com.example.dailyweather", nextStarted().getDataString());
        }
    }

    @Test
    public void backWithoutPromoAppsGoesToTheThankScreen() {
        // With mainlist empty, back on both SkipActivity and StartActivity leads to ThankActivity
        // instead.
        AllCommonKeyPlace.mainlist.clear();
        open(SkipActivity.class).onBackPressed();
        assertEquals(ThankActivity.class.getName(), opened());
        open(StartActivity.class).onBackPressed();
        assertEquals(ThankActivity.class.getName(), opened());
    }

    @Test
    public void moreAppsListsTheAppsAndBackClosesIt() {
        MoreActivity more = open(MoreActivity.class);
        assertEquals("Photo Frames", ((TextView) firstRow(more).findViewById(R.id.appname)).getText().toString());
        // On the more-apps screen, back only finishes the screen.
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }

    @Test
    public void exitScreenAnswersAndIgnoresBack() {
        ExitActivity exit = open(ExitActivity.class);
        firstRow(exit);
        // Back on the exit screen does nothing: the screen does not finish and no screen is
        // started.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        assertNull(nextStarted());
        // Yes leads to ThankActivity, no to StartActivity and more to MoreActivity, each read in
        // the order clicked.
        exit.findViewById(R.id.txtyes).performClick();
        assertEquals(ThankActivity.class.getName(), opened());
        exit.findViewById(R.id.txtno).performClick();
        assertEquals(StartActivity.class.getName(), opened());
        exit.findViewById(R.id.img_more).performClick();
        assertEquals(MoreActivity.class.getName(), opened());
    }

    @Test
    public void thankScreenRatesExitsAndGoesBackToStart() {
        ThankActivity thank = open(ThankActivity.class);
        firstRow(thank);
        // the stand-in ad network has no native ad, so its container is hidden
        assertEquals(View.GONE, thank.findViewById(R.id.adsContainer).getVisibility());
        thank.findViewById(R.id.animation_view).performClick();
        assertEquals("market://details?id=com.quaneria.universaltv", nextStarted().getDataString());
        // Ok returns to StartActivity, while exit and back just finish the thank screen.
        thank.findViewById(R.id.txtok).performClick();
        assertEquals(StartActivity.class.getName(), opened());
        thank.findViewById(R.id.txtexit).performClick();
        assertTrue(thank.isFinishing());

        ThankActivity back = open(ThankActivity.class);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void startScreenOpensTheRemotesAndShares() {
        StartActivity start = open(StartActivity.class);
        // The start area opens the saved-remotes screen, and back with promo apps loaded leads to
        // ExitActivity.
        start.findViewById(R.id.rel_start).performClick();
        assertEquals(Activity_AddRemote.class.getName(), opened());
        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), opened());

        // Share_App wraps an ACTION_SEND in a chooser, so the link is read from the chooser's
        // EXTRA_INTENT and not from the chooser itself.
        StartActivity.Share_App(start);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.quaneria.universaltv",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
