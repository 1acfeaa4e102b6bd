/*
 * Lists six trending items. Tapping one shows an interstitial, and once it closes,
 * AllDetailsActivity opens with that item's word key, description, name and the shared image list.
 * Banner and native ads load on create, and back presses finish only from the back-click
 * interstitial's close callback. onCreate fills the image list that every button callback reads,
 * so the buttons depend on onCreate having run first.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Trending_Activity extends AppCompatActivity {

    /**
     * Holds drawable ids img_trening_1 to img_trening_6 in insertion order. Each activity instance
     * fills its own list exactly once in onCreate, so it always holds six entries.
     */
    public ArrayList<Integer> trendingImageIds = new ArrayList<>();

    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_trending);
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));
        // Added after setContentView and before any tap can arrive, so every button callback sees
        // all six ids.
        trendingImageIds.add(R.drawable.img_trening_1);
        trendingImageIds.add(R.drawable.img_trening_2);
        trendingImageIds.add(R.drawable.img_trening_3);
        trendingImageIds.add(R.drawable.img_trening_4);
        trendingImageIds.add(R.drawable.img_trening_5);
        trendingImageIds.add(R.drawable.img_trening_6);
        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Trending_Activity.this.onBackPressed();
            }
        });
    }

    /**
     * Public with one View argument, the form a layout onClick attribute requires; nothing in this
     * class calls it. button1 to button6 differ only in the "Data" key and the string resources
     * they pass.
     */
    public void button1(View paramView) {
        AdManager.getInstance(Trending_Activity.this).showInterstitialByCount(Trending_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                // The Intent is built inside onClosed, so the strings are resolved and the details
                // screen starts only after AdManager reports the ad closed.
                Intent localIntent = new Intent(Trending_Activity.this.getApplicationContext(), AllDetailsActivity.class);
                // "Data" carries a word key, "one" through "six", matching the button number. For
                // example, button4 sends "four" with trending_dec_4 and trening_4.
                localIntent.putExtra("Data", "one");
                localIntent.putExtra("Details", Trending_Activity.this.getResources().getString(R.string.trending_dec_1));
                localIntent.putExtra("name", Trending_Activity.this.getResources().getString(R.string.trening_1));
                // "name" and "sname" always carry the same string here.
                localIntent.putExtra("sname", Trending_Activity.this.getResources().getString(R.string.trening_1));
                // Passing an ArrayList<Integer> to putExtra uses the Serializable overload, so the
                // whole six-id list travels with the Intent. Every item sends the same list,
                // whichever one was tapped.
                localIntent.putExtra("imglist", Trending_Activity.this.trendingImageIds);
                Trending_Activity.this.startActivity(localIntent);
            }
        });
    }

    /**
     * Same flow as button1, with key "two" and the second pair of trending strings.
     */
    public void button2(View paramView) {
        AdManager.getInstance(Trending_Activity.this).showInterstitialByCount(Trending_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent localIntent = new Intent(Trending_Activity.this.getApplicationContext(), AllDetailsActivity.class);
                localIntent.putExtra("Data", "two");
                localIntent.putExtra("Details", Trending_Activity.this.getResources().getString(R.string.trending_dec_2));
                localIntent.putExtra("name", Trending_Activity.this.getResources().getString(R.string.trening_2));
                localIntent.putExtra("sname", Trending_Activity.this.getResources().getString(R.string.trening_2));
                localIntent.putExtra("imglist", Trending_Activity.this.trendingImageIds);
                Trending_Activity.this.startActivity(localIntent);
            }
        });
    }

    /**
     * Same flow, with key "three" and trending_dec_3 and trening_3.
     */
    public void button3(View paramView) {
        AdManager.getInstance(Trending_Activity.this).showInterstitialByCount(Trending_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent localIntent = new Intent(Trending_Activity.this.getApplicationContext(), AllDetailsActivity.class);
                localIntent.putExtra("Data", "three");
                localIntent.putExtra("Details", Trending_Activity.this.getResources().getString(R.string.trending_dec_3));
                localIntent.putExtra("name", Trending_Activity.this.getResources().getString(R.string.trening_3));
                localIntent.putExtra("sname", Trending_Activity.this.getResources().getString(R.string.trening_3));
                localIntent.putExtra("imglist", Trending_Activity.this.trendingImageIds);
                Trending_Activity.this.startActivity(localIntent);
            }
        });
    }

    public void button4(View view) {
        AdManager.getInstance(Trending_Activity.this).showInterstitialByCount(Trending_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent localIntent = new Intent(Trending_Activity.this.getApplicationContext(), AllDetailsActivity.class);
                localIntent.putExtra("Data", "four");
                localIntent.putExtra("Details", Trending_Activity.this.getResources().getString(R.string.trending_dec_4));
                localIntent.putExtra("name", Trending_Activity.this.getResources().getString(R.string.trening_4));
                localIntent.putExtra("sname", Trending_Activity.this.getResources().getString(R.string.trening_4));
                localIntent.putExtra("imglist", Trending_Activity.this.trendingImageIds);
                Trending_Activity.this.startActivity(localIntent);
            }
        });
    }

    public void button5(View paramView) {
        AdManager.getInstance(Trending_Activity.this).showInterstitialByCount(Trending_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent localIntent = new Intent(Trending_Activity.this.getApplicationContext(), AllDetailsActivity.class);
                localIntent.putExtra("Data", "five");
                localIntent.putExtra("Details", Trending_Activity.this.getResources().getString(R.string.trending_dec_5));
                localIntent.putExtra("name", Trending_Activity.this.getResources().getString(R.string.trening_5));
                localIntent.putExtra("sname", Trending_Activity.this.getResources().getString(R.string.trening_5));
                localIntent.putExtra("imglist", Trending_Activity.this.trendingImageIds);
                Trending_Activity.this.startActivity(localIntent);
            }
        });
    }

    /**
     * The last of the six, with key "six" and the sixth string pair; the image list is still the
     * same.
     */
    public void button6(View paramView) {
        AdManager.getInstance(Trending_Activity.this).showInterstitialByCount(Trending_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent localIntent = new Intent(Trending_Activity.this.getApplicationContext(), AllDetailsActivity.class);
                localIntent.putExtra("Data", "six");
                localIntent.putExtra("Details", Trending_Activity.this.getResources().getString(R.string.trending_dec_6));
                localIntent.putExtra("name", Trending_Activity.this.getResources().getString(R.string.trening_6));
                localIntent.putExtra("sname", Trending_Activity.this.getResources().getString(R.string.trening_6));
                localIntent.putExtra("imglist", Trending_Activity.this.trendingImageIds);
                Trending_Activity.this.startActivity(localIntent);
            }
        });
    }


    @Override
    public final void onBackPressed() {
        // super.onBackPressed() is not called, so finish() runs only from the close callback.
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Trending_Activity.this.finish();
            }
        });
    }
}
