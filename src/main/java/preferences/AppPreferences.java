/*
 * Wraps the private "AppPreferences" shared-preferences file and one editor created up front.
 * Writes made through editor take effect only after apply or commit.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences file, holding the "IsFirstTime" flag that onboarding writes and the home
 * screen reads.
 */
public class AppPreferences {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }
}
