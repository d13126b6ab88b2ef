package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;

/**
 * Binds the toolbar and list layout. The map fills slots 2 and 3, so the lookup array needs 4
 * entries. Slot 1 has no entry in this map.
 */
public final class ToolbarRecyclerBinding extends ToolbarRecyclerBase {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set. The constructor's z() then narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.rcv, 3);
  }

  public ToolbarRecyclerBinding(View root) {
    this(root, androidx.databinding.f_2.B(root, 4, null, sViewsWithIds));
  }

  private ToolbarRecyclerBinding(View root, Object[] bindings) {
    // Slot 2 is optional: when no toolbar view is found, null is passed instead of being wrapped.
    super(null, root, (FrameLayout) bindings[1], (RecyclerView) bindings[3],
        bindings[2] != null ? com.google.firebase.messaging.r_2.c((View) bindings[2]) : null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    flNative.setTag(null);
    E(root);
    // Called last, so the flag is raised only after every field is assigned.
    z();
  }

  @Override
  public final boolean y() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void z() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    C();
  }

  @Override
  public final void v() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
