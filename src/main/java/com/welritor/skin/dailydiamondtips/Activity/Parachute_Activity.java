/*
 * Lists twelve parachute choices and opens AllDetailsActivity for the one tapped, with an
 * interstitial before each move. onCreate fills the banner and native ad slots, builds imageList
 * from twelve drawable ids and sends the back image through the same ad-gated onBackPressed. Each
 * buttonN requests a count-based interstitial and calls openParachuteN from the onClosed callback.
 * openParachuteN chains three ExtraHelper.resolve calls, each fed the result of the one before. It
 * stores only the last result as "sname", next to the whole image list.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import util.ExtraHelper;

public class Parachute_Activity extends AppCompatActivity {
    /**
     * Built once per activity instance in onCreate and attached unchanged to every detail launch,
     * whichever item was tapped.
     */
    public ArrayList<Integer> imageList = new ArrayList<>();

    /**
     * Finishing waits for the back-click interstitial's onClosed callback, and the final modifier
     * keeps subclasses from bypassing that wait.
     */
    @Override
    public final void onBackPressed() {
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.closeScreen();
            }
        });
    }

    public void closeScreen() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parachute);
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));
        // Twelve entries, one per buttonN. A tap on button5, for example, still sends all twelve
        // ids, not only img_pa_5.
        this.imageList.add(R.drawable.img_pa_1);
        this.imageList.add(R.drawable.img_pa_2);
        this.imageList.add(R.drawable.img_pa_3);
        this.imageList.add(R.drawable.img_pa_4);
        this.imageList.add(R.drawable.img_pa_5);
        this.imageList.add(R.drawable.img_pa_6);
        this.imageList.add(R.drawable.img_pa_7);
        this.imageList.add(R.drawable.img_pa_8);
        this.imageList.add(R.drawable.img_pa_9);
        this.imageList.add(R.drawable.img_pa_10);
        this.imageList.add(R.drawable.img_pa_11);
        this.imageList.add(R.drawable.img_pa_12);
        // Calls onBackPressed instead of finish, so the back image shows the same interstitial as
        // the system back button.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Parachute_Activity.this.onBackPressed();
            }
        });
    }

    /**
     * A public void method taking a View is the form an android:onClick handler needs. The detail
     * screen opens only in onClosed, so it always comes after the ad. button2 to button12 repeat
     * this for their own index.
     */
    public void button1(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute1();
            }
        });
    }

    /**
     * The three ExtraHelper.resolve calls are chained. The first takes key "Data", the word "one"
     * and R.string.para_dec_1. Its result becomes the third argument of the "Details" call with
     * R.string.para_1, and that result goes into the "name" call, again with R.string.para_1. Only
     * the last result is put as "sname", so changing the order of the calls or the value passed
     * along changes what the detail screen receives.
     */
    public void openParachute1() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "one", this, R.string.para_dec_1);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_1);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_1);
        // This is the one extra set directly by name here. "imglist" follows as a Serializable
        // ArrayList holding all twelve ids.
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button2(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute2();
            }
        });
    }

    /**
     * Same chain as openParachute1, with the key word "two" and the _2 string resources.
     */
    public void openParachute2() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "two", this, R.string.para_dec_2);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_2);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_2);
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button3(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute3();
            }
        });
    }

    public void openParachute3() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "three", this, R.string.para_dec_3);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_3);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_3);
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button4(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute4();
            }
        });
    }

    public void openParachute4() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "four", this, R.string.para_dec_4);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_4);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_4);
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button5(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute5();
            }
        });
    }

    /**
     * Worked through for key "five": the first call gets "five" and R.string.para_dec_5, the
     * second gets that result and R.string.para_5, and the third gets the second's result and
     * R.string.para_5 again.
     */
    public void openParachute5() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "five", this, R.string.para_dec_5);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_5);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_5);
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button6(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute6();
            }
        });
    }

    public void openParachute6() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "six", this, R.string.para_dec_6);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_6);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_6);
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button7(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute7();
            }
        });
    }

    public void openParachute7() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "seven", this, R.string.para_dec_7);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_7);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_7);
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button8(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute8();
            }
        });
    }

    public void openParachute8() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "eight", this, R.string.para_dec_8);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_8);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_8);
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button9(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute9();
            }
        });
    }

    public void openParachute9() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "nine", this, R.string.para_dec_9);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_9);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_9);
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button10(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute10();
            }
        });
    }

    /**
     * Key word "ten". As in every openParachuteN, the "name" step reuses the same numbered
     * resource as the "Details" step, here R.string.para_10.
     */
    public void openParachute10() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "ten", this, R.string.para_dec_10);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_10);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_10);
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button11(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute11();
            }
        });
    }

    public void openParachute11() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "eleven", this, R.string.para_dec_11);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_11);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_11);
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    /**
     * Highest index; no handler exists for a thirteenth item, in line with the twelve entries in
     * imageList.
     */
    public void button12(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Parachute_Activity.this.openParachute12();
            }
        });
    }

    /**
     * Last of the twelve. Key word "twelve" with R.string.para_dec_12 and R.string.para_12
     * completes the one-to-one pairing of buttons, key words and string resources.
     */
    public void openParachute12() {
        Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
        String data = ExtraHelper.resolve(intent, "Data", "twelve", this, R.string.para_dec_12);
        String details = ExtraHelper.resolve(intent, "Details", data, this, R.string.para_12);
        String sname = ExtraHelper.resolve(intent, "name", details, this, R.string.para_12);
        intent.putExtra("sname", sname);
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }
}
