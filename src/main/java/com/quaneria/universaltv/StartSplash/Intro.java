/*
 * First-run gate: if the stored flag is already true it jumps to SplashActivity; otherwise it
 * shows the intro layout and sets the flag when the start view is tapped.
 */
package com.quaneria.universaltv.StartSplash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quaneria.universaltv.Constant.AppPref;
import com.quaneria.universaltv.R;

public class Intro extends AppCompatActivity {
    AppPref appPref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPref=new AppPref(this);

        // finish does not return early, so the layout below is still set and its listener wired
        // before the activity closes.
        if(appPref.getisfirst()){
            startActivity(new Intent(Intro.this,SplashActivity.class));
            finish();
        }

        setContentView(R.layout.activity_intro);


        findViewById(R.id.rel_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appPref.setisfirst(true);
                startActivity(new Intent(Intro.this,SplashActivity.class));
                finish();
            }
        });
    }
}
