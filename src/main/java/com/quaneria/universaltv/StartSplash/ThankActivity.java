/*
 * Thank-you screen that shows a beta interstitial, a native ad and a horizontal list of promoted
 * apps built from the AllCommonKeyPlace lists filled by SplashActivity. It also offers a store
 * rating link, an exit that closes the whole task, and an OK button that opens StartActivity.
 */
package com.quaneria.universaltv.StartSplash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaneria.universaltv.AdsCode.AllAdsKeyPlace;
import com.quaneria.universaltv.AdsCode.CommonAds;
import com.quaneria.universaltv.AppSdk.AllCommonKeyPlace;
import com.quaneria.universaltv.AppSdk.SkipAdapter;
import com.quaneria.universaltv.R;
import com.quaneria.universaltv.TvActivity.StartActivity;

import java.util.Collections;

public class ThankActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView img_exit;
    ImageView img_ok;
    TextView txt_ratenow;
    private RecyclerView lv;
    private SkipAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank);
        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(ThankActivity.this);
        CommonAds.NativeAdd(ThankActivity.this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        initView();
    }

    private void initView() {
        // Cleared first so opening this screen again does not add the same apps twice.
        AllCommonKeyPlace.templist.clear();
        lv = findViewById(R.id.list);
        img_exit = findViewById(R.id.txtexit);
        img_ok = findViewById(R.id.txtok);
        txt_ratenow = findViewById(R.id.animation_view);
        img_exit.setOnClickListener(this);
        img_ok.setOnClickListener(this);
        txt_ratenow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens this app's own store page through the market URI scheme.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri
                        .parse("market://details?id=com.quaneria.universaltv"));
                startActivity(goToMarket);
            }
        });
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.CrossData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.HotData);
        // Shuffles the shared static list in place, so the new order also holds for any other
        // screen that reads AllAppData; the first two groups stay in their loaded order.
        Collections.shuffle(AllCommonKeyPlace.AllAppData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.AllAppData);

        adapter = new SkipAdapter(ThankActivity.this, R.layout.thanklistrow, AllCommonKeyPlace.templist);
        lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        lv.setAdapter(adapter);

    }


    @Override
    public void onBackPressed() {
        // Back closes this activity and all activities below it with the same affinity, instead of
        // returning to the previous screen.
        finishAffinity();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.txtexit:
                finishAffinity();
                break;
            case R.id.txtok:
                // OK leaves this screen on the back stack, so pressing back in StartActivity
                // returns here.
                startActivity(new Intent(this, StartActivity.class));
                break;
        }
    }
}
