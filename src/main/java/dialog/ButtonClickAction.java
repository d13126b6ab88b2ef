/*
 * Click handler for ChooseDialog buttons, chosen by mode. Mode 0 runs the dialog's adapter
 * callback and any other mode runs its custom-template callback. Either way the dialog is
 * dismissed afterwards, even when the callback is null.
 */
package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonClickAction implements Function0<Unit> {
   public final int mode;
   public final ChooseDialog dialog;

   public ButtonClickAction(ChooseDialog dialog, int i) {
      mode = i;
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke() {
      switch (mode) {
         case 0:
            ChooseDialog chooseDialog = this.dialog;
            Function0<Unit> actionRunner = chooseDialog.getAdapter();
            if (actionRunner != null) {
               actionRunner.invoke();
            }
            // Dismissing after the callback lets the callback run while the dialog is still
            // showing.
            chooseDialog.dismiss();
            break;
         default:
            ChooseDialog chooseDialog2 = this.dialog;
            Function0<Unit> templateFragmentInvoker = chooseDialog2.getCustomTemplate();
            if (templateFragmentInvoker != null) {
               templateFragmentInvoker.invoke();
            }
            chooseDialog2.dismiss();
            break;
      }
      return Unit.INSTANCE;
   }
}
