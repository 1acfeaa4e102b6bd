/*
 * Shows an apply screen with banner and native ads. Tapping its texteone view runs a counted
 * interstitial, and after it closes a centered, full-width dialog built from spinner_layout pops
 * up; the dialog's ic_ok view dismisses it. The system back key and the imgback view both go
 * through a back-click interstitial and finish only in its callback.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class ApplyActivity extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        AdManager.getInstance(ApplyActivity.this).showBackClickInterstitial(ApplyActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onClosed() {
                finish();
            }
        });

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);

        AdManager.getInstance(ApplyActivity.this).showBannerAd(ApplyActivity.this, findViewById(R.id.ad_view));
        AdManager.getInstance(ApplyActivity.this).showNativeAd(ApplyActivity.this, findViewById(R.id.ad_view1));

        findViewById(R.id.texteone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built inside onClosed, so each callback creates and shows its own
                // new Dialog instance.
                AdManager.getInstance(ApplyActivity.this).showInterstitialByCount(ApplyActivity.this, new AdManager.AdCloseListener() {
                    @Override
                    public void onClosed() {
                        final Dialog dialog = new Dialog(ApplyActivity.this);
                        dialog.setContentView(R.layout.spinner_layout);
                        dialog.show();

                        // requireNonNull turns a missing window into an immediate
                        // NullPointerException here, rather than at the later getWindow calls. The
                        // transparent background removes the default dialog backdrop behind the
                        // layout.
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(
                                R.color.transparent);

                        // The current window attributes are copied first, so only width, height
                        // and gravity change. This runs after show, so the dialog is resized once
                        // it is on screen.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        layoutParams.copyFrom(dialog.getWindow().getAttributes());
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.gravity=  Gravity.CENTER;
                        dialog.getWindow().setAttributes(layoutParams);


                        // ic_ok is looked up in the dialog's own content, not in the activity, and
                        // closes only this dialog.
                        dialog.findViewById(R.id.ic_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });




            }
        });

        findViewById(R.id.imgback).setOnClickListener(view -> {
            onBackPressed();

        });
    }


}
