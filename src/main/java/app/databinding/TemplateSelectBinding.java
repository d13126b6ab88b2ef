/*
 * Binds a layout with an image view and two RecyclerViews by passing them straight to
 * TwoRecyclerBaseBinding. No variables are bound, so executeBindings only clears the flags and
 * setVariable returns false. Construction does not invalidate, so the flags stay 0 until
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;

public final class TemplateSelectBinding extends TwoRecyclerBaseBinding {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  static {
    // The id slots list rcvType before rcvCategory, while the constructor takes rcvCategory before
    // rcvType; keep both orders in mind when editing either one.
    sViewsWithIds.put(R.id.imgTemp, 1);
    sViewsWithIds.put(R.id.rcvType, 2);
    sViewsWithIds.put(R.id.rcvCategory, 3);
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
    requestRebind();
  }

  public TemplateSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imgTemp,
      RecyclerView rcvCategory, RecyclerView rcvType) {
    super(bindingComponent, root, imgTemp, rcvCategory, rcvType);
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
