/*
 * Lists six gun-skin entries and opens one shared details screen for whichever entry is tapped.
 * Each buttonN handler is bound by name from the layout. It asks the AdManager singleton for a
 * count-based interstitial and, only when that ad's close callback runs, starts AllDetailsActivity
 * with extras describing the tapped entry. onCreate fills imageList with six drawable ids, and
 * every handler sends that list unchanged. Back, from the system key or the on-screen arrow, also
 * goes through an interstitial before the activity finishes.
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

public class GunSkin_Activity extends AppCompatActivity {

    /**
     * Drawable ids of all six gun images, added once in onCreate. The whole list goes with every
     * tap, so the details screen receives all six images whichever button was pressed.
     */
    public ArrayList<Integer> imageList = new ArrayList<>();

    /**
     * Layout onClick handler; the View argument is unused. The intent is built inside onClosed, so
     * nothing opens until the ad layer calls back, and if that callback never runs no screen
     * opens.
     */
    public void button1(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                // These keys are what AllDetailsActivity receives: 'Data' holds the position as a
                // word ('one' here), 'Details' the description text, 'name' and 'sname' the same
                // title string, and 'imglist' the full image id list.
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "one");
                intent.putExtra("Details", getResources().getString(R.string.gunskin_dec_1));
                intent.putExtra("name", getResources().getString(R.string.gunskin_1));
                intent.putExtra("sname", getResources().getString(R.string.gunskin_1));
                intent.putExtra("imglist", imageList);
                startActivity(intent);
            }
        });
    }

    /**
     * Same ad-then-open flow as button1, with 'two' and the second description and title strings.
     */
    public void button2(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "two");
                intent.putExtra("Details", getResources().getString(R.string.gunskin_dec_2));
                intent.putExtra("name", getResources().getString(R.string.gunskin_2));
                intent.putExtra("sname", getResources().getString(R.string.gunskin_2));
                intent.putExtra("imglist", imageList);
                startActivity(intent);
            }
        });

    }

    /**
     * Same flow as button1 for the third entry, sending 'three'.
     */
    public void button3(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {


                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "three");
                intent.putExtra("Details", getResources().getString(R.string.gunskin_dec_3));
                intent.putExtra("name", getResources().getString(R.string.gunskin_3));
                intent.putExtra("sname", getResources().getString(R.string.gunskin_3));
                intent.putExtra("imglist", imageList);
                startActivity(intent);
            }
        });

    }

    /**
     * Same flow as button1 for the fourth entry, sending 'four'.
     */
    public void button4(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {


                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "four");
                intent.putExtra("Details", getResources().getString(R.string.gunskin_dec_4));
                intent.putExtra("name", getResources().getString(R.string.gunskin_4));
                intent.putExtra("sname", getResources().getString(R.string.gunskin_4));
                intent.putExtra("imglist", imageList);
                startActivity(intent);
            }
        });

    }

    /**
     * Same flow as button1 for the fifth entry, sending 'five'.
     */
    public void button5(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {


                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "five");
                intent.putExtra("Details", getResources().getString(R.string.gunskin_dec_5));
                intent.putExtra("name", getResources().getString(R.string.gunskin_5));
                intent.putExtra("sname", getResources().getString(R.string.gunskin_5));
                intent.putExtra("imglist", imageList);
                startActivity(intent);
            }
        });

    }

    /**
     * Same flow as button1 for the sixth entry, sending 'six'.
     */
    public void button6(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {


                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "six");
                intent.putExtra("Details", getResources().getString(R.string.gunskin_dec_6));
                intent.putExtra("name", getResources().getString(R.string.gunskin_6));
                intent.putExtra("sname", getResources().getString(R.string.gunskin_6));
                intent.putExtra("imglist", imageList);
                startActivity(intent);
            }
        });

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gun_skin);

        // Setup Banner Ad
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));


        // Insertion order sets the list positions: index 0 holds img_gun1 and index 5 holds
        // img_gun6, in step with the words 'one' to 'six' that button1 to button6 send.
        imageList.add(R.drawable.img_gun1);
        imageList.add(R.drawable.img_gun2);
        imageList.add(R.drawable.img_gun3);
        imageList.add(R.drawable.img_gun4);
        imageList.add(R.drawable.img_gun5);
        imageList.add(R.drawable.img_gun6);


        // The on-screen back arrow calls onBackPressed, so it takes the same ad-then-finish path
        // as the system back key.
        ImageView imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public final void onBackPressed() {
         // finish runs only from the close callback, so the screen stays open until the back-click
         // interstitial reports closed. super.onBackPressed is not called, so default back
         // handling is replaced entirely.
         AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
        @Override
        public void onClosed() {
            finish();
        }}); 
    }
}
