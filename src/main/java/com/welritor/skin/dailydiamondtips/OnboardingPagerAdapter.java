package com.welritor.skin.dailydiamondtips;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d0_2;

/**
 * Builds its pages through the fragment manager passed in.
 */
public final class OnboardingPagerAdapter extends d0_2 {
    public OnboardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
