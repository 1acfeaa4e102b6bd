/*
 * Shows one detail screen chosen by intent extras, with banner and native ads. The caller passes a
 * key in "Data", text in "name" and "Details", and a list of drawable ids in "imglist". The key
 * selects an index into that list, and showDetails fills the views. Moving on to Verify_Activity
 * and leaving by back both go through interstitial ads, and the move happens in the ad's close
 * callback.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class AllDetailsActivity extends AppCompatActivity {
    public TextView headerText, mainText, secondText;
    public ImageView headerImage, backButton;

    /**
     * Returns the drawable id at index, or 0 when the list is null, the index is outside it or the
     * entry is null; for example, index 19 in a 19-entry list gives 0.
     */
    public static int getImageAt(int index, ArrayList<Integer> imgList) {
        return (imgList != null && index >= 0 && index < imgList.size() && imgList.get(index) != null) ? imgList.get(index) : 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_details);

        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));

        // These lookups must run before the switch below, because showDetails writes to the fields
        // they fill.
        mainText = findViewById(R.id.text_final);
        secondText = findViewById(R.id.text_final2);
        headerImage = findViewById(R.id.imageone);
        backButton = findViewById(R.id.imgback);
        headerText = findViewById(R.id.headertext);
        RelativeLayout recommended = findViewById(R.id.rela);
        ImageView verifyButton = findViewById(R.id.img);

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Verify_Activity is opened from the ad's close callback, so the screen changes
                // only when AdManager calls onClosed.
                AdManager.getInstance(AllDetailsActivity.this)
                        .showInterstitialByCount(AllDetailsActivity.this, new AdManager.AdCloseListener() {
                            @Override
                            public final void onClosed() {
                                startActivity(new Intent(AllDetailsActivity.this, Verify_Activity.class));
                            }
                        });
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });

        // A missing extra comes back as null; null text is passed on to setText as it is, and a
        // missing list makes every image 0.
        Intent intent = getIntent();
        String imgID = intent.getStringExtra("Data");
        String detail = intent.getStringExtra("Details");
        String name = intent.getStringExtra("name");
        String short_name = intent.getStringExtra("sname");
        ArrayList<Integer> imgList = intent.getIntegerArrayListExtra("imglist");

        // A null or unknown key matches no case, so the views keep their layout contents. Keys map
        // to zero-based indices: "one" to 0 and "twenty" to 18. "sixteen" and "seventeen" share
        // 15, and "twentyone" to "twentyfour" all share 19, so the list needs 20 entries for every
        // key to find an image.
        if (imgID != null) {
            switch (imgID) {
                case "seventeen", "sixteen" -> showDetails(name, detail, getImageAt(15, imgList));
                case "eleven" -> showDetails(name, detail, getImageAt(10, imgList));
                case "twelve" -> showDetails(name, detail, getImageAt(11, imgList));
                case "twenty" -> showDetails(name, detail, getImageAt(18, imgList));
                case "fifteen" -> showDetails(name, detail, getImageAt(14, imgList));
                case "forteen" -> showDetails(name, detail, getImageAt(13, imgList));
                case "one" -> showDetails(name, detail, getImageAt(0, imgList));
                case "six" -> showDetails(name, detail, getImageAt(5, imgList));
                case "ten" -> showDetails(name, detail, getImageAt(9, imgList));
                case "two" -> showDetails(name, detail, getImageAt(1, imgList));
                case "five" -> showDetails(name, detail, getImageAt(4, imgList));
                case "four" -> showDetails(name, detail, getImageAt(3, imgList));
                case "nine" -> showDetails(name, detail, getImageAt(8, imgList));
                case "eight" -> showDetails(name, detail, getImageAt(7, imgList));
                case "seven" -> showDetails(name, detail, getImageAt(6, imgList));
                case "three" -> showDetails(name, detail, getImageAt(2, imgList));
                case "nineteen" -> showDetails(name, detail, getImageAt(17, imgList));
                case "thirteen" -> showDetails(name, detail, getImageAt(12, imgList));
                case "eighteen" -> showDetails(name, detail, getImageAt(16, imgList));
                case "twentythree", "twentyone", "twentytwo", "twentyfour" -> showDetails(name, detail, getImageAt(19, imgList));
                default -> {}
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not close the screen directly; finish runs only inside the interstitial's
        // close callback.
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                finish();
            }
        });
    }

    /**
     * The name fills both the main text and the header; image 0 from getImageAt is passed to
     * setImageResource unchanged.
     */
    public final void showDetails(String name, String detail, int image) {
        mainText.setText(name);
        secondText.setText(detail);
        headerImage.setImageResource(image);
        headerText.setText(name);
    }
}
