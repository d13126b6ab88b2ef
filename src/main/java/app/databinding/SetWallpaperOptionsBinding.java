/*
 * Binds a two-option layout from an inflated root: mapBindings fills five slots, with the root
 * LinearLayoutCompat at 0 and the mapped ids at 1 to 4, and the private constructor casts them
 * into SetWallpaperBaseBinding. No data is bound; invalidateAll only sets the dirty flag and
 * schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class SetWallpaperOptionsBinding extends SetWallpaperBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public SetWallpaperOptionsBinding(View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private SetWallpaperOptionsBinding(View root, Object[] bindings) {
    // The custom pair goes first: slot 3 becomes the left container and slot 4 the left text,
    // while the set-wallpaper pair in slots 1 and 2 becomes the right container and right text.
    super(null, root, (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
    // Replaced by 0x1 when invalidateAll runs at the end of this constructor.
    this.dirtyFlags = -1;

    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSetWallpaper, 1);
    sViewsWithIds.put(R.id.tvSetWallpaper, 2);
    sViewsWithIds.put(R.id.btnCustom, 3);
    sViewsWithIds.put(R.id.tvCustom, 4);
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
