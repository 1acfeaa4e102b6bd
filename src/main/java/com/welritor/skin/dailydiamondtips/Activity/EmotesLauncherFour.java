/*
 * Adapts AdManager's AdCloseListener to navigation: when onClosed is called, it starts
 * AllEmotesActivity using the constructor's activity as both context and launcher.
 */
package com.welritor.skin.dailydiamondtips.Activity;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdManager;

public final class EmotesLauncherFour implements AdManager.AdCloseListener {

    public final Activity activity;

    public EmotesLauncherFour(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed() {
        activity.startActivity(new Intent(activity, AllEmotesActivity.class));
    }
}
