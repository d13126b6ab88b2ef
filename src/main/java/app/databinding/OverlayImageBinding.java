/*
 * Shows the inherited mLabel in the image view through setImage whenever a rebind runs with any
 * dirty bit in 0x3. invalidateAll sets 0x2 and schedules the rebind; mLabel is a plain field, so
 * changing it schedules nothing and the new label appears on the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;
import com.cat.language.keyboard.wallpaper.extensions.DataBindingExtensionsKt;

public final class OverlayImageBinding extends ImageOverlayBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public OverlayImageBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView, View overlayView) {
    super(bindingComponent, root, imageView, overlayView);
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    // After invalidateAll the taken flags are 0x2, and 0x2 & 0x3 is nonzero, so setImage runs even
    // when mLabel is null.
    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingExtensionsKt.setImage(this.imageView, label);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the overlay view is mapped, at slot 2.
    sViewsWithIds.put(R.id.vOverlay, 2);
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
