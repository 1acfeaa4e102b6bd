/*
 * Shows a static how-to-use screen with a banner slot, a native ad slot and a back arrow. The
 * arrow and the system back key share onBackPressed, which closes the screen only after the
 * back-click interstitial calls onClosed.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

public class How_To_Use_Activity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);




        // Setup Banner Ad
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));

        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public final void onBackPressed() {
         // Default back handling is replaced here. finish waits for the ad's close callback, so
         // without that callback the screen stays open.
         AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
        @Override

        public void onClosed() {

            finish();
        }});
    }
}
