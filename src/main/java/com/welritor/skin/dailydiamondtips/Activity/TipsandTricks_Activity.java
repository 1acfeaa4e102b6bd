/*
 * Shows one of two guide texts, chosen by an extra from the launching Intent, along with banner
 * and native ads and a back button. The header and the first text view always receive the same
 * string. Back presses finish the screen only after the back-click interstitial closes.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class TipsandTricks_Activity extends AppCompatActivity {
    public ImageView backButton;
    /**
     * headerText and finalText are given the same resource, and finalText2 gets the matching body
     * text.
     */
    public TextView finalText,finalText2,headerText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipsand_tricks);
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));
        finalText = findViewById(R.id.text_final);


        finalText2 = findViewById(R.id.text_final2);
        backButton = findViewById(R.id.imgback);
        headerText = findViewById(R.id.headertext);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramView)
            {
                onBackPressed();

            }
        });
        // The caller picks which guide to show through the "Guide_Data" extra
        Bundle localBundle = getIntent().getExtras();
        // When the Intent has no extras at all, all three views keep whatever the layout sets.
        if (localBundle != null)
        {
            String str = localBundle.getString("Guide_Data");
            // Objects.equals accepts a null str, so a missing Guide_Data key matches neither
            // branch. Any value other than "one" or "two" also leaves the layout text in place.
            if (Objects.equals("one", str)) {
                finalText.setText(R.string.guide_1);
                finalText2.setText(R.string.tips_diamound);
                headerText.setText(R.string.guide_1);
            }else if (Objects.equals("two", str)){
                finalText.setText(R.string.guide_2);
                finalText2.setText(R.string.tips_tricks);
                headerText.setText(R.string.guide_2);
            }

        }

    }
    @Override
    public final void onBackPressed() {
        // super is not called, so the screen stays open until AdManager calls onClosed.
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                finish();
            }
        });
    }
}
