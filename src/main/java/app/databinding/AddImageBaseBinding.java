package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

/**
 * An image plus an add-image view; mLabel holds the value a subclass binds to the image.
 */
public abstract class AddImageBaseBinding extends f_2 {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView imageView;

  public final ImageView addImageView;

  /**
   * Read by the subclass in v() without taking the lock.
   */
  public String mLabel;

  public AddImageBaseBinding(b_2 _bindingComponent, View _root,
      ImageView imageView, ImageView addImageView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
    this.addImageView = addImageView;
  }

  static {
    LOCAL_FIELD_COUNT = 0;
  }
}
