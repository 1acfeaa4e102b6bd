/*
 * Lists eight medal choices and opens a detail screen for the one tapped, with an ad shown before
 * each move. onCreate loads the layout and routes the back image through the same ad-gated path as
 * the system back button. It then fills the banner and native ad slots and builds imageList from
 * eight drawable ids. Each buttonN asks AdManager for a count-based interstitial and opens medal N
 * only from the onClosed callback. openMedalN sends Medal_Share_Activity a key word, a title
 * string and the whole image list, and the receiver picks the picture by its position in that
 * list.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Medal_Activity extends AppCompatActivity {
    /**
     * Drawable resource ids in medal order. Position 0 belongs to key "one" and position 7 to
     * "eight", because Medal_Share_Activity maps each key word to a fixed index, so reordering or
     * dropping entries changes which picture a medal shows.
     */
    public ArrayList<Integer> imageList = new ArrayList<>();

    /**
     * Back goes through a back-click interstitial, and the screen finishes only when the
     * listener's onClosed fires; if that callback never comes, the activity stays open. The final
     * modifier keeps subclasses from replacing this path.
     */
    @Override
    public final void onBackPressed() {
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Medal_Activity.this.closeScreen();
            }
        });
    }

    public void closeScreen() {
        finish();
    }

    /**
     * Only delegates to the superclass; the override adds final and nothing else.
     */
    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal);
        // The on-screen back image calls onBackPressed instead of finish, so it shows the same
        // interstitial as the system back button.
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Medal_Activity.this.onBackPressed();
            }
        });
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));
        // The list is filled after the ad calls, and its eight entries must stay in step with the
        // key words "one" to "eight" used by the open methods. For example, key "three" selects
        // entry 2, which is img_pz_3.
        this.imageList.add(R.drawable.img_pz_1);
        this.imageList.add(R.drawable.img_pz_2);
        this.imageList.add(R.drawable.img_pz_3);
        this.imageList.add(R.drawable.img_pz_4);
        this.imageList.add(R.drawable.img_pz_5);
        this.imageList.add(R.drawable.img_pz_6);
        this.imageList.add(R.drawable.img_pz_7);
        this.imageList.add(R.drawable.img_pz_8);
    }

    /**
     * A public void method taking a View is the form Android needs for an android:onClick handler
     * named in a layout. The medal screen opens from onClosed, not here, so it always comes after
     * the ad. button2 to button8 repeat this for their own medal.
     */
    public void button1(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Medal_Activity.this.openMedal1();
            }
        });
    }

    /**
     * Builds an explicit intent with three extras. "Data" carries the key word that the receiver
     * uses to choose the image, and "sname" carries the localized title from R.string.medal1.
     * "imglist" carries the id list as a Serializable ArrayList, which the receiver reads with
     * getIntegerArrayListExtra. openMedal2 to openMedal8 differ only in the key word and the title
     * resource.
     */
    public void openMedal1() {
        Intent intent = new Intent(getApplicationContext(), Medal_Share_Activity.class);
        intent.putExtra("Data", "one");
        intent.putExtra("sname", getResources().getString(R.string.medal1));
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button2(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Medal_Activity.this.openMedal2();
            }
        });
    }

    public void openMedal2() {
        Intent intent = new Intent(getApplicationContext(), Medal_Share_Activity.class);
        intent.putExtra("Data", "two");
        intent.putExtra("sname", getResources().getString(R.string.medal2));
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button3(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Medal_Activity.this.openMedal3();
            }
        });
    }

    public void openMedal3() {
        Intent intent = new Intent(getApplicationContext(), Medal_Share_Activity.class);
        intent.putExtra("Data", "three");
        intent.putExtra("sname", getResources().getString(R.string.medal3));
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button4(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Medal_Activity.this.openMedal4();
            }
        });
    }

    public void openMedal4() {
        Intent intent = new Intent(getApplicationContext(), Medal_Share_Activity.class);
        intent.putExtra("Data", "four");
        intent.putExtra("sname", getResources().getString(R.string.medal4));
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button5(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Medal_Activity.this.openMedal5();
            }
        });
    }

    public void openMedal5() {
        Intent intent = new Intent(getApplicationContext(), Medal_Share_Activity.class);
        intent.putExtra("Data", "five");
        intent.putExtra("sname", getResources().getString(R.string.medal5));
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button6(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Medal_Activity.this.openMedal6();
            }
        });
    }

    public void openMedal6() {
        Intent intent = new Intent(getApplicationContext(), Medal_Share_Activity.class);
        intent.putExtra("Data", "six");
        intent.putExtra("sname", getResources().getString(R.string.medal6));
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button7(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Medal_Activity.this.openMedal7();
            }
        });
    }

    public void openMedal7() {
        Intent intent = new Intent(getApplicationContext(), Medal_Share_Activity.class);
        intent.putExtra("Data", "seven");
        intent.putExtra("sname", getResources().getString(R.string.medal7));
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }

    public void button8(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public final void onClosed() {
                Medal_Activity.this.openMedal8();
            }
        });
    }

    public void openMedal8() {
        Intent intent = new Intent(getApplicationContext(), Medal_Share_Activity.class);
        intent.putExtra("Data", "eight");
        intent.putExtra("sname", getResources().getString(R.string.medal8));
        intent.putExtra("imglist", this.imageList);
        startActivity(intent);
    }
}
