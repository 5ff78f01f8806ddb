/*
 * Shows a 3-column grid of promoted apps through SkipAdapter after loading and showing an
 * interstitial ad, rebuilding the shared templist from cross, hot and shuffled all-app entries.
 * Back only finishes this screen.
 */
package com.quaneria.universaltv.StartSplash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaneria.universaltv.AdsCode.AllAdsKeyPlace;
import com.quaneria.universaltv.AppSdk.AllCommonKeyPlace;
import com.quaneria.universaltv.AppSdk.SkipAdapter;
import com.quaneria.universaltv.R;

import java.util.Collections;

public class MoreActivity extends AppCompatActivity{

    private SkipAdapter adapter;
    private RecyclerView lv;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        AllAdsKeyPlace.LoadInterstitialAds(MoreActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        // ExitActivity and SkipActivity hand this same list to their adapters, so their grids also
        // see the rebuilt content when this screen returns to them.
        AllCommonKeyPlace.templist.clear();
        lv = findViewById(R.id.list);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.CrossData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.HotData);
        Collections.shuffle(AllCommonKeyPlace.AllAppData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.AllAppData);
        adapter = new SkipAdapter(this, R.layout.exitlistrow, AllCommonKeyPlace.templist);
        lv.setLayoutManager(new GridLayoutManager(this, 3));
        lv.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
