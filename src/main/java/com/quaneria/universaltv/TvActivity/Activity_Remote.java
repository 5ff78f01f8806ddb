/*
 * Shows a TV remote screen for one named remote, whose title comes from the "final_remote" intent
 * extra; when "isdirect" is true the remote is also saved with its "category" through
 * Database_helper. setOncreatebody sets up ads, the database helper, the vibrator and the two
 * slide animations, then initicontrol makes this activity the click listener for every remote
 * button. onClick gives each press a 150 ms vibration: the number button slides the digit pad in,
 * the digit buttons leave it open, and every other listed button calls invisible() to slide it
 * out. System back opens Activity_AddRemote instead of returning to the previous screen.
 */
package com.quaneria.universaltv.TvActivity;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaneria.universaltv.AdsCode.AllAdsKeyPlace;
import com.quaneria.universaltv.AdsCode.CommonAds;
import com.quaneria.universaltv.BaseRemoteActivity;
import com.quaneria.universaltv.MyDatabase.Database_helper;
import com.quaneria.universaltv.R;

public class Activity_Remote extends BaseRemoteActivity implements View.OnClickListener {
    /**
     * Obtained once in setOncreatebody and used by every onClick case, so it must be set before
     * any click arrives.
     */
    private Vibrator vibrator;
    Database_helper helper;

    /**
     * slide_up plays when the digit pad opens and slide_down when invisible() closes it; both are
     * loaded with the application context in setOncreatebody.
     */
    private Animation slide_up, slide_down;
    /**
     * The digit pad panel, and the only UI state onClick changes; it is assigned in initicontrol,
     * so invisible() depends on that call having run.
     */
    private LinearLayout linear_number;
    /**
     * Decides whether this visit also stores the remote in the database; a missing extra reads as
     * false.
     */
    private boolean isdirect;
    String category;
    String final_remote;

    @Override
    public void setOncreatebody() {
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        // Created before the extras are read because the isdirect branch below writes through it.
        helper = new Database_helper(this);

        isdirect = getIntent().getBooleanExtra("isdirect", false);
        final_remote = getIntent().getStringExtra("final_remote");

        // Only a direct launch records the remote; otherwise category stays null and no row is
        // inserted.
        if (isdirect) {
            category = getIntent().getStringExtra("category");
            helper.insert_remote(final_remote, category);
        }

        ((TextView) findViewById(R.id.txt_remotename)).setText(final_remote);
        // The vibrator and both animations are assigned before initicontrol registers the
        // listeners that use them.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        initicontrol();
    }

