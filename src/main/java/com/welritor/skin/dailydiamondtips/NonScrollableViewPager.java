/*
 * A ViewPager that ignores user swipes; pages change only through calls such as setCurrentItem.
 */
package com.welritor.skin.dailydiamondtips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonScrollableViewPager extends ViewPager {
    public NonScrollableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returning false leaves touches to the child views instead of taking them for paging.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
