/*
 * Lets the user pick one of four times. Every choice opens Diamond_New_Guide_Activity after an
 * interstitial closes, and the selected time is not passed along. Back presses finish the screen
 * only from the back-click interstitial's close callback.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

public class SelectTime_Activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time);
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
        // Without a call to super, the screen stays open until AdManager reports the ad closed.
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                finish();
            }
        });
    }

    /**
     * one through four differ only in name; each is a public View-argument handler of the form a
     * layout onClick attribute calls.
     */
    public void one(View view) {
        openGuide();
    }

    public void two(View view) {
        openGuide();
    }

    public void three(View view) {
        openGuide();
    }

    public void four(View view) {
        openGuide();
    }


    /**
     * The guide screen is started with no extras, so it cannot tell which time was chosen.
     */
    public final void openGuide() {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                startActivity(new Intent(SelectTime_Activity.this, Diamond_New_Guide_Activity.class));
            }
        });
    }
}
