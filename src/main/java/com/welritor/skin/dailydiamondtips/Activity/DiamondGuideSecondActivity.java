/*
 * Presents a menu of six guide entries, each opening another screen only through a callback handed
 * to AdManager.showInterstitialByCount. Four entries open Vehicle_Activity, Parachute_Activity,
 * Weapon_Activity and CharacterActivity with no extras. The other two share TipsandTricks_Activity
 * and are told apart by the "Guide_Data" extra. onCreate sets the layout, requests banner and
 * native ads, and wires the back image to the same ad-gated onBackPressed.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welritor.skin.dailydiamondtips.R;

import app.ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;

public class DiamondGuideSecondActivity extends AppCompatActivity {

    /**
     * Public void with one View parameter, the form android:onClick requires. The view is unused,
     * and Vehicle_Activity starts only if AdManager invokes the callback.
     */
    public void button1(View view) {

        AdManager.getInstance(DiamondGuideSecondActivity.this).showInterstitialByCount(
                DiamondGuideSecondActivity.this,
                () -> {
                    Intent myintent = new Intent(DiamondGuideSecondActivity.this, Vehicle_Activity.class);
                    startActivity(myintent);

                }
        );

    }

    public void button2(View view) {

        AdManager.getInstance(DiamondGuideSecondActivity.this).showInterstitialByCount(
                DiamondGuideSecondActivity.this,
                () -> {
                    Intent myintent = new Intent(DiamondGuideSecondActivity.this, Parachute_Activity.class);
                    startActivity(myintent);

                }
        );


    }

    public void button3(View view) {

        AdManager.getInstance(DiamondGuideSecondActivity.this).showInterstitialByCount(
                DiamondGuideSecondActivity.this,
                () -> {
                    Intent myintent = new Intent(DiamondGuideSecondActivity.this, Weapon_Activity.class);
                    startActivity(myintent);

                }
        );




    }

    /**
     * Opens CharacterActivity with no extras, since that screen builds its own image list in
     * onCreate.
     */
    public void button4(View view) {

        AdManager.getInstance(DiamondGuideSecondActivity.this).showInterstitialByCount(
                DiamondGuideSecondActivity.this,
                () -> {
                    Intent myintent = new Intent(DiamondGuideSecondActivity.this, CharacterActivity.class);
                    startActivity(myintent);

                }
        );




    }

    /**
     * button5 and button6 open the same TipsandTricks_Activity. The only difference is
     * "Guide_Data": "one" here and "two" in button6.
     */
    public void button5(View view) {

        AdManager.getInstance(DiamondGuideSecondActivity.this).showInterstitialByCount(
                DiamondGuideSecondActivity.this,
                () -> {
                    Intent myintent = new Intent(DiamondGuideSecondActivity.this, TipsandTricks_Activity.class);
                    myintent.putExtra("Guide_Data", "one");
                    startActivity(myintent);

                }
        );




    }

    public void button6(View view) {

        AdManager.getInstance(DiamondGuideSecondActivity.this).showInterstitialByCount(
                DiamondGuideSecondActivity.this,
                () -> {
                    Intent myintent = new Intent(DiamondGuideSecondActivity.this, TipsandTricks_Activity.class);
                    myintent.putExtra("Guide_Data", "two");
                    startActivity(myintent);

                }
        );




    }

    /**
     * Does not call super, so the activity closes only through AdManager's callback. The imgback
     * click wired in onCreate lands here as well.
     */
    @Override
    public final void onBackPressed() {
        AdManager.getInstance(DiamondGuideSecondActivity.this).showBackClickInterstitial(DiamondGuideSecondActivity.this, () -> {
            DiamondGuideSecondActivity.this.finish();
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the findViewById lookups below, which search this layout.
        setContentView(R.layout.activity_diamond_guide_second);
        AdManager.getInstance(DiamondGuideSecondActivity.this).showBannerAd(
                DiamondGuideSecondActivity.this, findViewById(R.id.ad_view));
        AdManager.getInstance(DiamondGuideSecondActivity.this).showNativeAd(
                DiamondGuideSecondActivity.this, findViewById(R.id.ad_view1));
        findViewById(R.id.imgback).setOnClickListener(view -> onBackPressed());


    }

}
