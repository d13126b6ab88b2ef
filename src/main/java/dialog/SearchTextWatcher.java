/*
 * One TextWatcher class that serves two hosts, selected by mode. In mode 0, obj must be a
 * SpeechDialog, and each change copies the text into its resultText view. In any other mode, obj
 * must be a BackGroundActivity, and after each change the text, passed through StringUtils.trim,
 * is written into the title view. A mismatched obj makes the casts throw ClassCastException.
 * beforeTextChanged does nothing in either mode.
 */
package dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.EditorBinding;
import app.databinding.SpeechInputBinding;
import app.cat.actions.StringUtils;

import com.cat.language.keyboard.wallpaper.base.BaseActivity;
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity;

public final class SearchTextWatcher implements TextWatcher {
   public final Object obj;
   public final int mode;

   public SearchTextWatcher(Object obj, int i) {
      mode = i;
      this.obj = obj;
   }

   private final void ignoreEditable(Editable editable) {}

   private final void ignoreBeforeChange(int i, int i2, int i3, CharSequence charSequence) {}

   private final void ignoreTitleBeforeChange(int i, int i2, int i3, CharSequence charSequence) {}

   private final void ignoreTitleChange(int i, int i2, int i3, CharSequence charSequence) {}

   @Override
   public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      // Only mode 0 reacts here; the other mode waits for afterTextChanged.
      switch (mode) {
          case 0:
              SpeechDialog speechDialog = (SpeechDialog) obj;
              SpeechInputBinding speechInputBinding = (SpeechInputBinding) speechDialog.getBinding();
              // String.valueOf turns the CharSequence into a String before it is copied.
              speechInputBinding.resultText.setText(String.valueOf(charSequence));
              return;
          default:
              return;
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      int mode = this.mode;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch (mode) {
         case 0:
            // Mode 0 has nothing more to do here because onTextChanged has already copied the
            // text.
            return;
         default:
            BaseActivity activity = (BackGroundActivity) obj;
            int flag = BackGroundActivity.DEFAULT_FLAG;
            EditorBinding editorBinding = (EditorBinding) activity.getBinding();
            // The title receives the trimmed copy, while the edited field keeps what was typed.
            String string = StringUtils.trim(String.valueOf(editable)).toString();
            editorBinding.tvTitle.setText(string);
      }
   }
}
