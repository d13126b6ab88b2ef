/*
 * Binds a loading screen from an inflated root view: the public constructor runs mapBindings over
 * the root to fill an eight-slot array, then the private constructor casts the slots and hands
 * them to ContentBinding. The id table puts the back image, save button, relative layout,
 * try-again button, loading layout, animation and ad container in slots 1 to 7, and slot 0 holds
 * the root ConstraintLayout. No data is bound, so the dirty flag only records that a rebind was
 * asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cat.language.keyboard.wallpaper.R;

public final class LoadingScreenBinding extends ContentBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public LoadingScreenBinding(View root) {
    // 8 is the slot count: the root at index 0 plus the seven ids in sViewsWithIds.
    this(root, mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private LoadingScreenBinding(View root, Object[] bindings) {
    super(null, root, (AppCompatTextView) bindings[2], (LinearLayout) bindings[4], (AppCompatImageView) bindings[1], (LinearLayout) bindings[5], (FrameLayout) bindings[7], (RelativeLayout) bindings[3]);
    // The -1 is replaced by 0x1 when invalidateAll runs at the end of this constructor.
    this.dirtyFlags = -1;

    ((ConstraintLayout) bindings[0]).setTag(null);
    LottieAnimationView animationView = (LottieAnimationView) bindings[6];
    // Tags the root with this binding once all slots are cast; invalidateAll then schedules the
    // first rebind.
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
    sViewsWithIds.put(R.id.imvBack, 1);
    sViewsWithIds.put(R.id.btnSave, 2);
    sViewsWithIds.put(R.id.rl, 3);
    sViewsWithIds.put(R.id.btnTryAgain, 4);
    sViewsWithIds.put(R.id.llLoading, 5);
    sViewsWithIds.put(R.id.animationView, 6);
    sViewsWithIds.put(R.id.native_ads_collap, 7);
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
