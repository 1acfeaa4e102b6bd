/*
 * Offers a second set of three choices, each opening CalOneActivity with Cal_New_Data set to
 * "one", "two" or "three". Each choice first runs a counted interstitial and starts the next
 * screen only from its close callback. Leaving by the system back key or the imgback view goes
 * through a back-click interstitial before finish. CalculatorActivity reaches this screen from its
 * button3 and uses a different key, Cal_Data, for its own CalOneActivity launches.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

public class CalNewOneActivity extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        // finish runs only inside onClosed, and super.onBackPressed is not called, so back closes
        // the screen only after AdManager reports the ad closed.
        AdManager.getInstance(CalNewOneActivity.this).showBackClickInterstitial(CalNewOneActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                finish();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal_new_one);
        AdManager.getInstance(CalNewOneActivity.this).showBannerAd(CalNewOneActivity.this, findViewById(R.id.ad_view));
        AdManager.getInstance(CalNewOneActivity.this).showNativeAd(CalNewOneActivity.this, findViewById(R.id.ad_view1));
        (findViewById(R.id.imgback)).setOnClickListener(view -> {
            onBackPressed();

        });
    }

    /**
     * The Intent is created from the activity, so the new screen joins this task. Only the value
     * of Cal_New_Data tells the three buttons apart.
     */
    public void button1(View view) {
        AdManager.getInstance(CalNewOneActivity.this).showInterstitialByCount(CalNewOneActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(CalNewOneActivity.this, CalOneActivity.class);
                intent.putExtra("Cal_New_Data", "one");

                startActivity(intent);
            }
        });
    }

    public void button2(View view) {
        AdManager.getInstance(CalNewOneActivity.this).showInterstitialByCount(CalNewOneActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(CalNewOneActivity.this, CalOneActivity.class);
                intent.putExtra("Cal_New_Data", "two");
                startActivity(intent);
            }
        });
    }

    public void button3(View view) {
        AdManager.getInstance(CalNewOneActivity.this).showInterstitialByCount(CalNewOneActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(CalNewOneActivity.this, CalOneActivity.class);
                intent.putExtra("Cal_New_Data", "three");

                startActivity(intent);

            }
        });
    }

}
