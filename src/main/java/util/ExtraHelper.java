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
}
