/*
 * Offers two guide destinations, DiamondGuideSecondActivity and CalculatorActivity, behind ads: a
 * banner and a native slot are filled on creation, and back navigation runs through the back-click
 * interstitial before finishing. The static flag SplashActivity.showCustomTab is read at the
 * moment of each click, so its value at tap time, not at creation, decides the path. With the flag
 * set, the handler binds to Chrome's custom tabs service and hands the destination to
 * AdManager-backed connection objects. Otherwise it uses the counted interstitial like other
 * screens.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsClient;

import com.welritor.skin.dailydiamondtips.R;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

import app.ads.AdManager;
import app.ads.CustomTabCallback;
import app.ads.CustomTabConnection;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Each of the two buttons is routed one of two ways, depending on SplashActivity.showCustomTab.
 */
public class GuideDiamondActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_diamond);


        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));

        ImageView back = findViewById(R.id.imgback);
        back.setOnClickListener(view -> onBackPressed());
    }

    public void buttoone(View view) {

        // When showCustomTab is set, nothing here starts the activity. The same dest listener goes
        // to both CustomTabConnection and CustomTabCallback, so navigation depends on those objects
        // calling it.
        if (SplashActivity.showCustomTab) {
            AdManager adManager = AdManager.getInstance(this);
            AdManager.AdCloseListener dest = () -> {
                Intent intent = new Intent(GuideDiamondActivity.this, DiamondGuideSecondActivity.class);
                startActivity(intent);
            };

            // Binding is asynchronous: this call returns at once, and any later navigation comes
            // from the connection's callbacks, which receive this activity as context.
            CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", new CustomTabConnection(
                    adManager,
                    new CustomTabCallback(adManager, dest),
                    this,
                    dest
            ));
        } else {
            AdManager adManager = AdManager.getInstance(this);
            // Without the flag, the destination is started from the interstitial callback, the
            // same pattern the other screens use.
            adManager.showInterstitialByCount(this, () -> {
                Intent intent = new Intent(GuideDiamondActivity.this, DiamondGuideSecondActivity.class);
                startActivity(intent);
            });
        }
    }

    /**
     * Mirrors buttoone step for step with CalculatorActivity as the destination, so a change to
     * one routing path usually needs the same change here.
     */
    public void buttotwo(View view) {

        if (SplashActivity.showCustomTab) {
            AdManager adManager = AdManager.getInstance(this);
            AdManager.AdCloseListener dest = () -> {
                Intent intent = new Intent(GuideDiamondActivity.this, CalculatorActivity.class);
                startActivity(intent);
            };

            CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", new CustomTabConnection(
                    adManager,
                    new CustomTabCallback(adManager, dest),
                    this,
                    dest
            ));
        } else {
            AdManager adManager = AdManager.getInstance(this);
            adManager.showInterstitialByCount(this, () -> {
                Intent intent = new Intent(GuideDiamondActivity.this, CalculatorActivity.class);
                startActivity(intent);
            });
        }
    }

    @Override
    public final void onBackPressed() {
        AdManager.getInstance(this).showBackClickInterstitial(this, this::finish);
    }
}
