package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.f_2;

import com.cat.language.keyboard.wallpaper.R;

public final class SetWallpaperOptionsBinding extends SetWallpaperBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public SetWallpaperOptionsBinding(View root) {
    // 5 slots: the root at 0 and the four ids below at 1 to 4.
    this(root, f_2.B(root, 5, null, sViewsWithIds));
  }

  private SetWallpaperOptionsBinding(View root, Object[] bindings) {
    super(null, root, (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
    // -1 sets every bit; z() at the end of the constructor replaces it with 0x1.
    this.dirtyFlags = -1;

    ((LinearLayoutCompat) bindings[0]).setTag(null);
    E(root);
    z();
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
        dirtyFlags = 0x1L;
    }
    C();
  }

  static {
    // Each button is followed by its label: buttons at slots 1 and 3, texts at 2 and 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSetWallpaper, 1);
    sViewsWithIds.put(R.id.tvSetWallpaper, 2);
    sViewsWithIds.put(R.id.btnCustom, 3);
    sViewsWithIds.put(R.id.tvCustom, 4);
  }
}
