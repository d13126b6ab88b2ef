/*
 * Handles DeleteDialog buttons. Mode 0 only dismisses. Any other mode runs the optional onDelete
 * callback and then dismisses. Note that the modes map the opposite way to DialogCancelAction.
 */
package dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0<Unit> {
   public final DeleteDialog dialog;
   public final int mode;

   public DialogDismissAction(DeleteDialog dialog, int i) {
      mode = i;
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke() {
      switch (mode) {
         case 0:
            dialog.dismiss();
            break;
         default:
            DeleteDialog deleteDialog = this.dialog;
            Function0<Unit> zeroArgFunction = deleteDialog.getOnDelete();
            if (zeroArgFunction != null) {
               zeroArgFunction.invoke();
            }
            deleteDialog.dismiss();
            break;
      }
      return Unit.INSTANCE;
   }
}
