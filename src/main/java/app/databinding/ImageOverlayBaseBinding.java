/*
 * Base for a binding with an image view, an overlay view and a string label in mLabel that
 * subclasses bind. Its local field count is 0, so ViewDataBinding tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBaseBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView imageView;

  public final View overlayView;

  public String mLabel;

  public ImageOverlayBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, View overlayView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.overlayView = overlayView;
  }

  static {
    LOCAL_FIELD_COUNT = 0;
  }
}
