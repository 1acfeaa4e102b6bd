/*
 * Weapon list screen whose seven buttonN methods each open AllDetailsActivity for one weapon,
 * after a counted interstitial closes. The methods differ only in the "Data" value and in which
 * description and name string resources they read. All seven pass the same imageIds list of seven
 * drawables, which is filled once in onCreate. None of the buttonN methods is registered as a
 * listener in onCreate, and each takes a single View to match the click-handler signature. Back
 * navigation, from the back image or the system, goes through the back-click interstitial before
 * finishing.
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

public class Weapon_Activity extends AppCompatActivity {
    /**
     * An ArrayList of Integer is Serializable, so putExtra stores it as one serializable extra.
     * Every detail screen receives this whole list.
     */
    public ArrayList<Integer> imageIds=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapon);
        // show banner ad
        AdManager.getInstance(this);
        AdManager.showBannerAd(this, findViewById(R.id.ad_view));
        // show native ad
        AdManager.getInstance(this);
        AdManager.showNativeAd(this, findViewById(R.id.ad_view1));

        // The receiver gets the ids in this order: index 0 is img_weapon1 through index 6,
        // img_weapon7, whichever button was pressed.
        imageIds.add(R.drawable.img_weapon1);
        imageIds.add(R.drawable.img_weapon2);
        imageIds.add(R.drawable.img_weapon3);
        imageIds.add(R.drawable.img_weapon4);
        imageIds.add(R.drawable.img_weapon5);
        imageIds.add(R.drawable.img_weapon6);
        imageIds.add(R.drawable.img_weapon7);

        ImageView imgback = findViewById(R.id.imgback);

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
    }

    /**
     * Weapon one: once the counted interstitial closes, opens the details screen with Data "one"
     * and the weapon-one description and name.
     */
    public void button1(View v) {

        AdManager.getInstance(Weapon_Activity.this).showInterstitialByCount(Weapon_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                // All seven buttons use the same extra keys. "name" and "sname" both get the same
                // wep_one string here, and likewise in each other button.
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "one");
                intent.putExtra("Details", getResources().getString(R.string.weapon_dec_one));
                intent.putExtra("name", getResources().getString(R.string.wep_one));
                intent.putExtra("sname", getResources().getString(R.string.wep_one));
                // The full seven-image list is sent, not just this weapon's image; the value of
                // "Data" is what identifies the weapon.
                intent.putExtra("imglist",imageIds);
                startActivity(intent);
            }
        });
    }

    /**
     * Weapon two: same flow as button1, with Data "two" and the weapon_dec_two and wep_two
     * strings.
     */
    public void button2(View v) {

        AdManager.getInstance(Weapon_Activity.this).showInterstitialByCount(Weapon_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {

                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "two");
                intent.putExtra("Details", getResources().getString(R.string.weapon_dec_two));
                intent.putExtra("name", getResources().getString(R.string.wep_two));
                intent.putExtra("sname", getResources().getString(R.string.wep_two));
                intent.putExtra("imglist",imageIds);
                startActivity(intent);

            }
        });

    }

    /**
     * Weapon three: same flow, with Data "three" and the weapon_dec_three and wep_three strings.
     */
    public void button3(View v) {

        AdManager.getInstance(Weapon_Activity.this).showInterstitialByCount(Weapon_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "three");
                intent.putExtra("Details", getResources().getString(R.string.weapon_dec_three));
                intent.putExtra("name", getResources().getString(R.string.wep_three));
                intent.putExtra("sname", getResources().getString(R.string.wep_three));
                intent.putExtra("imglist",imageIds);
                startActivity(intent);
            }
        });


    }

    /**
     * Weapon four: same flow, with Data "four" and the weapon_dec_four and wep_four strings.
     */
    public void button4(View v) {

        AdManager.getInstance(Weapon_Activity.this).showInterstitialByCount(Weapon_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "four");
                intent.putExtra("Details", getResources().getString(R.string.weapon_dec_four));
                intent.putExtra("name", getResources().getString(R.string.wep_four));
                intent.putExtra("sname", getResources().getString(R.string.wep_four));
                intent.putExtra("imglist",imageIds);
                startActivity(intent);
            }
        });

    }

    /**
     * Weapon five: same flow, with Data "five" and the weapon_dec_five and wep_five strings.
     */
    public void button5(View v) {

        AdManager.getInstance(Weapon_Activity.this).showInterstitialByCount(Weapon_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "five");
                intent.putExtra("Details", getResources().getString(R.string.weapon_dec_five));
                intent.putExtra("name", getResources().getString(R.string.wep_five));
                intent.putExtra("sname", getResources().getString(R.string.wep_five));
                intent.putExtra("imglist",imageIds);
                startActivity(intent);
            }
        });
    }

    /**
     * Weapon six: same flow, with Data "six" and the weapon_dec_six and wep_six strings.
     */
    public void button6(View v) {
        AdManager.getInstance(Weapon_Activity.this).showInterstitialByCount(Weapon_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "six");
                intent.putExtra("Details", getResources().getString(R.string.weapon_dec_six));
                intent.putExtra("name", getResources().getString(R.string.wep_six));
                intent.putExtra("sname", getResources().getString(R.string.wep_six));
                intent.putExtra("imglist",imageIds);
                startActivity(intent);
            }
        });
    }

    /**
     * Weapon seven: same flow, with Data "seven" and the weapon_dec_seven and wep_seven strings.
     */
    public void button7(View v) {

        AdManager.getInstance(Weapon_Activity.this).showInterstitialByCount(Weapon_Activity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent intent = new Intent(getApplicationContext(), AllDetailsActivity.class);
                intent.putExtra("Data", "seven");
                intent.putExtra("Details", getResources().getString(R.string.weapon_dec_seven));
                intent.putExtra("name", getResources().getString(R.string.wep_seven));
                intent.putExtra("sname", getResources().getString(R.string.wep_seven));
                intent.putExtra("imglist",imageIds);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The activity closes only from the interstitial's close callback, so the user stays here
        // until that callback runs.
        AdManager.getInstance(Weapon_Activity.this).showBackClickInterstitial(Weapon_Activity.this, () -> Weapon_Activity.this.finish());
    }
}
