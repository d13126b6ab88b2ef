/*
 * Abstract binding holding an AppCompatEditText edtName, a FrameLayout layoutMain and two
 * TextViews, tvNo and tvYes. Each is final and set once in the constructor, and 0 observed fields
 * are passed to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public abstract class NameDialogBase extends androidx.databinding.ViewDataBinding {
  public final AppCompatEditText edtName;
  public final FrameLayout layoutMain;
  public final TextView tvNo;
  public final TextView tvYes;

  public NameDialogBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
                        AppCompatEditText edtName, FrameLayout layoutMain,
                        TextView tvNo, TextView tvYes) {
      super(bindingComponent, root, 0);
      this.edtName = edtName;
      this.layoutMain = layoutMain;
      this.tvNo = tvNo;
      this.tvYes = tvYes;
  }
}
