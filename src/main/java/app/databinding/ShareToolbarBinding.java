/*
 * Binds a screen with a toolbar include, share and set-wallpaper buttons and an image, built from
 * an inflated root by mapBindings into a seven-slot array. The private constructor casts the slots
 * into ToolbarBinding and wraps the included toolbar view in its own LayoutToolbarBinding. After
 * tagging the root it calls invalidateAll, the only step that marks anything dirty, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class ShareToolbarBinding extends ToolbarBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public ShareToolbarBinding(View root) {
    // 7 slots: the root ConstraintLayout at 0, a FrameLayout at 1 that is not in the id table, and
    // the five mapped ids at 2 to 6.
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private ShareToolbarBinding(View root, Object[] bindings) {
    // When slot 2 is absent, null is passed instead of calling LayoutToolbarBinding.bind on it.
    super(null, root, (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[4], (ImageView) bindings[6], (FrameLayout) bindings[1], bindings[2] != null ? LayoutToolbarBinding.bind((View) bindings[2]) : null);
    // The -1 lasts only until invalidateAll at the end of this constructor resets the flag to 0x1.
    this.dirtyFlags = -1;

    // Slot 3 is only cast here; a view of another type there fails construction with
    // ClassCastException.
    LinearLayoutCompat layoutButton = (LinearLayoutCompat) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // frame is set by the super constructor, so this line must stay after it.
    frame.setTag(null);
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
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.layoutButton, 3);
    sViewsWithIds.put(R.id.btnShare, 4);
    sViewsWithIds.put(R.id.btnSetWallpaper, 5);
    sViewsWithIds.put(R.id.img, 6);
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
