/*
 * Shows a guide screen with banner and native ads. Its two image views pass click handling to
 * GuideBackClickListener and GuideNextClickListener, each built with this activity, and system
 * back finishes the activity only through an AdManager callback.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.welritor.skin.dailydiamondtips.R;

import app.ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import util.GuideBackClickListener;
import util.GuideNextClickListener;

public class Diamond_New_Guide_Activity extends AppCompatActivity {
    /**
     * Hold the views found under imgback and texteone. Both stay null until onCreate assigns them.
     */
    public ImageView backImage, textImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_new_guide);
        AdManager.getInstance(Diamond_New_Guide_Activity.this).showBannerAd(
                Diamond_New_Guide_Activity.this, findViewById(R.id.ad_view));
        AdManager.getInstance(Diamond_New_Guide_Activity.this).showNativeAd(
                Diamond_New_Guide_Activity.this, findViewById(R.id.ad_view1));

        backImage = findViewById(R.id.imgback);
        textImage = findViewById(R.id.texteone);


        // The imgback tap goes to GuideBackClickListener rather than straight to onBackPressed, as
        // it does on the other screens in this package.
        backImage.setOnClickListener(new GuideBackClickListener(this));
        textImage.setOnClickListener(new GuideNextClickListener(this));


    }

    @Override
    public final void onBackPressed() {
        AdManager.getInstance(Diamond_New_Guide_Activity.this).showBackClickInterstitial(Diamond_New_Guide_Activity.this, () -> {
            Diamond_New_Guide_Activity.this.finish();
        });
    }


}
