package dialog;

import android.app.Dialog;
import android.content.Intent;

import functions.ZeroArgFunction;

public final class WifiSettingsAction implements ZeroArgFunction {
   public final int classId;
   public final NoInternetDialog dialog;

   public WifiSettingsAction(NoInternetDialog dialog, int i) {
      this.classId = i;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      // Mode 0 runs onConfirm if set, then dismisses.
      switch (classId) {
         case 0: {
            NoInternetDialog dialog = this.dialog;
            ZeroArgFunction zeroArgFunction = dialog.onConfirm;
            if (zeroArgFunction != null) {
               zeroArgFunction.invoke();
            }
            dialog.dismiss();
            break;
         }
         default: {
            // 打开 Wi-Fi 设置
            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
            Dialog dialog = this.dialog;
            dialog.getContext().startActivity(intent);
            dialog.dismiss();
            break;
         }
      }
      return runtime.Unit.INSTANCE;
   }
}
