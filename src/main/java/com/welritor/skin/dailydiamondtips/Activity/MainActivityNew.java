/*
 * Home screen that routes to the app's sections and to rate, share, privacy-policy and settings
 * actions. onCreate fills the ad slots, may ask for notification permission and wires the icon
 * buttons. btn1 to btn3 are layout onClick handlers that reach their target activity only through
 * an interstitial's close callback. btn1 also reads static flags on SplashActivity and an
 * AppPreferences first-time flag to decide whether the survey opens first. Back either shows an ad
 * and then ExitActivity, or uses a two-second double press to close the task's activities,
 * depending on SplashActivity.exitDialogNative.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;
import com.welritor.skin.dailydiamondtips.SK.ExitActivity;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;
import com.welritor.skin.dailydiamondtips.ServeyMainActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import preferences.AppPreferences;

public class MainActivityNew extends AppCompatActivity {

    public ImageView btnRateUs, btnShareApp, btnPrivacyPolicy;
    public String appName;

    /**
     * Created in onCreate and read only in btn1, through its sharedPreferences field.
     */
    public AppPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);

        prefs = new AppPreferences(this);


        // Setup Banner Ad
        AdManager.getInstance(this).showBannerAd(this, findViewById(R.id.ad_view));

        AdManager.getInstance(this).showNativeAd(this, findViewById(R.id.ad_view1));



        // Runs only above API level S_V2, where POST_NOTIFICATIONS is a runtime permission; the
        // inner TIRAMISU check admits the same levels. shouldShowRequestPermissionRationale is
        // passed the string "112", the same digits as the request code, and the request is made
        // only when that call returns false.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (!shouldShowRequestPermissionRationale("112")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    try {
                        // Any exception from the request is rethrown unchecked, so it ends
                        // onCreate with a crash instead of skipping the prompt.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 112);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        // Cached for the share text built in the share button's listener.
        appName = getResources().getString(R.string.app_name);

        btnRateUs = findViewById(R.id.btn_rateus);
        btnShareApp = findViewById(R.id.btn_shareapp);
        btnPrivacyPolicy = findViewById(R.id.btn_privacypolicy);

        btnRateUs.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                // Tries the store app's market: URI first, and the new-task and clear-task flags
                // start it in a fresh task. If no app handles that scheme, the catch opens the
                // same package page over HTTP instead, without those flags.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        btnShareApp.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                // The message is 'Hey check out <app name> :' followed by the store page address
                // for this package. With no app able to receive plain text, a short toast appears
                // instead of a crash.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hey check out " + appName +
                        " :\n https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivityNew.this, "Unable to open", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                try {
                    // The link is read from SplashActivity.qurekaLink. Any exception while
                    // parsing it or starting the view intent shows a long toast instead.
                    String privacyPolicy = SplashActivity.qurekaLink;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(privacyPolicy));
                    startActivity(i);
                } catch (Exception e) {

                    Toast.makeText(MainActivityNew.this, "privacyPolicy", Toast.LENGTH_LONG).show();

                }

            }
        });


        ImageView settingbutton = findViewById(R.id.settingicon);

        settingbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MainActivityNew.this, Setting_Activity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * There are three paths. If SplashActivity.showServey is false, the interstitial runs and then
     * GuideDiamondActivity opens. If it is true and 'IsFirstTime' reads true, ServeyMainActivity
     * opens at once with no ad; otherwise the same interstitial-then-guide path runs. This method
     * only reads the flag and never writes it.
     */
    public void btn1(View view) {
        if (SplashActivity.showServey) {
            boolean firstTime;
            try {
                // An unset key yields the default true. Any exception while reading, such as a
                // null prefs object, counts as not first time, so the user goes to the guide
                // instead of the survey.
                firstTime = prefs.sharedPreferences.getBoolean("IsFirstTime", true);
            } catch (Exception e) {
                firstTime = false;
            }
            if (firstTime) {
                startActivity(new Intent(this, ServeyMainActivity.class));
            } else {

                AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
                    @Override
                    public void onClosed() {
                        Intent i = new Intent(MainActivityNew.this, GuideDiamondActivity.class);
                        startActivity(i);
                    }
                });


            }
        } else {
            AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
                @Override
                public void onClosed() {
                    Intent i = new Intent(MainActivityNew.this, GuideDiamondActivity.class);
                    startActivity(i);
                }
            });
        }
    }

    /**
     * Opens FFFSkinTools_Activity after the count-based interstitial closes.
     */
    public void btn2(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent i = new Intent(MainActivityNew.this, FFFSkinTools_Activity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Opens FFFEmotes_Activity after the count-based interstitial closes.
     */
    public void btn3(View view) {
        AdManager.getInstance(this).showInterstitialByCount(this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                Intent i = new Intent(MainActivityNew.this, FFFEmotes_Activity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Set by the first back press in double-press mode and cleared by a callback posted for 2000
     * ms later.
     */
    public boolean backPressedOnce = false;

    @Override
    public final void onBackPressed() {
        // The exit mode comes from comparing the static SplashActivity.exitDialogNative with
        // "show". Any other value takes the double-press path, and this screen is not finished on
        // the ad path.
        if (SplashActivity.exitDialogNative.equals("show")) {
            AdManager.getInstance(this).showBackClickInterstitial(this, new AdManager.AdCloseListener() {
                        @Override
                        public void onClosed() {
                            Intent i = new Intent(MainActivityNew.this, ExitActivity.class);
                            startActivity(i);
                        }
                    });
        } else

        {
            // Example: a press at t=0 sets the flag and shows the toast. A second press at t=1.5 s
            // finds it true and calls finishAffinity, closing this activity and those below it in
            // the same task. A press at t=2.5 s finds it cleared and starts over.
            if (backPressedOnce) {
                finishAffinity();
                return;
            }

            backPressedOnce = true;
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();

            // Handler() binds to the looper of the thread running onBackPressed, the main thread,
            // so the reset lambda runs there two seconds later.
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);


        }
    }

}
