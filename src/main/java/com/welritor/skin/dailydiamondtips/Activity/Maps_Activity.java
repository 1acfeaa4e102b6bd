/*
 * Lists four map entries and opens the shared details screen for the one tapped. Each buttonN
 * handler, bound by name from the layout, waits for a count-based interstitial's close callback
 * before starting AllDetailsActivity. The intent carries an ordinal word, a description, one title
 * under two keys and the image list. onCreate fills imageList with four map drawable ids, and
 * every handler sends that list unchanged. Back, from the system key or the on-screen arrow, also
 * passes through an interstitial before the activity finishes.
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

public class Maps_Activity extends AppCompatActivity {

    /**
     * Drawable ids of all four map images, added once in onCreate and sent whole with each tap,
     * whichever entry was chosen.
     */
    public ArrayList<Integer> imageList = new ArrayList<>();

    /**
     * Layout onClick handler; the View argument is unused. Navigation happens only inside
     * onClosed, so without the ad callback nothing opens.
     */
    public void button1(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {

                // The extras follow the same keys as the gun-skin list: 'Data' is the position
                // word, 'Details' the map description, 'name' and 'sname' the same map title, and
                // 'imglist' all four ids.
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "one");
                intent.putExtra("Details", getResources().getString(R.string.map_dec_1));
                intent.putExtra("name", getResources().getString(R.string.maps_1));
                intent.putExtra("sname", getResources().getString(R.string.maps_1));
                intent.putExtra("imglist", imageList);
                startActivity(intent);
            }
        });

    }

    /**
     * Same flow as button1 for the second map, sending 'two'.
     */
    public void button2(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {

                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "two");
                intent.putExtra("Details", getResources().getString(R.string.map_dec_2));
                intent.putExtra("name", getResources().getString(R.string.maps_2));
                intent.putExtra("sname", getResources().getString(R.string.maps_2));
                intent.putExtra("imglist", imageList);
                startActivity(intent);
            }
        });

    }

    /**
     * Same flow as button1 for the third map, sending 'three'.
     */
    public void button3(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {

                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "three");
                intent.putExtra("Details", getResources().getString(R.string.map_dec_3));
                intent.putExtra("name", getResources().getString(R.string.maps_3));
                intent.putExtra("sname", getResources().getString(R.string.maps_3));
                intent.putExtra("imglist", imageList);
                startActivity(intent);
            }
        });

    }

    /**
     * Same flow as button1 for the fourth map, sending 'four'.
     */
    public void button4(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {


                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "four");
                intent.putExtra("Details", getResources().getString(R.string.map_dec_4));
                intent.putExtra("name", getResources().getString(R.string.maps_4));
                intent.putExtra("sname", getResources().getString(R.string.maps_4));
                intent.putExtra("imglist", imageList);
                startActivity(intent);
            }
        });

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        // Setup Banner Ad
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));

        // Index 0 holds img_map1 and index 3 holds img_map4, in step with 'one' to 'four' from
        // button1 to button4.
        imageList.add(R.drawable.img_map1);
        imageList.add(R.drawable.img_map2);
        imageList.add(R.drawable.img_map3);
        imageList.add(R.drawable.img_map4);

        // The arrow reuses onBackPressed, so it also waits for the back-click interstitial.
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
         // Default back handling is replaced; finish runs only once the ad reports closed.
         AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
        @Override

        public void onClosed() {
            finish();
        }});
    }
}
