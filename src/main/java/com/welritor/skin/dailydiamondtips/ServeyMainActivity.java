/*
 * Runs a three-page onboarding flow with a forced wait before each step. The pager cannot be
 * swiped, so the next button is the only way forward. startCountdown keeps that button disabled
 * for four seconds each time a page is shown. Two tabs set a static language flag and reattach the
 * adapter, and finishing the last page stores IsFirstTime as false and opens GuideDiamondActivity.
 */
package com.welritor.skin.dailydiamondtips;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.skin.dailydiamondtips.Activity.GuideDiamondActivity;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.appcompat.app.AppCompatActivity;
import preferences.AppPreferences;

public class ServeyMainActivity extends AppCompatActivity {
    /**
     * Static, so the choice outlives this activity and is shared with any class that reads it; the
     * second tab sets it to true.
     */
    public static boolean secondLanguageSelected = false;
    public DotsIndicator dotsIndicator;
    public RelativeLayout nextLayout;
    public ImageView nextButton;
    public AppPreferences prefs;
    public TextView timerText;
    public NonScrollableViewPager viewPager;
    public CountDownTimer countDownTimer;
    public TextView langOneTab, langTwoTab;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new AppPreferences(this);

        setContentView(R.layout.activity_servey_main);
        langOneTab = findViewById(R.id.tv_lang_1);
        langTwoTab = findViewById(R.id.tv_lang_2);
        langOneTab.setText(SplashActivity.englishLabel);
        langTwoTab.setText(SplashActivity.hindiLabel);

        dotsIndicator = findViewById(R.id.dot3);
        viewPager = findViewById(R.id.viewPager);
        timerText = findViewById(R.id.timerTextView);
        nextLayout = findViewById(R.id.rl_next);
        nextButton = findViewById(R.id.nextButton);

        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);
        dotsIndicator.setViewPager(viewPager);

        langOneTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                secondLanguageSelected = false;
                // Sets the flag first, then attaches the adapter again; only the tab backgrounds
                // swap, since both tabs keep white text.
                viewPager.setAdapter(adapter);

                langOneTab.setBackgroundResource(R.drawable.btn_bg);
                langOneTab.setTextColor(getResources().getColor(R.color.white));

                langTwoTab.setBackgroundResource(R.drawable.bg_btn);
                langTwoTab.setTextColor(getResources().getColor(R.color.white));
            }
        });

        langTwoTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {
                secondLanguageSelected = true;
                viewPager.setAdapter(adapter);

                langOneTab.setBackgroundResource(R.drawable.bg_btn);
                langOneTab.setTextColor(getResources().getColor(R.color.white));

                langTwoTab.setBackgroundResource(R.drawable.btn_bg);
                langTwoTab.setTextColor(getResources().getColor(R.color.white));
            }
        });

        // Giving the layout a listener that does nothing makes it clickable without any action.
        nextLayout.setOnClickListener(new NoOpClickListener());
        nextButton.setEnabled(false);


        startCountdown();

        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View v)
            {

                // Walks forward one page; from the last page, index 2, nextIndex becomes 3 and
                // ends onboarding instead.
                int nextIndex = viewPager.getCurrentItem() + 1;
                // The onboarding pager holds three pages
                if (nextIndex < 3)
                {
                    viewPager.setCurrentItem(nextIndex);
                    startCountdown();
                } else
                {
                    // Onboarding complete
                    prefs.editor.putBoolean("IsFirstTime", false);
                    prefs.editor.apply();
                    // The preference write is queued with apply before the next screen starts, so
                    // it does not block the switch.
                    Intent intent = new Intent(ServeyMainActivity.this, GuideDiamondActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Cancels any running timer first so an older one cannot enable the button early, then counts
     * down 4000 ms in 1000 ms ticks. Each tick shows the whole seconds left by integer division,
     * so 3999 ms reads as 3. Only onFinish enables the button and changes the text to Next.
     */
    public final void startCountdown()
    {
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(4000, 1000)
        {
            @Override
            public final void onTick(long millisUntilFinished)
            {
                timerText.setText("Please wait " + (millisUntilFinished / 1000) + " Second");
            }

            @Override
            public final void onFinish()
            {
                nextButton.setEnabled(true);
                timerText.setText("Next");
            }
        }.start();
        // The timer's callbacks arrive later through its handler, so this runs before any tick or
        // onFinish.
        nextButton.setEnabled(false);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cancelling stops ticks and onFinish from touching views after the screen is destroyed.
        if (countDownTimer != null)
        {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onBackPressed()
    {
        // Back closes this activity and the ones below it that share its affinity, rather than
        // only this screen.
        finishAffinity();
    }
}
