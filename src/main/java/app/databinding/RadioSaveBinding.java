/*
 * Binds a choice layout with a radio group, three radio buttons and cancel and save buttons; the
 * views are passed in by the caller and kept by RadioChoiceBaseBinding. The id table maps them to
 * slots 1 to 6 in that order. Nothing is bound from data, so invalidateAll only sets the dirty
 * flag and schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;

public final class RadioSaveBinding extends RadioChoiceBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0 because the constructor does not set it, so hasPendingBindings is false until
   * invalidateAll runs.
   */
  public long dirtyFlags;

  public RadioSaveBinding(DataBindingComponent bindingComponent, View root,
      TextView titleText, TextView messageText, RadioButton firstRadio,
      RadioButton secondRadio, RadioButton thirdRadio,
      RadioGroup optionGroup) {
    super(bindingComponent, root, titleText, messageText, firstRadio, secondRadio, thirdRadio, optionGroup);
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
    sViewsWithIds.put(R.id.rg, 1);
    sViewsWithIds.put(R.id.rb1, 2);
    sViewsWithIds.put(R.id.rb2, 3);
    sViewsWithIds.put(R.id.rb3, 4);
    sViewsWithIds.put(R.id.btnCancel, 5);
    sViewsWithIds.put(R.id.btnSave, 6);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields were registered with the base class.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
