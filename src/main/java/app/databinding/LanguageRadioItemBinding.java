/*
 * Shows a Language in a row. setLanguage stores it and sets dirty bit 0x1, invalidateAll sets 0x2,
 * and each then requests a rebind. executeBindings takes and clears the flags; when either bit is
 * set, it copies the language's image into flag and its name into name. btnRadio and itemLayout
 * are left untouched. Variables cannot be set by id, because setVariable returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cat.language.keyboard.wallpaper.R;
import com.cat.language.keyboard.wallpaper.extensions.DataBindingExtensionsKt;
import com.cat.language.keyboard.wallpaper.model.Language;

public final class LanguageRadioItemBinding extends LanguageItemBase {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  static {
    sViewsWithIds.put(R.id.btnRadio, 3);
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Language item = mItem;
    // The mask covers both bits: 0x1 from setLanguage and 0x2 from invalidateAll. For example, 0x1
    // & 0x3 = 0x1, so the views update.
    long itemDirty = dirtyFlags & 0x3L;
    int itemImage;
    String itemName;
    if (itemDirty != 0 && item != null) {
        itemImage = item.getImage();
        itemName = item.getName();
    } else {
        // With a null item or clean flags, the values are image 0 and null text. They are applied
        // only when the flags are dirty, so a null language still pushes them to the views.
        itemImage = 0;
        itemName = null;
    }
    if (itemDirty != 0) {
        DataBindingExtensionsKt.setImageViewResource(this.flag, itemImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
    }
  }

  @Override
  public void setLanguage(Language language) {
    this.mItem = language;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public LanguageRadioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView btnRadio,
      ImageView flag, ConstraintLayout itemLayout, TextView name) {
    super(bindingComponent, root, btnRadio, flag, itemLayout, name);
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
