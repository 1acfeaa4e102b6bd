/*
 * Click listener that forwards to the held activity's onBackPressed, so that activity's own back
 * handling, including any override, runs.
 */
package util;

import android.app.Activity;
import android.view.View;

/**
 * Back image of the diamond guide: acts as the activity's back press.
 */
public final class GuideBackClickListener implements View.OnClickListener {
    public final Activity activity;

    public GuideBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
