/*
 * Shows a referral screen with banner and native ads, a share button and a back button. The share
 * button sends a plain-text message that includes this app's store link. Both ways of going back
 * run through onBackPressed, which waits for the back-click interstitial's close callback before
 * calling finish().
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

public class Refer_Activity extends AppCompatActivity {
    public ImageView backButton, shareButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        // Ads load after setContentView because the ad containers are looked up by id in the
        // inflated layout.
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));
        shareButton = findViewById(R.id.texteone);
        backButton = findViewById(R.id.imgback);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramView) {
                Intent localIntent = new Intent();
                localIntent.setAction("android.intent.action.SEND");
                // The store link is built from getPackageName(), so it follows the application id
                // the app is installed under.
                localIntent.putExtra("android.intent.extra.TEXT", "My App Get Daily Diamonds & FFF Tips :\n https://play.google.com/store/apps/details?id=" + Refer_Activity.this.getPackageName());
                localIntent.setType("text/plain");
                // The SEND intent is started with no chooser and no surrounding try, so the system
                // resolves it directly.
                Refer_Activity.this.startActivity(localIntent);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }


    @Override
    public final void onBackPressed() {
        // super.onBackPressed() is never called, so the activity closes only when AdManager calls
        // onClosed.
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                finish();
            }
        });
    }
}
