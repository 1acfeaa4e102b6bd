/*
 * Screen that shows one header and one body text chosen from intent extras, with banner and native
 * ads and back handling routed through ads. onCreate inflates the layout and asks AdManager to
 * fill the two ad containers. It then makes the back image use the same back handling and picks
 * one pair of string resources from the extras. Back presses go through AdManager's back-click
 * interstitial with finish as the callback.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

/**
 * Shows the entry chosen by "Cal_Data" (CalculatorActivity) or "Cal_New_Data" (CalNewOneActivity),
 * each "one" to "three".
 */
public class CalOneActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView finalText, headerText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal_one);
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));
        finalText = findViewById(R.id.text_final);
        headerText = findViewById(R.id.headertext);
        backButton = findViewById(R.id.imgback);
        backButton.setOnClickListener(view -> onBackPressed());

        // Without extras, or with values that match none of the cases, the texts stay as the
        // layout defines them.
        Bundle localBundle = getIntent().getExtras();
        if (localBundle != null) {
            // Both keys are read, but "Cal_Data" is checked first, so "Cal_New_Data" counts only
            // when "Cal_Data" matches none of "one" to "three". Objects.equals keeps a missing
            // key, which reads as null, from throwing.
            String cal = localBundle.getString("Cal_Data");
            String calNew = localBundle.getString("Cal_New_Data");
            if (Objects.equals("one", cal)) {
                showEntry(R.string.cal_1, R.string.cal_dec_1);
            } else if (Objects.equals("two", cal)) {
                showEntry(R.string.cal_2, R.string.cal_dec_2);
            } else if (Objects.equals("three", cal)) {
                showEntry(R.string.cal_3, R.string.cal_dec_3);
            } else if (Objects.equals("one", calNew)) {
                showEntry(R.string.cal_new_1, R.string.cal_new_dec_1);
            } else if (Objects.equals("two", calNew)) {
                showEntry(R.string.cal_new_2, R.string.cal_new_dec_2);
            } else if (Objects.equals("three", calNew)) {
                showEntry(R.string.cal_new_3, R.string.cal_new_dec_3);
            }
        }
    }

    /**
     * Both arguments are string resource ids, not text; setText resolves them.
     */
    public final void showEntry(int header, int text) {
        headerText.setText(header);
        finalText.setText(text);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so the screen closes only when AdManager invokes
        // finish.
        AdManager.getInstance(this).showBackClickInterstitial(this, this::finish);
    }
}
