package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;

/**
 * Single-list binding: rcv sits at slot 1, after the root in slot 0.
 */
public final class RecyclerBinding2 extends RecyclerBase {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Has no initializer, so nothing is pending until z() sets 0x1.
   */
  public long mDirtyFlags;
  static {
    sViewsWithIds.put(R.id.rcv, 1);
  }

  /**
   * No data is bound here, so a pass only clears the flag.
   */
  @Override
  public final void v() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  public RecyclerBinding2(androidx.databinding.b_2 bindingComponent, View root, RecyclerView rcv) {
    super(bindingComponent, root, rcv);
  }
}
