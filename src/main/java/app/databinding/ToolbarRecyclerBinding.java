/*
 * Binds a layout with a container, a RecyclerView and an included toolbar. It maps a four-slot
 * array from the root and passes the pieces to NativeAdBaseBinding. It binds no data, so
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;

public final class ToolbarRecyclerBinding extends NativeAdBaseBinding {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.rcv, 3);
  }

  public ToolbarRecyclerBinding(View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ToolbarRecyclerBinding(View root, Object[] bindings) {
    // Slot 1 has no id entry below but is still cast to FrameLayout. The toolbar slot may be null,
    // and in that case null is passed instead of a LayoutToolbarBinding.
    super(null, root, (FrameLayout) bindings[1], (RecyclerView) bindings[3],
        bindings[2] != null ? LayoutToolbarBinding.bind((View) bindings[2]) : null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // container is an inherited field, so it can be used only after super returns.
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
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

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
