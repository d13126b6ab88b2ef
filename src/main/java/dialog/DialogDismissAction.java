package dialog;

import functions.ZeroArgFunction;

public final class DialogDismissAction implements ZeroArgFunction {
   public final DeleteDialog dialog;
   public final int mode;

   public DialogDismissAction(DeleteDialog dialog, int i) {
      mode = i;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      // Mode 0 only dismisses. Any other mode calls onDelete, if set, before dismissing.
      switch (mode) {
         case 0:
            dialog.dismiss();
            break;
         default:
            DeleteDialog deleteDialog = this.dialog;
            ZeroArgFunction zeroArgFunction = deleteDialog.onDelete;
            if (zeroArgFunction != null) {
               zeroArgFunction.invoke();
            }
            deleteDialog.dismiss();
            break;
      }
      return runtime.Unit.INSTANCE;
   }
}
