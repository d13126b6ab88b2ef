/*
 * Handles ExitDialog buttons. Mode 0 runs the optional onConfirm callback and then dismisses. Any
 * other mode only dismisses, so no callback runs.
 */
package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCancelAction implements Function0<Unit> {
   public final ExitDialog dialog;
   public final int mode;

   public DialogCancelAction(ExitDialog dialog, int i) {
      mode = i;
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke() {
      switch (mode) {
         case 0:
             // The callback runs before dismiss, so it still sees the dialog open.
             ExitDialog exitDialog = dialog;
             Function0<?> zeroArgFunction = exitDialog.getOnConfirm();
             if (zeroArgFunction != null) {
                 zeroArgFunction.invoke();
             }
             exitDialog.dismiss();
             break;
         default:
            dialog.dismiss();
            break;
      }
      return Unit.INSTANCE;
   }
}
