package com.quaneria.universaltv.TvActivity;

import android.app.Activity;
import android.content.Intent;

import com.quaneria.universaltv.AppSdk.AllCommonKeyPlace;
import com.quaneria.universaltv.BaseRemoteActivity;
import com.quaneria.universaltv.R;
import com.quaneria.universaltv.StartSplash.ExitActivity;
import com.quaneria.universaltv.StartSplash.ThankActivity;

/**
 * Start screen: its start opens the saved remotes; back leaves through the exit screens.
 */
public class StartActivity extends BaseRemoteActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_start;
    }

    @Override
    public void setOncreatebody() {
        // This screen is not finished, so it stays under the remotes screen.
        findViewById(R.id.rel_start).setOnClickListener(view ->
                startActivity(new Intent(StartActivity.this, Activity_AddRemote.class)));
    }

    /**
     * Shares the app's store link through a share chooser.
     */
    public static void Share_App(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser asks for a sharing app each time instead of using a default.
        activity.startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * As on the promo screen: the exit screen when promo apps were loaded, else the thank screen.
     */
    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen. mainlist stays empty when the
        // splash got no promo apps.
        if (!AllCommonKeyPlace.mainlist.isEmpty()) {
            startActivity(new Intent(StartActivity.this, ExitActivity.class));
        } else {
            startActivity(new Intent(StartActivity.this, ThankActivity.class));
        }
    }
}
