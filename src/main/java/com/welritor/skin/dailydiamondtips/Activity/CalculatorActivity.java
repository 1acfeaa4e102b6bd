/*
 * Main calculator menu with banner and native ads and four handlers. Buttons 1, 2 and 4 open
 * CalOneActivity with Cal_Data set to "one", "two" and "three". button3 instead opens
 * CalNewOneActivity, which offers its own three CalOneActivity launches under the Cal_New_Data
 * key. Every handler waits for a counted interstitial's onClosed before starting anything, and
 * back navigation finishes only from a back-click interstitial callback.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

public class CalculatorActivity extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        // As on the other screens, the default back behaviour is replaced, and the activity closes
        // only when the listener's onClosed runs.
        AdManager.getInstance(CalculatorActivity.this).showBackClickInterstitial(CalculatorActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                finish();
            }
        });

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        AdManager.getInstance(CalculatorActivity.this).showBannerAd(CalculatorActivity.this, findViewById(R.id.ad_view));
        AdManager.getInstance(CalculatorActivity.this).showNativeAd(CalculatorActivity.this, findViewById(R.id.ad_view1));

        findViewById(R.id.imgback).setOnClickListener(view -> {
            onBackPressed();

        });

    }

    public final void button1(View view) {
        AdManager.getInstance(CalculatorActivity.this).showInterstitialByCount(CalculatorActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(CalculatorActivity.this, CalOneActivity.class);
                intent.putExtra("Cal_Data", "one");
                startActivity(intent);


            }
        });
    }

    public final void button2(View view) {
        AdManager.getInstance(CalculatorActivity.this).showInterstitialByCount(CalculatorActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(CalculatorActivity.this, CalOneActivity.class);
                intent.putExtra("Cal_Data", "two");
                startActivity(intent);
            }
        });
    }

    public final void button3(View view) {
        AdManager.getInstance(CalculatorActivity.this).showInterstitialByCount(CalculatorActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                // button3 sends no extra; the next choice is made on CalNewOneActivity, which adds
                // Cal_New_Data itself.
                Intent cal_New_intent = new Intent(CalculatorActivity.this, CalNewOneActivity.class);
                startActivity(cal_New_intent);
            }
        });

    }

    /**
     * button4 sends Cal_Data "three". button3 sends no Cal_Data, so the values one, two and three
     * map to buttons 1, 2 and 4.
     */
    public final void button4(View view) {
        AdManager.getInstance(CalculatorActivity.this).showInterstitialByCount(CalculatorActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(CalculatorActivity.this, CalOneActivity.class);
                intent.putExtra("Cal_Data", "three");
                startActivity(intent);
            }
        });
    }

}
