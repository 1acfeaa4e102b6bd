/*
 * Ad-close callback that moves on to the level-selection screen once the ad flow reports that it
 * closed.
 */
package listener;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdManager;

import com.welritor.skin.dailydiamondtips.Activity.SelectIdLevel_Activity;

/**
 * Close callback that opens SelectIdLevel_Activity from the held activity.
 */
public final class PlayerSelectedListener implements AdManager.AdCloseListener {
    public final Activity activity;

    public PlayerSelectedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        // Only starts the new screen; the held activity is not finished here, so it stays below
        // it.
        activity.startActivity(new Intent(activity, SelectIdLevel_Activity.class));
    }
}
