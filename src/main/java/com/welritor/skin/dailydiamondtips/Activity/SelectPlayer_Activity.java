/*
 * Offers three player choices. Each one hands a new PlayerSelectedListener, built with this
 * activity, to AdManager.showInterstitialByCount, and what follows the ad is up to that listener.
 * Back presses finish the screen only from the back-click interstitial's close callback.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

import listener.PlayerSelectedListener;

public class SelectPlayer_Activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_player);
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
        // Back is consumed here, and finish() waits for the interstitial's onClosed.
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                finish();
            }
        });
    }

    /**
     * The three handlers are not told apart; each tap creates a fresh listener, so no listener is
     * shared between taps.
     */
    public void one(View view) {
        AdManager.getInstance(SelectPlayer_Activity.this).showInterstitialByCount(SelectPlayer_Activity.this, new PlayerSelectedListener(this));
    }

    public void two(View view) {
        AdManager.getInstance(SelectPlayer_Activity.this).showInterstitialByCount(SelectPlayer_Activity.this, new PlayerSelectedListener(this));
    }

    public void three(View view) {
        AdManager.getInstance(SelectPlayer_Activity.this).showInterstitialByCount(SelectPlayer_Activity.this, new PlayerSelectedListener(this));
    }
}
