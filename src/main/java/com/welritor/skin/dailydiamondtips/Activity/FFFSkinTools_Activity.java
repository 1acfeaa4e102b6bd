/*
 * Home menu screen with seven buttons that each open another screen through AdManager's
 * interstitial step, while a banner and a native ad are placed in the layout at creation. Every
 * button method hands AdManager a callback that starts the next activity, so navigation waits
 * until AdManager invokes that callback. Back presses and the on-screen back image go through the
 * same ad-then-finish path.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.AdManager;

public class FFFSkinTools_Activity extends AppCompatActivity {

    /**
     * Public, void and taking a View, the signature a layout onClick attribute needs. button1 and
     * button2 both open Get_Skin_Activity.
     */
    public void button1(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(FFFSkinTools_Activity.this, Get_Skin_Activity.class))
        );
    }

    public void button2(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(FFFSkinTools_Activity.this, Get_Skin_Activity.class))
        );
    }

    public void button3(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(FFFSkinTools_Activity.this, GunSkin_Activity.class))
        );
    }

    public void button4(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(FFFSkinTools_Activity.this, Maps_Activity.class))
        );
    }

    public void button5(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(FFFSkinTools_Activity.this, FamousSkin_Activity.class))
        );
    }

    public void button6(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(FFFSkinTools_Activity.this, Vehicle_Activity.class))
        );
    }

    public void button7(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(FFFSkinTools_Activity.this, How_To_Use_Activity.class))
        );
    }

    /**
     * Marked final, so subclasses cannot skip the back-click ad.
     */
    @Override
    public final void onBackPressed() {
        // finish is passed as the callback, so the screen closes only when AdManager runs it.
        AdManager.getInstance(this).showBackClickInterstitial(this, this::finish);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fffskin_tools);

        // The banner goes into ad_view and the native ad into ad_view1, so both ids must exist in
        // activity_fffskin_tools.
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));

        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));

        // The back image calls onBackPressed instead of finish, so it also gets the back-click
        // interstitial.
        findViewById(R.id.imgback).setOnClickListener(v -> onBackPressed());
    }
}
