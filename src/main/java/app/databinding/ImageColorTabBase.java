/*
 * Abstract binding for a tab layout with two text buttons, btnImage and btnColor, and two
 * RecyclerViews, rcvImage and rcvColor. All four are final and assigned once, and 0 observed
 * fields are passed to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageColorTabBase extends androidx.databinding.ViewDataBinding {
  public final AppCompatTextView btnColor;
  public final AppCompatTextView btnImage;
  public final RecyclerView rcvColor;
  public final RecyclerView rcvImage;

  public ImageColorTabBase(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView btnColor,
                           AppCompatTextView btnImage, RecyclerView rcvColor,
                           RecyclerView rcvImage) {
      super(bindingComponent, root, 0);
      this.btnColor = btnColor;
      this.btnImage = btnImage;
      this.rcvColor = rcvColor;
      this.rcvImage = rcvImage;
  }
}
