/*
 * Helpers that fill Intent extras from string resources.
 */
package util;

import android.content.Context;
import android.content.Intent;

public final class ExtraHelper {
    /**
     * Puts the text of the string resource under the key.
     */
    public static void putString(Context context, int resId, Intent intent, String key) {
        intent.putExtra(key, context.getString(resId));
    }

    /**
     * Puts the value under the key and returns the text of the string resource, which the caller
     * passes on as the next value.
     */
    public static String resolve(Intent intent, String key, String value, Context context, int resId) {
        // Example: resolve(intent, "a", "x", ctx, R.string.b) stores "x" under "a" and returns the
        // text of R.string.b. That text is ready to be the value of the next call, which lets
        // calls chain extras.
        intent.putExtra(key, value);
        return context.getString(resId);
    }
}
