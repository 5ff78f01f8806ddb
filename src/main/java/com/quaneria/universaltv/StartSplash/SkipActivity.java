/*
 * Skip screen listing promoted apps in a 3-column grid through SkipAdapter. The skip view hands
 * off to AllAdsKeyPlace.ShowInterstitialAds with StartActivity as the target, the more view opens
 * MoreActivity, and back chooses ExitActivity or ThankActivity depending on whether mainlist holds
 * entries.
 */
package com.quaneria.universaltv.StartSplash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaneria.universaltv.AdsCode.AllAdsKeyPlace;
import com.quaneria.universaltv.AppSdk.AllCommonKeyPlace;
import com.quaneria.universaltv.AppSdk.SkipAdapter;
import com.quaneria.universaltv.R;
import com.quaneria.universaltv.TvActivity.StartActivity;

import java.util.Collections;

public class SkipActivity extends AppCompatActivity  {
    ImageView skip;
    private RecyclerView lv;
    private SkipAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        AllCommonKeyPlace.templist.clear();
        lv = findViewById(R.id.list);

        skip=findViewById(R.id.txtskip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation to StartActivity is left to this call, which receives the activity,
                // the target class and the literal True.
                AllAdsKeyPlace.ShowInterstitialAds(SkipActivity.this, StartActivity.class,"True");
            }
        });


        findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SkipActivity.this, MoreActivity.class));
            }
        });
        // Filled after the listeners are set but still within onCreate, so the grid is complete
        // before first layout; the order matches ExitActivity: cross, hot, then shuffled all-app
        // entries.
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.CrossData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.HotData);
        Collections.shuffle(AllCommonKeyPlace.AllAppData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.AllAppData);
        adapter = new SkipAdapter(this, R.layout.exitlistrow, AllCommonKeyPlace.templist);
        lv.setLayoutManager(new GridLayoutManager(this, 3));
        lv.setAdapter(adapter);

    }
    @Override
    public void onBackPressed()
    {


        // A non-empty mainlist routes to ExitActivity, otherwise to ThankActivity; neither super
        // nor finish is called, so this screen stays beneath the new one.
        if(!AllCommonKeyPlace.mainlist.isEmpty()){
            startActivity(new Intent(SkipActivity.this,ExitActivity.class));
        }else {
            startActivity(new Intent(SkipActivity.this,ThankActivity.class));


        }
    }

}
