/*
 * Exit screen showing a 3-column grid of promoted apps with yes, no and more buttons. On creation
 * it loads and shows an interstitial ad, rebuilds the shared templist from cross, hot and shuffled
 * all-app entries, and binds it through ExitAdapter. Yes opens ThankActivity, no opens
 * StartActivity and more opens MoreActivity.
 */
package com.quaneria.universaltv.StartSplash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaneria.universaltv.AdsCode.AllAdsKeyPlace;
import com.quaneria.universaltv.AppSdk.AllCommonKeyPlace;
import com.quaneria.universaltv.AppSdk.ExitAdapter;
import com.quaneria.universaltv.R;
import com.quaneria.universaltv.TvActivity.StartActivity;

import java.util.Collections;

public class ExitActivity extends AppCompatActivity {

    private RecyclerView lv;
    private ExitAdapter adapter;
    /**
     * Empty override, so the back key does nothing here and the user leaves only through the
     * buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        AllAdsKeyPlace.LoadInterstitialBetaAds(ExitActivity.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);
        lv = findViewById(R.id.list);

        // Clearing first drops entries from an earlier screen's build; entries are added as cross,
        // then hot, then all apps, and addAll does not remove duplicates, so an app present in two
        // lists appears twice.
        AllCommonKeyPlace.templist.clear();
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.CrossData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.HotData);
        // The shuffle works in place on the shared AllAppData, so it reorders that list for every
        // other reader as well.
        Collections.shuffle(AllCommonKeyPlace.AllAppData);
        AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.AllAppData);

        adapter = new ExitAdapter(this, R.layout.exitlistrow, AllCommonKeyPlace.templist);
        lv.setLayoutManager(new GridLayoutManager(this, 3));
        lv.setAdapter(adapter);



        findViewById(R.id.txtyes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // None of the three buttons calls finish, so this activity stays on the back stack
                // beneath the screen it opens.
                startActivity(new Intent(ExitActivity.this,ThankActivity.class));
                    }
                });

        findViewById(R.id.txtno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExitActivity.this, StartActivity.class));

            }
        });

        findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExitActivity.this, MoreActivity.class));
            }
        });
    }

}
