/*
 * Screen that gates progress on a checkbox. Tapping the image button while the box is ticked runs
 * the counted interstitial, and when that ad closes it opens SelectPlayer_Activity. If the box is
 * not ticked, the tap shows a short toast instead. On creation, a banner ad and a native ad fill
 * two placeholder views. The back image and the system back action both go through the back-click
 * interstitial before the activity finishes.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class Verify_Activity extends AppCompatActivity {
    public CheckBox checkBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        // show banner ad
        AdManager.getInstance(this);
        AdManager.showBannerAd(this, findViewById(R.id.ad_view));
        // show native ad
        AdManager.getInstance(this);
        AdManager.showNativeAd(this, findViewById(R.id.ad_view1));

        checkBox=findViewById(R.id.checkbox);

        ImageView button1 = findViewById(R.id.texteone);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If findViewById found no checkbox, this throws NullPointerException here, before
                // isChecked is reached.
                Objects.requireNonNull(checkBox);
                if (checkBox.isChecked()) {

                    // Navigation waits for the ad's close callback, so the next screen opens only
                    // after showInterstitialByCount reports onClosed.
                    AdManager.getInstance(Verify_Activity.this).showInterstitialByCount(Verify_Activity.this, new AdManager.AdCloseListener() {
                        @Override
                        public void onClosed() {
                            Intent intent = new Intent(getApplicationContext(), SelectPlayer_Activity.class);
                            startActivity(intent);
                        }
                    });

                } else {

                    // Nothing else happens on an unticked tap: no ad is counted or shown, and the
                    // user stays on this screen.
                    Toast.makeText(Verify_Activity.this, "CheckBox is not checked", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageView imgback = findViewById(R.id.imgback);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishing is deferred to the close callback of the back-click interstitial. The back
        // image calls this same method, so both exits take this path.
        AdManager.getInstance(Verify_Activity.this).showBackClickInterstitial(Verify_Activity.this, () -> Verify_Activity.this.finish());
    }
}
