/*
 * Key listener that consumes an Enter key-down and asks the SpeechDialog to validate its input.
 */
package dialog;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyListener implements View.OnKeyListener {
   public final SpeechDialog host;

   public EnterKeyListener(SpeechDialog speechDialog) {
      host = speechDialog;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
      // Enter key pressed down
      if (keyCode == 66 && keyEvent.getAction() == 0) {
         // Returning true consumes the key-down, so the view does not also handle it.
         host.validateInputMode();
         return true;
      }
      // Key-up and every other key return false and pass on to the view's normal handling.
      return false;
   }
}
