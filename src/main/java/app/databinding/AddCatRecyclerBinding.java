package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;

/**
 * Concrete binding for one RecyclerView, supplied already resolved by the caller.
 */
public final class AddCatRecyclerBinding extends RecyclerBaseBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public AddCatRecyclerBinding(b_2 bindingComponent, View root,
      RecyclerView recyclerView) {
    super(bindingComponent, root, recyclerView);
  }

  @Override
  public final void v() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean y() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void z() {
    synchronized(this) {
        // Only bit 0x1 is used; v() drains it without touching any view.
        dirtyFlags = 0x1L;
    }
    C();
  }

  static {
    // rcvAddCat maps to slot 1; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcvAddCat, 1);
  }
}
