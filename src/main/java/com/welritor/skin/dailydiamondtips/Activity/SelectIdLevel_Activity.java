/*
 * Lets the user pick one of six levels, and every choice opens the same time-selection screen. The
 * choice itself is neither stored nor passed on. Each launch and each back press goes through an
 * AdManager interstitial and acts only in that ad's close callback.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

public class SelectIdLevel_Activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_id_level);
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));
        ImageView backButton = findViewById(R.id.imgback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public final void onBackPressed() {
        // finish() runs only from the close callback, never through super.onBackPressed().
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                finish();
            }
        });
    }

    /**
     * Public with one View argument, the form a layout onClick handler needs; nothing in this
     * class calls it. The handlers one through six behave identically.
     */
    public void one(View view) {
        openSelectTime();
    }

    public void two(View view) {
        openSelectTime();
    }

    public void three(View view) {
        openSelectTime();
    }

    public void four(View view) {
        openSelectTime();
    }

    public void five(View view) {
        openSelectTime();
    }

    public void six(View view) {
        openSelectTime();
    }


    /**
     * The Intent is built from the application context but started by this activity, so
     * SelectTime_Activity opens in the current task.
     */
    public final void openSelectTime() {
        // Navigation lives inside onClosed, so if AdManager never calls it, the tap has no visible
        // effect.
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                startActivity(new Intent(getApplicationContext(), SelectTime_Activity.class));
            }
        });
    }
}
