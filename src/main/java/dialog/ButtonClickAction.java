package dialog;

import app.dispatch.ActionRunner;

import com.cat.language.keyboard.wallpaper.ui.template.TemplateFragmentInvoker;

import functions.ZeroArgFunction;

public final class ButtonClickAction implements ZeroArgFunction {
   public final int mode;
   public final ChooseDialog dialog;

   public ButtonClickAction(ChooseDialog dialog, int i) {
      mode = i;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      // Mode 0 runs adapter and any other mode runs customTemplate. A null callback is skipped,
      // but the dialog is dismissed either way. The callback runs before dismiss.
      switch (mode) {
         case 0:
            ChooseDialog chooseDialog = this.dialog;
            ActionRunner actionRunner = chooseDialog.adapter;
            if (actionRunner != null) {
               actionRunner.invoke();
            }
            chooseDialog.dismiss();
            break;
         default:
            ChooseDialog chooseDialog2 = this.dialog;
            TemplateFragmentInvoker templateFragmentInvoker = chooseDialog2.customTemplate;
            if (templateFragmentInvoker != null) {
               templateFragmentInvoker.invoke();
            }
            chooseDialog2.dismiss();
            break;
      }
      return runtime.Unit.INSTANCE;
   }
}
