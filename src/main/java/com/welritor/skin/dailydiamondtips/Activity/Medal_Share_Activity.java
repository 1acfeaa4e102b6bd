/*
 * Shows one medal picture, chosen by the key word passed from Medal_Activity, and offers two
 * actions. onCreate reads "Data", "sname" and "imglist" from the launching intent. It wires a
 * share button that sends a plain-text store link and a button that opens
 * Diamond_New_Guide_Activity after a count-based interstitial closes. It then maps the key word to
 * a list position and sets that drawable on imageOne. Back, whether from the system or from the
 * back image, goes through an interstitial before the screen finishes.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Medal_Share_Activity extends AppCompatActivity {
    /**
     * Set in onCreate before the key lookup, which is the only place it receives an image.
     */
    public ImageView imageOne;

    @Override
    public final void onBackPressed() {
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Medal_Share_Activity.this.closeScreen();
            }
        });
    }

    public void closeScreen() {
        finish();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal_share);
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Medal_Share_Activity.this.onBackPressed();
            }
        });
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));
        this.imageOne = findViewById(R.id.imageone);
        String Data = getIntent().getStringExtra("Data");
        String snmae = getIntent().getStringExtra("sname");
        // Every matched key reads from this list, so it must be present and hold at least eight
        // ids whenever Data is one of the eight key words.
        ArrayList<Integer> imglist = getIntent().getIntegerArrayListExtra("imglist");
        findViewById(R.id.share_diamond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String appName = Medal_Share_Activity.this.getResources().getString(R.string.app_name);
                Intent Share = new Intent();
                Share.setAction("android.intent.action.SEND");
                // The message joins the app name with a Play Store details link built from
                // getPackageName, so the link follows whatever package the app is installed as.
                Share.putExtra("android.intent.extra.TEXT", "Hey check out " + appName + " :\n https://play.google.com/store/apps/details?id=" + Medal_Share_Activity.this.getPackageName());
                Share.setType("text/plain");
                Medal_Share_Activity.this.startActivity(Share);
            }
        });
        findViewById(R.id.get_diamond).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guide screen opens only from onClosed, once the ad layer reports that the
                // interstitial has closed.
                AdManager.getInstance(Medal_Share_Activity.this).showInterstitialByCount(Medal_Share_Activity.this, new AdManager.AdCloseListener() {
                    @Override
                    public final void onClosed() {
                        openDiamondGuide();
                    }
                });
            }

            // Declared on the anonymous listener, so the unqualified call in onClosed resolves
            // here. It starts the guide with the activity as context.
            public void openDiamondGuide() {
                Medal_Share_Activity.this.startActivity(new Intent(Medal_Share_Activity.this, Diamond_New_Guide_Activity.class));
            }
        });
        // Key words map to zero-based positions; for example, "three" gives imglist.get(2). A null
        // or unknown Data matches no branch, so imageOne keeps whatever image the layout gave it.
        if ("one".equals(Data)) {
            this.imageOne.setImageResource(imglist.get(0).intValue());
        } else if ("two".equals(Data)) {
            this.imageOne.setImageResource(imglist.get(1).intValue());
        } else if ("three".equals(Data)) {
            this.imageOne.setImageResource(imglist.get(2).intValue());
        } else if ("four".equals(Data)) {
            this.imageOne.setImageResource(imglist.get(3).intValue());
        } else if ("five".equals(Data)) {
            this.imageOne.setImageResource(imglist.get(4).intValue());
        } else if ("six".equals(Data)) {
            this.imageOne.setImageResource(imglist.get(5).intValue());
        } else if ("seven".equals(Data)) {
            this.imageOne.setImageResource(imglist.get(6).intValue());
        } else if ("eight".equals(Data)) {
            this.imageOne.setImageResource(imglist.get(7).intValue());
        }
    }
}
