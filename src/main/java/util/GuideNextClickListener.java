/*
 * Click listener for moving forward in the guide. It asks AdManager to run its count-based
 * interstitial step and passes the start of ApplyActivity as the callback.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.Activity.ApplyActivity;

/**
 * Next image of the diamond guide: opens ApplyActivity once the interstitial step calls back.
 */
public final class GuideNextClickListener implements View.OnClickListener {
    public final Activity activity;

    public GuideNextClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click itself starts nothing; ApplyActivity opens only when AdManager invokes the
        // lambda.
        AdManager.getInstance(activity).showInterstitialByCount(activity, () ->
                activity.startActivity(new Intent(activity, ApplyActivity.class)));
    }
}
