/*
 * Lists seven vehicles, and each button passes its description, name and word key to openDetails.
 * After an interstitial closes, openDetails opens AllDetailsActivity with those values and the
 * vehicle image list. Banner and native ads load on create, and back presses finish only from the
 * back-click interstitial's close callback.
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

public class Vehicle_Activity extends AppCompatActivity {
    /**
     * Filled with seven drawable ids in onCreate, matching the seven detail keys "one" to "seven".
     */
    public ArrayList<Integer> vehicleImageIds = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle);
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));
        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));
        ImageView backButton = findViewById(R.id.imgback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Added after the back listener is set, but still within onCreate, so the list is complete
        // before any tap reaches a callback.
        vehicleImageIds.add(R.drawable.img_car_sport);
        vehicleImageIds.add(R.drawable.img_car_moster);
        vehicleImageIds.add(R.drawable.img_car_moter);
        vehicleImageIds.add(R.drawable.img_car_amphibian);
        vehicleImageIds.add(R.drawable.img_car_jeep);
        vehicleImageIds.add(R.drawable.img_car_tuk);
        vehicleImageIds.add(R.drawable.img_car_van);
    }

    /**
     * Public View-argument handlers of the form a layout onClick attribute needs. buttonN maps to
     * vehicle_dec_N, vehicle_N and the word for N; for example, button3 passes vehicle_dec_3,
     * vehicle_3 and "three".
     */
    public void button1(View paramView) {
        openDetails(R.string.vehicle_dec_1, R.string.vehicle_1, "one");
    }

    public void button2(View paramView) {
        openDetails(R.string.vehicle_dec_2, R.string.vehicle_2, "two");
    }

    public void button3(View paramView) {
        openDetails(R.string.vehicle_dec_3, R.string.vehicle_3, "three");

    }

    public void button4(View view) {
        openDetails(R.string.vehicle_dec_4, R.string.vehicle_4, "four");
    }

    public void button5(View paramView) {
        openDetails(R.string.vehicle_dec_5, R.string.vehicle_5, "five");
    }

    public void button6(View paramView) {
        openDetails(R.string.vehicle_dec_6, R.string.vehicle_6, "six");
    }

    public void button7(View paramView) {
        openDetails(R.string.vehicle_dec_7, R.string.vehicle_7, "seven");
    }


    @Override
    public final void onBackPressed() {
        // finish() waits for AdManager's close callback instead of calling super.
        AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Vehicle_Activity.this.finish();
            }
        });
    }

    /**
     * details and name are string resource ids, resolved only inside onClosed. They are final so
     * the anonymous listener can capture them.
     */
    public final void openDetails(final int details, final int name, final String value) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent localIntent = new Intent(Vehicle_Activity.this, AllDetailsActivity.class);
                localIntent.putExtra("Data", value);
                localIntent.putExtra("Details", Vehicle_Activity.this.getResources().getString(details));
                localIntent.putExtra("name", Vehicle_Activity.this.getResources().getString(name));
                // name is resolved twice, so "name" and "sname" always carry the same text.
                localIntent.putExtra("sname", Vehicle_Activity.this.getResources().getString(name));
                // Sent through the Serializable putExtra overload as the whole seven-id list,
                // identical for every vehicle.
                localIntent.putExtra("imglist", Vehicle_Activity.this.vehicleImageIds);
                Vehicle_Activity.this.startActivity(localIntent);
            }
        });
    }
}
