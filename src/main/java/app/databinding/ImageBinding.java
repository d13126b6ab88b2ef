/*
 * Binds one ImageView: whenever a rebind runs with bit 0x1 or 0x2 set, it calls the setImage
 * helper with a null source.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.cat.language.keyboard.wallpaper.extensions.DataBindingExtensionsKt;

public final class ImageBinding extends androidx.databinding.ViewDataBinding {
  public long dirtyFlags;

  public final ImageView imageView;

  public ImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                      ImageView imageView) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The flags are copied and then cleared under the lock, so a bit that another thread sets
        // after the copy survives for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so setImage runs;
    // with flags at 0 the call is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingExtensionsKt.setImage(this.imageView, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
