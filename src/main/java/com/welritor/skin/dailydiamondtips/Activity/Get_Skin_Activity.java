/*
 * Acts as a menu screen: it fills a banner and a native ad slot, sends the back arrow and the
 * system back action through AdManager's back-click interstitial before finishing, and offers six
 * click handlers that each open a different activity. Every handler follows one pattern, starting
 * its target only inside the callback passed to showInterstitialByCount.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.welritor.skin.dailydiamondtips.R;

import app.ads.AdManager;

import androidx.appcompat.app.AppCompatActivity;

public class Get_Skin_Activity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_skin);
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));

        ImageView back = findViewById(R.id.imgback);
        back.setOnClickListener(view -> onBackPressed());
    }

    /**
     * A public void method taking a View is the signature Android requires for a handler named in
     * a layout's onClick attribute; button2 to button6 differ only in the target class.
     */
    public void button1(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(Get_Skin_Activity.this, ProDress_Activity.class)));
    }

    public void button2(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(Get_Skin_Activity.this, AllEmotesActivity.class)));
    }

    public void button3(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(Get_Skin_Activity.this, GunSkin_Activity.class)));
    }

    public void button4(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(Get_Skin_Activity.this, Trending_Activity.class)));
    }

    public void button5(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(Get_Skin_Activity.this, Refer_Activity.class)));
    }

    public void button6(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () ->
                startActivity(new Intent(Get_Skin_Activity.this, How_To_Use_Activity.class)));
    }

    /**
     * Finishing is left to AdManager, which must run the finish callback for the screen to close.
     */
    @Override
    public final void onBackPressed() {
        AdManager.getInstance(this).showBackClickInterstitial(this, this::finish);
    }
}
