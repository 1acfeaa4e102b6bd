/*
 * Shows fourteen dress buttons that all lead to the same ElitePassSecondActivity screen after an
 * interstitial. onCreate fills one banner and two native ad slots and sends the back image through
 * onBackPressed. onBackPressed finishes only after the back-click interstitial closes. Every
 * buttonN ignores its View and calls startElitePass, so nothing about which item was tapped is
 * passed on.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

public class ProDress_Activity extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                ProDress_Activity.this.closeScreen();
            }
        });
    }

    public void closeScreen() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_dress);
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view2));
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProDress_Activity.this.onBackPressed();
            }
        });
    }

    /**
     * A public void method taking a View is the form an android:onClick handler needs. button2 to
     * button14 are identical, so any of the fourteen taps gives the same result.
     */
    public void button1(View view) {
        startElitePass();
    }

    public void button2(View view) {
        startElitePass();
    }

    public void button3(View view) {
        startElitePass();
    }

    public void button4(View view) {
        startElitePass();
    }

    public void button5(View view) {
        startElitePass();
    }

    public void button6(View view) {
        startElitePass();
    }

    public void button7(View view) {
        startElitePass();
    }

    public void button8(View view) {
        startElitePass();
    }

    public void button9(View view) {
        startElitePass();
    }

    public void button10(View view) {
        startElitePass();
    }

    public void button11(View view) {
        startElitePass();
    }

    public void button12(View view) {
        startElitePass();
    }

    public void button13(View view) {
        startElitePass();
    }

    public void button14(View view) {
        startElitePass();
    }

    /**
     * The shared gate for all fourteen buttons. The count-based interstitial is requested here,
     * and the next screen opens only from onClosed.
     */
    public final void startElitePass() {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                ProDress_Activity.this.openElitePass();
            }
        });
    }

    /**
     * A plain explicit intent with no extras, unlike the intents built on the medal and parachute
     * screens.
     */
    public void openElitePass() {
        startActivity(new Intent(this, ElitePassSecondActivity.class));
    }
}
