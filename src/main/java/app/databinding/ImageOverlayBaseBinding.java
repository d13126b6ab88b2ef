package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

/**
 * An image with an overlay view; mLabel holds the value a subclass binds to the image.
 */
public abstract class ImageOverlayBaseBinding extends f_2 {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView imageView;

  public final View overlayView;

  /**
   * Read by the subclass in v() without taking the lock.
   */
  public String mLabel;

  public ImageOverlayBaseBinding(b_2 _bindingComponent, View _root,
      ImageView imageView, View overlayView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
    this.overlayView = overlayView;
  }

  static {
    LOCAL_FIELD_COUNT = 0;
  }
}
