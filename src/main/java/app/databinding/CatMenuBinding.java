/*
 * Binds the five-card menu layout; the cards are passed in by the caller and stored by
 * CatMenuBaseBinding. The id table lists ten views in pairs, each button id followed by its text
 * id, at slots 1 to 10. Nothing is bound from data, so the dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;

public final class CatMenuBinding extends CatMenuBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public CatMenuBinding(DataBindingComponent bindingComponent, View root,
      CardView firstCard, CardView secondCard, CardView thirdCard,
      CardView fourthCard, CardView fifthCard) {
    super(bindingComponent, root, firstCard, secondCard, thirdCard, fourthCard, fifthCard);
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
    // The ids take slots 1 to 10, each button placed right before its label.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCatMaker, 1);
    sViewsWithIds.put(R.id.tvCatMaker, 2);
    sViewsWithIds.put(R.id.btnStudio, 3);
    sViewsWithIds.put(R.id.tvStudio, 4);
    sViewsWithIds.put(R.id.btnCustom, 5);
    sViewsWithIds.put(R.id.tvCustom, 6);
    sViewsWithIds.put(R.id.btnPauseOC, 7);
    sViewsWithIds.put(R.id.tvPauseOC, 8);
    sViewsWithIds.put(R.id.btnLibrary, 9);
    sViewsWithIds.put(R.id.tvMyLibrary, 10);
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
