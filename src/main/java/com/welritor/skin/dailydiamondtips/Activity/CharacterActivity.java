/*
 * Shows a screen of fifteen character entries and opens AllDetailsActivity for whichever one is
 * tapped, sending every navigation through the AdManager singleton. onCreate inflates the layout,
 * requests banner and native ads into two placeholder views, wires the back image and fills
 * charImages with fifteen drawable ids. Each buttonN handler gives
 * AdManager.showInterstitialByCount a callback that builds the detail Intent from entry N's string
 * resources plus the whole image list. The launch therefore happens only if and when AdManager
 * runs that callback. Back navigation likewise finishes the activity only from inside an AdManager
 * callback.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welritor.skin.dailydiamondtips.R;

import app.ads.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import util.ExtraHelper;

import java.util.ArrayList;

/**
 * Every method here is declared final, so a subclass cannot change the click, back or setup
 * behaviour.
 */
public class CharacterActivity extends AppCompatActivity {
    /**
     * Holds drawable resource ids, added in onCreate from img_char1 to img_char15, so img_charN
     * sits at index N-1. The whole list goes with every detail launch under "imglist". It starts
     * empty, so a handler run before onCreate would send an empty list. It is public and mutable,
     * so anything that adds to it changes what every later launch sends.
     */
    public ArrayList<Integer> charImages = new ArrayList<>();

    /**
     * Public, returning void and taking a single View is the shape a layout's android:onClick
     * attribute requires. The view argument is never read.
     */
    public final void button1(View view) {
        // The launch is wrapped in a callback handed to AdManager rather than run directly, so
        // whether and when the detail screen opens depends on when AdManager invokes it.
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    // The application context only supplies the package for the component name.
                    // The launch itself goes through this activity's startActivity below, so the
                    // new screen joins the current task.
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    // "Data" tags the chosen entry as a word: "one" here, "two" in button2, and so
                    // on.
                    myintent.putExtra("Data", "one");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_1, myintent, "Details");
                    // The same char_1 resource is passed for both "name" and "sname", so the two
                    // keys get identical input. Changing one call without the other makes them
                    // differ.
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_1, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_1, myintent, "sname");
                    // The full list of fifteen ids is sent, not just img_char1. ArrayList is
                    // Serializable, so this resolves to Intent.putExtra(String, Serializable).
                    myintent.putExtra("imglist", charImages);
                    // Started from the activity rather than the application context, so no
                    // FLAG_ACTIVITY_NEW_TASK is needed.
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry two: "Data" is "two", text comes from char_dec_2 and char_2, and img_char2 is at index
     * 1.
     */
    public final void button2(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "two");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_2, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_2, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_2, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry three: "three", char_dec_3 and char_3, with img_char3 at index 2.
     */
    public final void button3(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "three");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_3, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_3, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_3, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry four: "four", char_dec_4 and char_4, with img_char4 at index 3.
     */
    public final void button4(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "four");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_4, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_4, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_4, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry five: "five", char_dec_5 and char_5, with img_char5 at index 4.
     */
    public final void button5(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "five");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_5, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_5, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_5, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry six: "six", char_dec_6 and char_6, with img_char6 at index 5.
     */
    public final void button6(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "six");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_6, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_6, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_6, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry seven: "seven", char_dec_7 and char_7, with img_char7 at index 6.
     */
    public final void button7(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "seven");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_7, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_7, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_7, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry eight: "eight", char_dec_8 and char_8, with img_char8 at index 7.
     */
    public final void button8(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "eight");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_8, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_8, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_8, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry nine: "nine", char_dec_9 and char_9, with img_char9 at index 8.
     */
    public final void button9(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "nine");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_9, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_9, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_9, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry ten: "ten", char_dec_10 and char_10, with img_char10 at index 9.
     */
    public final void button10(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "ten");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_10, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_10, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_10, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry eleven: "eleven", char_dec_11 and char_11, with img_char11 at index 10.
     */
    public final void button11(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "eleven");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_11, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_11, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_11, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry twelve: "twelve", char_dec_12 and char_12, with img_char12 at index 11.
     */
    public final void button12(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "twelve");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_12, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_12, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_12, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry thirteen: "thirteen", char_dec_13 and char_13, with img_char13 at index 12.
     */
    public final void button13(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "thirteen");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_13, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_13, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_13, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry fourteen uses char_dec_14 and char_14, with img_char14 at index 13. The "Data" value
     * is the literal "forteen", and the detail screen receives exactly that spelling.
     */
    public final void button14(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "forteen");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_14, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_14, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_14, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }

    /**
     * Entry fifteen: "fifteen", char_dec_15 and char_15, with img_char15 at index 14, the last
     * element of the list.
     */
    public final void button15(View view) {
        AdManager.getInstance(CharacterActivity.this).showInterstitialByCount(
                CharacterActivity.this,
                () -> {
                    Intent myintent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                    myintent.putExtra("Data", "fifteen");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_dec_15, myintent, "Details");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_15, myintent, "name");
                    ExtraHelper.putString(CharacterActivity.this, R.string.char_15, myintent, "sname");
                    myintent.putExtra("imglist", charImages);
                    CharacterActivity.this.startActivity(myintent);
                }
        );
    }


    /**
     * Replaces default back handling without calling super, so the activity finishes only when
     * AdManager runs the callback passed to showBackClickInterstitial. The imgback tap wired in
     * onCreate comes through here too.
     */
    @Override
    public final void onBackPressed() {
        AdManager.getInstance(CharacterActivity.this).showBackClickInterstitial(CharacterActivity.this, () -> {
            CharacterActivity.this.finish();
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById below searches this layout and would return
        // null otherwise.
        setContentView(R.layout.activity_character);

        // The placeholders ad_view and ad_view1 come from activity_character. Both requests use
        // the same AdManager singleton as the click handlers.
        AdManager.getInstance(CharacterActivity.this).showBannerAd(
                CharacterActivity.this, findViewById(R.id.ad_view));
        AdManager.getInstance(CharacterActivity.this).showNativeAd(
                CharacterActivity.this, findViewById(R.id.ad_view1));
        findViewById(R.id.imgback).setOnClickListener(view -> CharacterActivity.this.onBackPressed());
        // After these fifteen adds, img_charN is at index N-1. Each new activity instance starts
        // with an empty list, so a recreated screen refills a fresh list instead of appending
        // duplicates.
        charImages.add(R.drawable.img_char1);
        charImages.add(R.drawable.img_char2);
        charImages.add(R.drawable.img_char3);
        charImages.add(R.drawable.img_char4);
        charImages.add(R.drawable.img_char5);
        charImages.add(R.drawable.img_char6);
        charImages.add(R.drawable.img_char7);
        charImages.add(R.drawable.img_char8);
        charImages.add(R.drawable.img_char9);
        charImages.add(R.drawable.img_char10);
        charImages.add(R.drawable.img_char11);
        charImages.add(R.drawable.img_char12);
        charImages.add(R.drawable.img_char13);
        charImages.add(R.drawable.img_char14);
        charImages.add(R.drawable.img_char15);


    }
}
