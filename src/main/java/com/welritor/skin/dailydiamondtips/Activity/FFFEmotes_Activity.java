/*
 * Shows an emotes menu whose four buttons each give AdManager.showInterstitialByCount a different
 * EmotesLauncher listener. All four listeners open AllEmotesActivity with no extras, so every
 * button leads to the same screen. onCreate sets the layout, wires the back image to onBackPressed
 * and requests banner and native ads, and back finishes only through AdManager's callback.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.os.Bundle;
import android.view.View;

import com.welritor.skin.dailydiamondtips.R;

import app.ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;

public class FFFEmotes_Activity extends AppCompatActivity {


    /**
     * A new listener is built on each tap and holds this activity until AdManager calls onClosed.
     */
    public void button1(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new EmotesLauncherOne(this));


    }

    // Launcher Two
    public void button2(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new EmotesLauncherTwo(this));


    }

    // Launcher Three
    public void button3(View view) {
     AdManager.getInstance(this).showInterstitialByCount(this,new EmotesLauncherThree(this));


    }


    public void button4(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new EmotesLauncherFour(this));
    }

    @Override
    public final void onBackPressed() {
        AdManager.getInstance(FFFEmotes_Activity.this).showBackClickInterstitial(FFFEmotes_Activity.this, () -> {
            FFFEmotes_Activity.this.finish();
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fffemotes);


        findViewById(R.id.imgback).setOnClickListener(view -> onBackPressed());
        AdManager.getInstance(FFFEmotes_Activity.this).showBannerAd(
                FFFEmotes_Activity.this, findViewById(R.id.ad_view));
        AdManager.getInstance(FFFEmotes_Activity.this).showNativeAd(
                FFFEmotes_Activity.this, findViewById(R.id.ad_view1));
    }


}
