/*
 * Abstract binding for a language row: it holds the radio button, flag image, row layout and name
 * text, plus the Language the row shows. getLanguage returns whatever is stored in mItem, which is
 * null until set; subclasses decide how the views follow it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cat.language.keyboard.wallpaper.model.Language;

public abstract class LanguageItemBase extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public Language mItem;
  public final ImageView btnRadio;
  public final ImageView flag;
  public final ConstraintLayout itemLayout;
  public final TextView name;

  static {
    DEFAULT_VALUE = 0;
  }

  public LanguageItemBase(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView btnRadio, ImageView flag,
                          ConstraintLayout itemLayout, TextView name) {
      // The 0 means no observable fields are tracked.
      super(bindingComponent, root, 0);
      this.btnRadio = btnRadio;
      this.flag = flag;
      this.itemLayout = itemLayout;
      this.name = name;
  }

  public Language getLanguage() {
      return mItem;
  }

  /** Sets the row's language, marks it dirty and asks for a rebind, as a generated setter does. */
  public abstract void setLanguage(Language language);
}
