/*
 * A click listener whose click does nothing.
 */
package com.welritor.skin.dailydiamondtips;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
