/*
 * Abstract binding that keeps references to the views of a cat list item: the ctlItem and
 * ctlNewCat containers, three image views and one text view. Each is final and assigned once in
 * the constructor, so a subclass inherits them ready to use.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CatItemBase extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout ctlItem;
  public final LinearLayout ctlNewCat;
  public final AppCompatImageView imv;
  public final AppCompatImageView imvDelete;
  public final AppCompatImageView imvEdit;
  public final AppCompatTextView tv;

  public CatItemBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
                     ConstraintLayout ctlItem, LinearLayout ctlNewCat,
                     AppCompatImageView imv, AppCompatImageView imvDelete,
                     AppCompatImageView imvEdit, AppCompatTextView tv) {
      // Passing 0 registers no observed local fields with the superclass.
      super(bindingComponent, root, 0);
      this.ctlItem = ctlItem;
      this.ctlNewCat = ctlNewCat;
      this.imv = imv;
      this.imvDelete = imvDelete;
      this.imvEdit = imvEdit;
      this.tv = tv;
  }
}
