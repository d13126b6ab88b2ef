/*
 * Base for a binding with two image views and a string label in mLabel, which subclasses bind. It
 * passes a local field count of 0 to ViewDataBinding, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AddImageBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView imageView;

  public final ImageView addImageView;

  public String mLabel;

  public AddImageBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, ImageView addImageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.addImageView = addImageView;
  }

  static {
    LOCAL_FIELD_COUNT = 0;
  }
}
