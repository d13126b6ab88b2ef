/*
 * Handles NoInternetDialog buttons. Mode 0 runs the optional onConfirm callback and then
 * dismisses. Any other mode opens the system Wi-Fi settings screen and then dismisses.
 */
package dialog;

import android.app.Dialog;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WifiSettingsAction implements Function0<Unit> {
   /**
    * 0 selects the confirm branch; any other value opens settings.
    */
   public final int classId;
   public final NoInternetDialog dialog;

   public WifiSettingsAction(NoInternetDialog dialog, int i) {
      this.classId = i;
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke() {
      switch (classId) {
         case 0: {
            NoInternetDialog dialog = this.dialog;
            Function0<Unit> zeroArgFunction = dialog.getOnConfirm();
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
            // No FLAG_ACTIVITY_NEW_TASK is added, so the dialog's context must be an Activity for
            // this start to succeed.
            dialog.getContext().startActivity(intent);
            dialog.dismiss();
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