    private void initicontrol() {

        // The on-screen back arrow only finishes this activity, unlike the system back key in
        // onBackPressed, which launches Activity_AddRemote first.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        linear_number = findViewById(R.id.linear_number);

        // All these buttons share this activity as their listener, so a button added to the layout
        // does nothing until it is registered here and given a case in onClick.
        findViewById(R.id.btn_power).setOnClickListener(this);
        findViewById(R.id.btn_number).setOnClickListener(this);
        findViewById(R.id.btn_pip).setOnClickListener(this);
        findViewById(R.id.btn_menu).setOnClickListener(this);
        findViewById(R.id.btn_red).setOnClickListener(this);
        findViewById(R.id.btn_info).setOnClickListener(this);
        findViewById(R.id.btn_srs).setOnClickListener(this);
        findViewById(R.id.btn_blue).setOnClickListener(this);
        findViewById(R.id.btn_stop).setOnClickListener(this);
        findViewById(R.id.btnchplus).setOnClickListener(this);
        findViewById(R.id.btnchminus).setOnClickListener(this);
        findViewById(R.id.btn_mute).setOnClickListener(this);
        findViewById(R.id.btnvolpluse).setOnClickListener(this);
        findViewById(R.id.volminus).setOnClickListener(this);
        findViewById(R.id.btnok).setOnClickListener(this);
        findViewById(R.id.btnup).setOnClickListener(this);
        findViewById(R.id.btnleft).setOnClickListener(this);
        findViewById(R.id.btndown).setOnClickListener(this);
        findViewById(R.id.btnright).setOnClickListener(this);
        findViewById(R.id.btn_exit).setOnClickListener(this);
        findViewById(R.id.btn_green).setOnClickListener(this);
        findViewById(R.id.btn_sleep).setOnClickListener(this);
        findViewById(R.id.btn_still).setOnClickListener(this);
        findViewById(R.id.btn_pmode).setOnClickListener(this);
        findViewById(R.id.btn_rewind).setOnClickListener(this);
        findViewById(R.id.btnone).setOnClickListener(this);
        findViewById(R.id.btntwo).setOnClickListener(this);
        findViewById(R.id.btnthree).setOnClickListener(this);
        findViewById(R.id.btnfour).setOnClickListener(this);
        findViewById(R.id.btnfive).setOnClickListener(this);
        findViewById(R.id.btnsix).setOnClickListener(this);
        findViewById(R.id.btnseven).setOnClickListener(this);
        findViewById(R.id.btneight).setOnClickListener(this);
        findViewById(R.id.btnnine).setOnClickListener(this);
        findViewById(R.id.btn_zero).setOnClickListener(this);
        findViewById(R.id.btn_dual).setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id. Every case vibrates for 150 ms; the cases differ only
     * in the digit pad: btn_number shows it, the ten digit buttons leave it as it is, and the rest
     * hide it. An id without a case does nothing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_power:
                invisible();
                vibrator.vibrate(150);
                break;
            // The animation starts before the view is made visible, so the pad slides up into
            // place; pressing this again while the pad is already open replays slide_up.
            case R.id.btn_number:
                vibrator.vibrate(150);
                linear_number.startAnimation(slide_up);
                linear_number.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_pip:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_menu:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_red:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_info:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_srs:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_blue:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_stop:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnchplus:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnchminus:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_mute:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnvolpluse:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.volminus:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnok:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnup:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnleft:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btndown:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btnright:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_exit:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_green:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_sleep:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_still:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_pmode:
                invisible();
                vibrator.vibrate(150);
                break;
            case R.id.btn_rewind:
                invisible();
                vibrator.vibrate(150);
                break;
            // Digit presses skip invisible(), so the pad stays open while several digits are
            // pressed in a row.
            case R.id.btnone:
                vibrator.vibrate(150);
                break;
            case R.id.btntwo:
                vibrator.vibrate(150);
                break;
            case R.id.btnthree:
                vibrator.vibrate(150);
                break;
            case R.id.btnfour:
                vibrator.vibrate(150);
                break;
            case R.id.btnfive:
                vibrator.vibrate(150);
                break;
            case R.id.btnsix:
                vibrator.vibrate(150);
                break;
            case R.id.btnseven:
                vibrator.vibrate(150);
                break;
            case R.id.btneight:
                vibrator.vibrate(150);
                break;
            case R.id.btnnine:
                vibrator.vibrate(150);
                break;
            case R.id.btn_zero:
                vibrator.vibrate(150);
                break;
            case R.id.btn_dual:
                invisible();
                vibrator.vibrate(150);
                break;
        }

    }

    /**
     * Acts only when the pad is visible; if it is already GONE the call does nothing, so buttons
     * pressed with the pad closed play no animation.
     */
    public void invisible() {
        if (linear_number.getVisibility() == View.VISIBLE) {
            linear_number.startAnimation(slide_down);
            linear_number.setVisibility(View.GONE);
        }
    }

    /**
     * The ids looked up in setOncreatebody and initicontrol, such as linear_number and btn_power,
     * must exist in this layout.
     */
    @Override
    public int setLayout() {
        return R.layout.remote;
    }

    /**
     * Starts Activity_AddRemote and then finishes this screen, so system back always leads to
     * Activity_AddRemote whatever screen opened this one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Activity_Remote.this, Activity_AddRemote.class));
        finish();
    }
}
