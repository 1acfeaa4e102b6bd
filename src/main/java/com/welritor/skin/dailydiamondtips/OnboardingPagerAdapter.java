/*
 * Supplies three onboarding pages, each a new OnboardingPageFragment told its position through
 * arguments.
 */
package com.welritor.skin.dailydiamondtips;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    public OnboardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment page = new OnboardingPageFragment();
        Bundle args = new Bundle();
        // The position is stored under the "position" key; with getCount at 3, it runs from 0 to
        // 2.
        args.putInt("position", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
