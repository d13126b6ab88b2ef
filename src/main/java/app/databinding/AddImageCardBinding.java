/*
 * Binds a card layout whose views are a MaterialCardView, a LinearLayout and an
 * AppCompatImageView, passed in by the caller and stored by CardImageBaseBinding2. The id table
 * maps the card, the add-image layout and the image to slots 1 to 3. Nothing is bound from data:
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings only takes and
 * clears that flag under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.material.card.MaterialCardView;

public final class AddImageCardBinding extends CardImageBaseBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public AddImageCardBinding(View root, LinearLayout containerLayout,
      AppCompatImageView imageView, DataBindingComponent bindingComponent,
      MaterialCardView cardView) {
    super(root, containerLayout, imageView, bindingComponent, cardView);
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
        // 0x1 is the only flag this class sets, and any nonzero value makes hasPendingBindings
        // return true.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv, 1);
    sViewsWithIds.put(R.id.llAddImage, 2);
    sViewsWithIds.put(R.id.imv, 3);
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
