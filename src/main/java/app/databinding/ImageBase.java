/*
 * Abstract binding that holds one final ImageView, set in the constructor, plus a public mImageUrl
 * string and a DEFAULT_VALUE constant of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBase extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public String mImageUrl;
  public final ImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageBase(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
  }
}
