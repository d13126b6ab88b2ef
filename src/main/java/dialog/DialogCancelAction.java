package dialog;

import functions.ZeroArgFunction;

public final class DialogCancelAction implements ZeroArgFunction {
   public final ExitDialog dialog;
   public final int mode;

   public DialogCancelAction(ExitDialog dialog, int i) {
      mode = i;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      // Here mode 0 confirms and other modes only dismiss, the reverse of DialogDismissAction.
      switch (mode) {
         case 0:
             ExitDialog exitDialog = dialog;
             ZeroArgFunction zeroArgFunction = exitDialog.onConfirm;
             if (zeroArgFunction != null) {
                 zeroArgFunction.invoke();
             }
             exitDialog.dismiss();
             break;
         default:
            dialog.dismiss();
            break;
      }
      return runtime.Unit.INSTANCE;
   }
}
