/*
 * Robolectric tests that drive the TV-remote screens: the saved-remotes home, the brand list, the
 * three-step button test, room naming and the remote itself. Each test opens a screen through
 * open, which builds and resumes it and then drains the main looper. It acts through click or
 * direct performClick calls and checks view state, the database or the intents that were started.
 * nextStarted and opened, imported from the splash and promo tests, read what was launched. Rows
 * written with Database_helper stay in the application's database for the rest of that test, so
 * later screens in the same test see them.
 */
package com.quaneria.universaltv;

import static com.quaneria.universaltv.IntroSplashTest.nextStarted;
import static com.quaneria.universaltv.PromoScreensTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaneria.universaltv.MyDatabase.Database_helper;
import com.quaneria.universaltv.StartSplash.MoreActivity;
import com.quaneria.universaltv.TvActivity.Activity_AddRemote;
import com.quaneria.universaltv.TvActivity.Activity_NameRemote;
import com.quaneria.universaltv.TvActivity.Activity_Remote;
import com.quaneria.universaltv.TvActivity.Activity_Remote_List;
import com.quaneria.universaltv.TvActivity.Activity_Test_Button;
import com.quaneria.universaltv.TvActivity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RemotesTest {

    /**
     * setClass changes the caller's intent in place, so any extras put on it beforehand reach the
     * screen. setup() runs the screen through create, start and resume before the looper is
     * drained.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // Draining the main looper runs work the screen posted while starting, so assertions see
        // settled views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void click(Activity activity, int id) {
        // Idling after the click lets posted handlers, such as starting another screen or showing
        // a dialog, run before the test checks the result.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the frames that move a drawer, as the screen's drawing would. */
    static boolean drawerOpen(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // 60 frames of 16 ms give about a second of simulated time. Calling computeScroll each
        // frame advances the drawer's settle animation, which otherwise only moves when the view
        // is drawn.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        // R.id.menu is the drawer child whose open state is read.
        return drawer.isDrawerOpen(activity.findViewById(R.id.menu));
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void savedRemotesHomeShowsTheLargePromptAndItsDrawer() {
        Activity_AddRemote home = open(Activity_AddRemote.class, new Intent());
        // With an empty database the home shows only the large add prompt, and the list stays
        // hidden.
        assertEquals(View.VISIBLE, visibility(home, R.id.linear_addremote_large));
        assertEquals(View.GONE, visibility(home, R.id.relative_small_add));
        assertEquals(View.GONE, visibility(home, R.id.recyclerview_saved));
        click(home, R.id.linear_addremote_large);
        assertEquals(Activity_Remote_List.class.getName(), opened());

        click(home, R.id.img_back);
        // img_back opens the side drawer rather than leaving the screen.
        assertTrue(drawerOpen(home));
        click(home, R.id.rel_more);
        assertEquals(MoreActivity.class.getName(), opened());
        click(home, R.id.rel_share);
        // Share launches a chooser intent, so its action is checked instead of a class name.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        // The first back press closes the open drawer. The second one leaves for StartActivity.
        home.onBackPressed();
        assertFalse(drawerOpen(home));
        home.onBackPressed();
        assertEquals(StartActivity.class.getName(), opened());
    }

    @Test
    public void savedRemoteRowOpensRenamesAndDeletes() {
        // The arguments are the remote name, then the category. Both rows are inserted before the
        // screen opens, so the saved list is shown instead of the large prompt.
        new Database_helper(RuntimeEnvironment.getApplication()).insert_remote("LG TV BEDROOM TV", "Bedroom");
        new Database_helper(RuntimeEnvironment.getApplication()).insert_remote("SONY TV", "Office");
        Activity_AddRemote home = open(Activity_AddRemote.class, new Intent());
        assertEquals(View.GONE, visibility(home, R.id.linear_addremote_large));
        assertEquals(View.VISIBLE, visibility(home, R.id.relative_small_add));
        RecyclerView saved = home.findViewById(R.id.recyclerview_saved);
        View row = saved.getChildAt(0);
        // The first inserted remote is row 0. Its category "Bedroom" is shown with " TV" appended,
        // giving "Bedroom TV".
        assertEquals("Bedroom TV", ((TextView) row.findViewById(R.id.txt_category)).getText().toString());
        assertEquals("LG TV BEDROOM TV", ((TextView) row.findViewById(R.id.txt_remote)).getText().toString());

        // Tapping the row's main view starts Activity_Remote directly, with isdirect true and the
        // saved name as final_remote.
        row.findViewById(R.id.relative_main).performClick();
        Intent remote = nextStarted();
        assertEquals(Activity_Remote.class.getName(), remote.getComponent().getClassName());
        assertTrue(remote.getBooleanExtra("isdirect", false));
        assertEquals("LG TV BEDROOM TV", remote.getStringExtra("final_remote"));

        // The dot button swaps the row's main view for its options panel.
        row.findViewById(R.id.img_dot).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.linear_main).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.relative_main).getVisibility());
        row.findViewById(R.id.rename).performClick();
        android.app.Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edittext_rename)).setText("KIDS TV");
        rename.findViewById(R.id.txt_save).performClick();
        // Saving the rename dialog writes the new name to the database, which a fresh helper reads
        // back.
        assertEquals("KIDS TV", new Database_helper(home).Get_Data().get(0).getRemote());

        // The list refresh is posted, so the looper is idled and row 0 is fetched again, since the
        // old child view may have been rebound.
        shadowOf(Looper.getMainLooper()).idle();
        row = saved.getChildAt(0);
        row.findViewById(R.id.img_dot).performClick();
        row.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the row that now holds the next remote shows its main view, not the deleted one's panel
        row = saved.getChildAt(0);
        assertEquals("SONY TV", ((TextView) row.findViewById(R.id.txt_remote)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.relative_main).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.linear_main).getVisibility());

        // performClick fires even while the options panel is hidden, so no dot tap is needed to
        // delete the second remote.
        row.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new Database_helper(home).Get_Data().isEmpty());
        // Once the last row is gone, the home falls back to the large prompt and hides the list.
        assertEquals(View.VISIBLE, visibility(home, R.id.linear_addremote_large));
        assertEquals(View.GONE, visibility(home, R.id.recyclerview_saved));
    }

    @Test
    public void brandListOffersShortcutsAndASearchableListOfTheAssets() throws Exception {
        Activity_Remote_List first = open(Activity_Remote_List.class, new Intent());
        click(first, R.id.img_2);
        // The img_2 shortcut starts the next screen with "SAMSUNG TV" as Tv_Name.
        assertEquals("SAMSUNG TV", nextStarted().getStringExtra("Tv_Name"));

        // a second visit lists each brand once
        Activity_Remote_List list = open(Activity_Remote_List.class, new Intent());
        RecyclerView brands = list.findViewById(R.id.recyclerview);
        // The adapter holds one entry per item under assets/tv.
        assertEquals(RuntimeEnvironment.getApplication().getAssets().list("tv").length, brands.getAdapter().getItemCount());

        ((EditText) list.findViewById(R.id.edittext)).setText("SAM");
        // The count is polled for up to 100 rounds of 20 ms real sleep, idling the looper each
        // round. This way, filter results delivered back to the main thread get applied before the
        // count is checked.
        for (int i = 0; i < 100 && brands.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, brands.getAdapter().getItemCount());
        // While a search is showing, the static shortcut block is hidden. After two seconds of
        // simulated idle it is visible again.
        assertEquals(View.GONE, visibility(list, R.id.linear_static));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, visibility(list, R.id.linear_static));
        // Tapping the single match opens the button test for that brand.
        brands.getChildAt(0).performClick();
        Intent test = nextStarted();
        assertEquals(Activity_Test_Button.class.getName(), test.getComponent().getClassName());
        assertEquals("SAMSUNG TV", test.getStringExtra("Tv_Name"));
    }

    @Test
    public void buttonTestUnlocksVolumeThenChannelThenNamesTheRemote() {
        Activity_Test_Button test = open(Activity_Test_Button.class, new Intent().putExtra("Tv_Name", "LG TV"));
        // Volume stays disabled until power has been confirmed.
        assertFalse(test.findViewById(R.id.vol).isEnabled());
        click(test, R.id.power);
        // A power tap vibrates for 150 ms and shows the yes/no check.
        assertEquals(150, shadowOf((Vibrator) test.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(View.VISIBLE, visibility(test, R.id.relative_check));
        // Answering no hides the check without unlocking volume.
        click(test, R.id.img_false);
        assertEquals(View.GONE, visibility(test, R.id.relative_check));
        assertFalse(test.findViewById(R.id.vol).isEnabled());

        click(test, R.id.power);
        // Each yes unlocks the next button and disables the one just confirmed: power, then
        // volume, then channel.
        click(test, R.id.img_true);
        assertTrue(test.findViewById(R.id.vol).isEnabled());
        assertFalse(test.findViewById(R.id.power).isEnabled());
        assertEquals(View.VISIBLE, visibility(test, R.id.vol_bottom_text));
        click(test, R.id.vol);
        click(test, R.id.img_true);
        assertTrue(test.findViewById(R.id.chan).isEnabled());
        assertFalse(test.findViewById(R.id.vol).isEnabled());
        click(test, R.id.chan);
        click(test, R.id.img_true);
        // Confirming channel starts the naming screen with the same Tv_Name.
        Intent name = nextStarted();
        assertEquals(Activity_NameRemote.class.getName(), name.getComponent().getClassName());
        assertEquals("LG TV", name.getStringExtra("Tv_Name"));

        // Reset re-enables power and restores the power hint while hiding the channel hint.
        click(test, R.id.txt_reset);
        assertTrue(test.findViewById(R.id.power).isEnabled());
        assertEquals(View.VISIBLE, visibility(test, R.id.power_bottom_text));
        assertEquals(View.GONE, visibility(test, R.id.chan_bottom_text));
    }

    @Test
    public void buttonTestCountersStayWithinOneToFour() {
        Activity_Test_Button test = open(Activity_Test_Button.class, new Intent().putExtra("Tv_Name", "LG TV"));
        // Each row holds the plus button, the minus button and the counter text of one test
        // button.
        int[][] counters = {{R.id.img_plus_power, R.id.img_minus_power, R.id.txt_counter_power},
                {R.id.img_plus_vol, R.id.img_minus_vol, R.id.txt_counter_vol},
                {R.id.img_plus_chan, R.id.img_minus_chan, R.id.txt_counter_chan}};
        for (int[] counter : counters) {
            // Starting from 1, five taps on plus stop at 4. One minus gives 3, and five more minus
            // taps stop at 1.
            for (int i = 0; i < 5; i++) {
                click(test, counter[0]);
            }
            assertEquals("4", text(test, counter[2]));
            click(test, counter[1]);
            assertEquals("3", text(test, counter[2]));
            for (int i = 0; i < 5; i++) {
                click(test, counter[1]);
            }
            assertEquals("1", text(test, counter[2]));
        }
        // Raising power to 2 and then resetting brings its counter back to 1.
        click(test, R.id.img_plus_power);
        click(test, R.id.txt_reset);
        assertEquals("1", text(test, R.id.txt_counter_power));
    }

    @Test
    public void buttonTestBackClosesTheDrawerThenTheScreen() {
        Activity_Test_Button test = open(Activity_Test_Button.class, new Intent().putExtra("Tv_Name", "LG TV"));
        click(test, R.id.img_back);
        assertTrue(drawerOpen(test));
        click(test, R.id.rel_more);
        assertEquals(MoreActivity.class.getName(), opened());
        // With the drawer open, back only closes it and the screen keeps running. The next back
        // finishes it.
        test.onBackPressed();
        assertFalse(drawerOpen(test));
        assertFalse(test.isFinishing());
        test.onBackPressed();
        assertTrue(test.isFinishing());
    }

    @Test
    public void namingPicksARoomAndStartsTheRemote() {
        Activity_NameRemote name = open(Activity_NameRemote.class, new Intent().putExtra("Tv_Name", "LG TV"));
        // The name field starts filled with the Tv_Name extra.
        assertEquals("LG TV", text(name, R.id.edittext));
        // Picking bedroom appends " Bedroom" to the field, turns txt2 white and txt1 black.
        click(name, R.id.img_bedroom);
        assertEquals("LG TV Bedroom", text(name, R.id.edittext));
        assertEquals(name.getResources().getColor(R.color.white), ((TextView) name.findViewById(R.id.txt2)).getCurrentTextColor());
        assertEquals(name.getResources().getColor(R.color.black), ((TextView) name.findViewById(R.id.txt1)).getCurrentTextColor());
        click(name, R.id.rel_clear);
        assertEquals("", text(name, R.id.edittext));
        ((EditText) name.findViewById(R.id.edittext)).setText("Kids room");
        // The chosen room travels as the category even after the field is retyped. The name is
        // upper-cased with " TV" added: "Kids room" becomes "KIDS ROOM TV".
        click(name, R.id.img_start);
        Intent remote = nextStarted();
        assertEquals(Activity_Remote.class.getName(), remote.getComponent().getClassName());
        assertTrue(remote.getBooleanExtra("isdirect", false));
        assertEquals("Bedroom", remote.getStringExtra("category"));
        assertEquals("KIDS ROOM TV", remote.getStringExtra("final_remote"));
    }

    @Test
    public void remoteSavesItselfVibratesAndSlidesTheNumberPad() {
        // Opening with isdirect true makes the remote save itself, so the database's first row
        // carries category "Office".
        Activity_Remote remote = open(Activity_Remote.class, new Intent().putExtra("isdirect", true)
                .putExtra("category", "Office").putExtra("final_remote", "SONY TV"));
        assertEquals("SONY TV", text(remote, R.id.txt_remotename));
        assertEquals("Office", new Database_helper(remote).Get_Data().get(0).getCategory());

        // Mute vibrates for 150 ms like the test buttons.
        click(remote, R.id.btn_mute);
        assertEquals(150, shadowOf((Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(View.GONE, visibility(remote, R.id.linear_number));
        // The number button shows the pad. A digit leaves it open, and OK hides it again.
        click(remote, R.id.btn_number);
        assertEquals(View.VISIBLE, visibility(remote, R.id.linear_number));
        click(remote, R.id.btnseven);
        assertEquals(View.VISIBLE, visibility(remote, R.id.linear_number));
        click(remote, R.id.btnok);
        assertEquals(View.GONE, visibility(remote, R.id.linear_number));

        // Back opens the saved-remotes home and finishes the remote.
        remote.onBackPressed();
        assertEquals(Activity_AddRemote.class.getName(), opened());
        assertTrue(remote.isFinishing());
    }
}
