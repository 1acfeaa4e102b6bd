/*
 * Shows a screen of sixteen emote entries with ad slots, and opens a shared detail screen for the
 * entry the user picks. onCreate loads the layout, fills a banner view and two native ad views
 * through the AdManager singleton, and builds the imgimage list of sixteen drawable ids. Each
 * buttonN handler first asks AdManager for a counted interstitial. Only inside that interstitial's
 * onClosed callback does it start AllDetailsActivity, sending the entry's word-number key, its
 * description, its name and the whole image list. Back navigation, from the system key or the
 * imgback view, goes through a back-click interstitial and finishes only in its callback.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class AllEmotesActivity extends AppCompatActivity {

    /**
     * Drawable resource ids for the sixteen emotes, filled once per instance in onCreate in
     * insertion order, so index 0 holds img_emote1 and index 15 holds img_emote16. Every buttonN
     * sends this same whole list rather than a single entry, so the receiver has to choose its
     * image by another extra such as Data. Each Activity instance gets a fresh list, so recreating
     * the screen does not duplicate entries. Adding to the list anywhere else would change what
     * every later detail launch receives.
     */
    public final ArrayList<Integer> imgimage = new ArrayList<>();

    @Override
    public final void onBackPressed() {
        AdManager.getInstance(AllEmotesActivity.this).showBackClickInterstitial(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                finish();
            }
        });

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_emotes);
        // The ad views are looked up by id in the layout that was just set, so setContentView must
        // run first; otherwise findViewById would return null here.
        AdManager.getInstance(AllEmotesActivity.this).showBannerAd(AllEmotesActivity.this, findViewById(R.id.ad_view));
        AdManager.getInstance(AllEmotesActivity.this).showNativeAd(AllEmotesActivity.this, findViewById(R.id.ad_view1));
        AdManager.getInstance(AllEmotesActivity.this).showNativeAd(AllEmotesActivity.this, findViewById(R.id.ad_view2));
        // Insertion order fixes each emote's index: img_emote1 to img_emote16 take positions 0 to
        // 15. The buttons pass no index, so this order matters only to whatever reads the list.
        imgimage.add(R.drawable.img_emote1);
        imgimage.add(R.drawable.img_emote2);
        imgimage.add(R.drawable.img_emote3);
        imgimage.add(R.drawable.img_emote4);
        imgimage.add(R.drawable.img_emote5);
        imgimage.add(R.drawable.img_emote6);
        imgimage.add(R.drawable.img_emote7);
        imgimage.add(R.drawable.img_emote8);
        imgimage.add(R.drawable.img_emote9);
        imgimage.add(R.drawable.img_emote10);
        imgimage.add(R.drawable.img_emote11);
        imgimage.add(R.drawable.img_emote12);
        imgimage.add(R.drawable.img_emote13);
        imgimage.add(R.drawable.img_emote14);
        imgimage.add(R.drawable.img_emote15);
        imgimage.add(R.drawable.img_emote16);

        // The on-screen back icon reuses onBackPressed instead of calling finish directly, so it
        // shows the same back-click interstitial as the system back key.
        findViewById(R.id.imgback).setOnClickListener(view -> {
            onBackPressed();

        });


    }

    /**
     * Opens details for emote 1. The public void name(View) signature is the form an
     * android:onClick layout attribute requires. The launch sits inside onClosed, so nothing
     * starts until AdManager reports the interstitial closed; whether an ad actually shows on this
     * call is up to showInterstitialByCount. button2 to button16 follow the same pattern and
     * differ only in the Data word and the string resources they send.
     */
    public final void button1(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                // The application context is used only to name the target class. startActivity is
                // called on the activity itself, so no FLAG_ACTIVITY_NEW_TASK is needed.
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                // Data carries the entry number as an English word, here "one"; button2 sends
                // "two" and so on, up to "sixteen" in button16.
                intent.putExtra("Data", "one");
                intent.putExtra("Details", getString(R.string.emote_dec_1));
                // name and sname both receive the same emot_1 string, so the detail screen gets
                // the title twice under two keys.
                intent.putExtra("name", getString(R.string.emot_1));
                intent.putExtra("sname", getString(R.string.emot_1));
                // ArrayList<Integer> has no dedicated putExtra overload, so this call resolves to
                // putExtra(String, Serializable) and the whole sixteen-id list travels in the
                // intent.
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as button1 for emote 2: Data "two", emote_dec_2 for Details, and emot_2 for both
     * name keys.
     */
    public final void button2(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "two");
                intent.putExtra("Details", getString(R.string.emote_dec_2));
                intent.putExtra("name", getString(R.string.emot_2));
                intent.putExtra("sname", getString(R.string.emot_2));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    public final void button3(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "three");
                intent.putExtra("Details", getString(R.string.emote_dec_3));
                intent.putExtra("name", getString(R.string.emot_3));
                intent.putExtra("sname", getString(R.string.emot_3));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    /**
     * Emote 4: Data "four" with the emote_dec_4 and emot_4 strings; the shared list is sent
     * unchanged.
     */
    public final void button4(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "four");
                intent.putExtra("Details", getString(R.string.emote_dec_4));
                intent.putExtra("name", getString(R.string.emot_4));
                intent.putExtra("sname", getString(R.string.emot_4));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    public final void button5(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "five");
                intent.putExtra("Details", getString(R.string.emote_dec_5));
                intent.putExtra("name", getString(R.string.emot_5));
                intent.putExtra("sname", getString(R.string.emot_5));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    public final void button6(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "six");
                intent.putExtra("Details", getString(R.string.emote_dec_6));
                intent.putExtra("name", getString(R.string.emot_6));
                intent.putExtra("sname", getString(R.string.emot_6));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    public final void button7(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "seven");
                intent.putExtra("Details", getString(R.string.emote_dec_7));
                intent.putExtra("name", getString(R.string.emot_7));
                intent.putExtra("sname", getString(R.string.emot_7));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    public final void button8(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "eight");

                intent.putExtra("Details", getString(R.string.emote_dec_8));
                intent.putExtra("name", getString(R.string.emot_8));
                intent.putExtra("sname", getString(R.string.emot_8));
                intent.putExtra("imglist", imgimage);

                startActivity(intent);

            }
        });
    }

    /**
     * Emote 9: Data "nine" with the emote_dec_9 and emot_9 strings.
     */
    public final void button9(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "nine");
                intent.putExtra("Details", getString(R.string.emote_dec_9));
                intent.putExtra("name", getString(R.string.emot_9));
                intent.putExtra("sname", getString(R.string.emot_9));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    public final void button10(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "ten");
                intent.putExtra("Details", getString(R.string.emote_dec_10));
                intent.putExtra("name", getString(R.string.emot_10));
                intent.putExtra("sname", getString(R.string.emot_10));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    public final void button11(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "eleven");
                intent.putExtra("Details", getString(R.string.emote_dec_11));
                intent.putExtra("name", getString(R.string.emot_11));
                intent.putExtra("sname", getString(R.string.emot_11));
                intent.putExtra("imglist", imgimage);

                startActivity(intent);
            }
        });
    }

    public final void button12(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "twelve");
                intent.putExtra("Details", getString(R.string.emote_dec_12));
                intent.putExtra("name", getString(R.string.emot_12));
                intent.putExtra("sname", getString(R.string.emot_12));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    public final void button13(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "thirteen");
                intent.putExtra("Details", getString(R.string.emote_dec_13));
                intent.putExtra("name", getString(R.string.emot_13));
                intent.putExtra("sname", getString(R.string.emot_13));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    public final void button14(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                // For entry 14, Data is sent as the literal "forteen". Any code that matches on
                // Data must compare against this exact text.
                intent.putExtra("Data", "forteen");
                intent.putExtra("Details", getString(R.string.emote_dec_14));
                intent.putExtra("name", getString(R.string.emot_14));
                intent.putExtra("sname", getString(R.string.emot_14));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }

    public final void button15(View v) {
        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "fifteen");
                intent.putExtra("Details", getString(R.string.emote_dec_15));
                intent.putExtra("name", getString(R.string.emot_15));
                intent.putExtra("sname", getString(R.string.emot_15));

                intent.putExtra("imglist", imgimage);

                startActivity(intent);
            }
        });
    }

    /**
     * Last entry, emote 16, sending Data "sixteen". Every id added in onCreate now has a handler
     * with the same number, though each handler still sends the complete list.
     */
    public final void button16(View v) {

        AdManager.getInstance(AllEmotesActivity.this).showInterstitialByCount(AllEmotesActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "sixteen");
                intent.putExtra("Details", getString(R.string.emote_dec_16));
                intent.putExtra("name", getString(R.string.emot_16));
                intent.putExtra("sname", getString(R.string.emot_16));
                intent.putExtra("imglist", imgimage);
                startActivity(intent);
            }
        });
    }


}
