/*
 * Shows an elite pass screen with banner and native ads. Tapping texteone opens Verify_Activity
 * through AdManager.showInterstitialByCount. Both the back image and system back finish the screen
 * only through the callback given to showBackClickInterstitial.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.welritor.skin.dailydiamondtips.R;

import app.ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;

public class ElitePassSecondActivity extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        AdManager.getInstance(ElitePassSecondActivity.this).showBackClickInterstitial(ElitePassSecondActivity.this, () -> {
            ElitePassSecondActivity.this.finish();
        });

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elite_pass_second);

        AdManager.getInstance(ElitePassSecondActivity.this).showBannerAd(
                ElitePassSecondActivity.this, findViewById(R.id.ad_view));
        AdManager.getInstance(ElitePassSecondActivity.this).showNativeAd(
                ElitePassSecondActivity.this, findViewById(R.id.ad_view1));

        findViewById(R.id.imgback).setOnClickListener(view -> ElitePassSecondActivity.this.onBackPressed());
        // Two callbacks are nested here: the click listener calls AdManager, and Verify_Activity
        // starts only if AdManager runs the inner callback. This screen is not finished, so it
        // stays underneath.
        findViewById(R.id.texteone).setOnClickListener(view -> {

            AdManager.getInstance(ElitePassSecondActivity.this).showInterstitialByCount(
                    ElitePassSecondActivity.this,
                    () -> {
                        startActivity(new Intent(ElitePassSecondActivity.this, Verify_Activity.class));
                    }
            );
        });


    }
}
