// Stand-in for the app's ad loader (the ad service is not rebuilt here): each slot gets one plain
// placeholder view marked as an ad; an interstitial shows nothing.
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NativeAdLoader {

    public static void loadNative(Activity activity, LinearLayout container) {
        place(activity, container);
    }

    public static void loadBanner(Activity activity, LinearLayout container) {
        place(activity, container);
    }

    public static void showInterstitial(Activity activity) {
    }

    private static void place(Activity activity, LinearLayout container) {
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTag("ad");
        ad.setContentDescription("ad");
        container.removeAllViews();
        container.addView(ad);
    }
}
