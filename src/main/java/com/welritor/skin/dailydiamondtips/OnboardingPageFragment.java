/*
 * Onboarding pager page that inflates its layout and fills one text view with the string for its
 * "position" argument. The string comes from one of two three-item sets held in static fields on
 * SplashActivity. The language flag is read each time the view is built, so a page rebuilt after
 * the flag changes shows the other set.
 */
package com.welritor.skin.dailydiamondtips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

/**
 * One onboarding page: the text of its position in the language chosen when its view is built.
 */
public class OnboardingPageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding, container, false);
        // position must be 0, 1 or 2, or the array access throws ArrayIndexOutOfBoundsException.
        // requireArguments throws when the fragment was created without arguments.
        String[] texts = ServeyMainActivity.secondLanguageSelected
                ? new String[]{SplashActivity.secondLanguageTextOne, SplashActivity.secondLanguageTextTwo,
                        SplashActivity.secondLanguageTextThree}
                : new String[]{SplashActivity.appDescription, SplashActivity.hdVideoDescription, SplashActivity.downloadManagerDescription};
        ((TextView) view.findViewById(R.id.onboarding_text)).setText(texts[requireArguments().getInt("position")]);
        return view;
    }
}
