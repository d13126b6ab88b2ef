/*
 * Concrete binding for the image and color tab that binds no variables: setVariable returns false
 * for any id, and executeBindings only clears the dirty flags. The constructor takes the four
 * views directly instead of mapping them. It also does not call invalidateAll, so the flags stay 0
 * until something invalidates them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;

public final class ImageColorTabBinding extends ImageColorTabBase {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  static {
    sViewsWithIds.put(R.id.ll, 1);
    sViewsWithIds.put(R.id.btnImage, 2);
    sViewsWithIds.put(R.id.btnColor, 3);
    sViewsWithIds.put(R.id.rcvImage, 4);
    sViewsWithIds.put(R.id.rcvColor, 5);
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
    // The lock is released before requestRebind, so the scheduling call does not run while holding
    // this.
    requestRebind();
  }

  public ImageColorTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatTextView btnColor,
      AppCompatTextView btnImage, RecyclerView rcvColor, RecyclerView rcvImage) {
    super(bindingComponent, root, btnColor, btnImage, rcvColor, rcvImage);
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
