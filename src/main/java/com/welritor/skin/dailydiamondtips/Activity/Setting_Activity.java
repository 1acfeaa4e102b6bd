/*
 * Hosts settings rows that each start an external intent. The rows open the URL held in
 * SplashActivity.qurekaLink, open the store rating page, share a message with the app name and
 * store link, and go back. Unlike the other screens, this one shows no ads and does not override
 * onBackPressed, so back follows the default AppCompat behaviour.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.welritor.skin.dailydiamondtips.R;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;

public class Setting_Activity extends AppCompatActivity {
    /**
     * Read once in onCreate from the app_name resource and used only in the share text.
     */
    public String appName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        appName = getResources().getString(R.string.app_name);
        findViewById(R.id.ic_policy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Any exception from parsing the link or launching a viewer, including when no app
                // can handle it, is caught and reported with a toast.
                try {
                    // Read at click time, so it reflects whatever SplashActivity holds at that
                    // moment.
                    String str = SplashActivity.qurekaLink;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    Setting_Activity.this.startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(Setting_Activity.this, "privacyPolicy", Toast.LENGTH_LONG).show();
                }
            }
        });
        findViewById(R.id.ic_rate).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                // The market scheme targets an installed store app; if none handles it,
                // startActivity throws ActivityNotFoundException and the catch falls back to the
                // web store page.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + Setting_Activity.this.getPackageName()));
                // NEW_TASK together with CLEAR_TASK starts the store in a fresh task; the fallback
                // intent carries neither flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    Setting_Activity.this.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Setting_Activity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + Setting_Activity.this.getPackageName())));
                }
            }
        });
        findViewById(R.id.ic_share).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Hey check out " + Setting_Activity.this.appName + " :\n https://play.google.com/store/apps/details?id=" + Setting_Activity.this.getPackageName());
                intent.setType("text/plain");
                // When no app handles the share, the user sees an "Unable to open" toast instead
                // of an exception.
                try {
                    Setting_Activity.this.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(Setting_Activity.this, "Unable to open", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Setting_Activity.this.onBackPressed();
            }
        });
    }

    /**
     * Only forwards to the superclass and adds no behaviour.
     */
    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
