package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.cat.language.keyboard.wallpaper.extensions.DataBindingExtensionsKt;

/**
 * Extends the base directly rather than ImageBase, so it has no mImageUrl field.
 */
public final class ImageBinding extends androidx.databinding.f_2 {
  public long dirtyFlags;

  public final ImageView imageView;

  public ImageBinding(androidx.databinding.b_2 bindingComponent, View root,
                      ImageView imageView) {
      super(root,
            0,
            bindingComponent);
      this.imageView = imageView;
  }

  @Override
  public final void v() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Runs when bit 0x1 or 0x2 is set. After z() sets 0x2, 0x2 & 0x3 = 2.
    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingExtensionsKt.setImage(this.imageView, null);
    }
  }

  @Override
  public final boolean y() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void z() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    C();
  }
}
