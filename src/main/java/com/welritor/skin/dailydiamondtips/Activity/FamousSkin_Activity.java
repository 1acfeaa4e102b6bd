/*
 * List screen of nine items, where each button opens Famousskin_Details_Activity with extras for
 * one item and with the shared image list. Each of button1 to button9 uses the same index n
 * throughout: "Data" gets the word for n, while "Details", "name" and "sname" are paired with the
 * resources famous_dec_n and famous_n. onCreate must fill imageList before any button's callback
 * runs, because every launch sends the whole list under "imglist". Navigation, as well as back
 * presses, runs only when AdManager invokes the callback it is given.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;
import util.ExtraHelper;
import app.ads.AdManager;

import java.util.ArrayList;

public class FamousSkin_Activity extends AppCompatActivity {

    /**
     * Opens item one. button2 to button9 follow the same steps, changing only the word and the
     * resource index.
     */
    public void button1(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () -> {
            // The application context is enough for an explicit component. startActivity is still
            // called on the activity, so no new-task flag is needed.
            Intent intent = new Intent(getApplicationContext(), Famousskin_Details_Activity.class);
            // The tag words run "one" to "nine" and match the number on the famous_n and
            // famous_dec_n resources used below.
            intent.putExtra("Data", "one");
            ExtraHelper.putString(this, R.string.famous_dec_1, intent, "Details");
            // "name" and "sname" both get famous_1, so the details screen sees the same resource
            // under both keys.
            ExtraHelper.putString(this, R.string.famous_1, intent, "name");
            ExtraHelper.putString(this, R.string.famous_1, intent, "sname");
            // The whole list is sent rather than one image, so the receiver has to pick its entry,
            // for example by using the "Data" tag. ArrayList is Serializable, so this overload of
            // putExtra stores it as a Serializable extra.
            intent.putExtra("imglist", imageList);
            startActivity(intent);
        });
    }

    /**
     * Item two. It is the same as button1 except for "two" and famous_dec_2/famous_2.
     */
    public void button2(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () -> {
            Intent intent = new Intent(getApplicationContext(), Famousskin_Details_Activity.class);
            intent.putExtra("Data", "two");
            ExtraHelper.putString(this, R.string.famous_dec_2, intent, "Details");
            ExtraHelper.putString(this, R.string.famous_2, intent, "name");
            ExtraHelper.putString(this, R.string.famous_2, intent, "sname");
            intent.putExtra("imglist", imageList);
            startActivity(intent);
        });
    }

    public void button3(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () -> {
            Intent intent = new Intent(getApplicationContext(), Famousskin_Details_Activity.class);
            intent.putExtra("Data", "three");
            ExtraHelper.putString(this, R.string.famous_dec_3, intent, "Details");
            ExtraHelper.putString(this, R.string.famous_3, intent, "name");
            ExtraHelper.putString(this, R.string.famous_3, intent, "sname");
            intent.putExtra("imglist", imageList);
            startActivity(intent);
        });
    }

    public void button4(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () -> {
            Intent intent = new Intent(getApplicationContext(), Famousskin_Details_Activity.class);
            intent.putExtra("Data", "four");
            ExtraHelper.putString(this, R.string.famous_dec_4, intent, "Details");
            ExtraHelper.putString(this, R.string.famous_4, intent, "name");
            ExtraHelper.putString(this, R.string.famous_4, intent, "sname");
            intent.putExtra("imglist", imageList);
            startActivity(intent);
        });
    }

    public void button5(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () -> {
            Intent intent = new Intent(getApplicationContext(), Famousskin_Details_Activity.class);
            intent.putExtra("Data", "five");
            ExtraHelper.putString(this, R.string.famous_dec_5, intent, "Details");
            ExtraHelper.putString(this, R.string.famous_5, intent, "name");
            ExtraHelper.putString(this, R.string.famous_5, intent, "sname");
            intent.putExtra("imglist", imageList);
            startActivity(intent);
        });
    }

    public void button6(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () -> {
            Intent intent = new Intent(getApplicationContext(), Famousskin_Details_Activity.class);
            intent.putExtra("Data", "six");
            ExtraHelper.putString(this, R.string.famous_dec_6, intent, "Details");
            ExtraHelper.putString(this, R.string.famous_6, intent, "name");
            ExtraHelper.putString(this, R.string.famous_6, intent, "sname");
            intent.putExtra("imglist", imageList);
            startActivity(intent);
        });
    }

    /**
     * Item seven. It is the same as button1 except for "seven" and famous_dec_7/famous_7.
     */
    public void button7(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () -> {
            Intent intent = new Intent(getApplicationContext(), Famousskin_Details_Activity.class);
            intent.putExtra("Data", "seven");
            ExtraHelper.putString(this, R.string.famous_dec_7, intent, "Details");
            ExtraHelper.putString(this, R.string.famous_7, intent, "name");
            ExtraHelper.putString(this, R.string.famous_7, intent, "sname");
            intent.putExtra("imglist", imageList);
            startActivity(intent);
        });
    }

    public void button8(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () -> {
            Intent intent = new Intent(getApplicationContext(), Famousskin_Details_Activity.class);
            intent.putExtra("Data", "eight");
            ExtraHelper.putString(this, R.string.famous_dec_8, intent, "Details");
            ExtraHelper.putString(this, R.string.famous_8, intent, "name");
            ExtraHelper.putString(this, R.string.famous_8, intent, "sname");
            intent.putExtra("imglist", imageList);
            startActivity(intent);
        });
    }

    /**
     * The last item. Its tag "nine" and resources famous_dec_9/famous_9 pair with img_famous9, the
     * ninth entry in imageList.
     */
    public void button9(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, () -> {
            Intent intent = new Intent(getApplicationContext(), Famousskin_Details_Activity.class);
            intent.putExtra("Data", "nine");
            ExtraHelper.putString(this, R.string.famous_dec_9, intent, "Details");
            ExtraHelper.putString(this, R.string.famous_9, intent, "name");
            ExtraHelper.putString(this, R.string.famous_9, intent, "sname");
            intent.putExtra("imglist", imageList);
            startActivity(intent);
        });
    }

    /**
     * Final, so subclasses cannot skip the back-click ad. The activity closes only when AdManager
     * calls finish.
     */
    @Override
    public final void onBackPressed() {
        AdManager.getInstance(this).showBackClickInterstitial(this, this::finish);
    }

    /**
     * Drawable resource ids in item order, img_famous1 at index 0 through img_famous9 at index 8.
     * The list stays empty until onCreate runs, and it is shared by reference with every button's
     * Intent.
     */
    public ArrayList<Integer> imageList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_skin);

        // There are two banner slots, ad_view and ad_view2, and one native slot, ad_view1. All
        // three ids must exist in activity_famous_skin.
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));

        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view2));

        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));

        // Adding in order keeps index n-1 matched to item n. A new activity instance starts with a
        // fresh empty list, so each onCreate yields exactly nine entries.
        imageList.add(R.drawable.img_famous1);
        imageList.add(R.drawable.img_famous2);
        imageList.add(R.drawable.img_famous3);
        imageList.add(R.drawable.img_famous4);
        imageList.add(R.drawable.img_famous5);
        imageList.add(R.drawable.img_famous6);
        imageList.add(R.drawable.img_famous7);
        imageList.add(R.drawable.img_famous8);
        imageList.add(R.drawable.img_famous9);

        // The back image goes through onBackPressed, so it also shows the back-click interstitial
        // before finishing.
        findViewById(R.id.imgback).setOnClickListener(v -> onBackPressed());

    }
}
