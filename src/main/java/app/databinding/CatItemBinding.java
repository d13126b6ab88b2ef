/*
 * Concrete binding for the cat item that binds no data, so executeBindings only clears the dirty
 * flags and leaves every view as the constructor received it. The flags start at 0 and the
 * constructor does not call invalidateAll, so hasPendingBindings reports false until invalidateAll
 * sets a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cat.language.keyboard.wallpaper.R;

public final class CatItemBinding extends CatItemBase {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Read and written only while holding this; any nonzero value means a rebind is pending.
   */
  public long mDirtyFlags;
  static {
    sViewsWithIds.put(R.id.cv, 1);
    sViewsWithIds.put(R.id.ctlNewCat, 2);
    sViewsWithIds.put(R.id.tv, 3);
    sViewsWithIds.put(R.id.ctlItem, 4);
    sViewsWithIds.put(R.id.imv, 5);
    sViewsWithIds.put(R.id.imvDelete, 6);
    sViewsWithIds.put(R.id.imvEdit, 7);
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind is called after the lock is released, once the bit is already set, so the
    // scheduled pass finds it pending.
    requestRebind();
  }

  public CatItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout ctlItem,
      LinearLayout ctlNewCat, AppCompatImageView imv, AppCompatImageView imvDelete,
      AppCompatImageView imvEdit, AppCompatTextView tv) {
    super(bindingComponent, root, ctlItem, ctlNewCat, imv, imvDelete, imvEdit, tv);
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
