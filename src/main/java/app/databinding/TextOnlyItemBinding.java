/*
 * Shows a string value in a single TextView. setValue stores it, sets bit 0x1, notifies listeners
 * and schedules a rebind, while invalidateAll sets 0x2 instead. Either bit passes the 0x3 mask in
 * executeBindings, which then hands the value to TextViewBindingAdapter.setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextOnlyItemBinding extends ValueBinding {
  public long dirtyFlags;

  public TextOnlyItemBinding(DataBindingComponent bindingComponent, View root, TextView valueText) {
    super(bindingComponent, root, valueText);
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String value = this.value;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.valueText, value);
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
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setValue(String value) {
    this.value = value;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so calling setValue after it gives 0x3, and one
      // rebind serves both.
      dirtyFlags |= 0x1L;
    }
    // Observers of this binding are told about the change before the rebind is scheduled.
    notifyChange();
    super.requestRebind();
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
