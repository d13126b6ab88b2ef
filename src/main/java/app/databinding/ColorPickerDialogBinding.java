/*
 * Binds a color picker layout by finding its views in an inflated tree and handing them to the
 * ColorPickerBaseBinding2 superclass. The public constructor has mapBindings fill six slots: index
 * 0 for the root and 1 to 5 for the ids below. The private constructor then casts the slots to
 * their view types. No data is bound, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cat.language.keyboard.wallpaper.R;

import ir.kotlin.kavehcolorpicker.KavehColorPicker;
import ir.kotlin.kavehcolorpicker.KavehHueSlider;

public final class ColorPickerDialogBinding extends ColorPickerBaseBinding2 {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1L, with every bit set; invalidateAll at the end of construction sets it to 0x1L,
   * so a new binding reports a pending pass.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.colorPickerView, 3);
    sViewsWithIds.put(R.id.hueSlider, 4);
    sViewsWithIds.put(R.id.btnDone, 5);
  }

  public ColorPickerDialogBinding(View root) {
    this(root, mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private ColorPickerDialogBinding(View root, Object[] bindings) {
    // Slot 1 (tvTitle) is looked up but not passed on. A cast throws ClassCastException if the
    // layout uses another view type in that slot.
    super(null, root, (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (KavehColorPicker) bindings[3]
        , (KavehHueSlider) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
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
