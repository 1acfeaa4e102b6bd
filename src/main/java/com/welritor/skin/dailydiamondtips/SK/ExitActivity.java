/*
 * Exit confirmation screen that shows a native ad. "No" and the back action finish only this
 * activity, returning to whatever screen is below it. "Yes" calls finishAffinity, which finishes
 * this activity and every activity below it in the task that shares its affinity.
 */
package com.welritor.skin.dailydiamondtips.SK;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {

    public TextView yesText;
    public TextView noText;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        AdManager.getInstance(this);
        AdManager.showNativeAd(this, findViewById(R.id.ad_view));

        noText = findViewById(R.id.no);
        yesText = findViewById(R.id.yes);

        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes the rest of this affinity's stack as well, not only this
                // screen.
                finishAffinity();
            }
        });
    }
}
