/*
 * Keeps a dialog open on the back key: only the release is consumed, and the press returns false
 * and passes through.
 */
package app.ads;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

     @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
         // disable sys.back click
         return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
     }
}
