/*
 * Binds an Intro model to an item with an icon and a title. When a rebind runs, executeBindings
 * takes and clears the dirty bits, reads the title and image from intro, then gives the image to
 * setImageViewResource and the title to TextViewBindingAdapter.setText. invalidateAll sets bit
 * 0x2, which the mask 0x3 accepts. intro is a plain public field, so assigning it marks nothing
 * dirty; a rebind is needed before the new model shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.extensions.DataBindingExtensionsKt;
import com.cat.language.keyboard.wallpaper.model.Intro;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IntroItemBinding extends ViewDataBinding {
  public static final int sViewsWithIds;

  public long dirtyFlags;

  public final ImageView iconImage;

  public final AppCompatTextView titleText;

  public Intro intro;

  public IntroItemBinding(DataBindingComponent bindingComponent, View root,
      ImageView iconImage, AppCompatTextView titleText) {
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.cat.language.keyboard.wallpaper.model.Intro intro = this.intro;
    java.lang.String introTitle = null;
    int introImage = 0;
    // If intro is null the defaults stay, so the title is set to null and the icon gets resource
    // id 0.
    if ((dirtyFlags & 0x3L) != 0) {

      if (intro != null) {
        // read intro.title
        introTitle = intro.getTitle();
        // read intro.image
        introImage = intro.getImage();
      }
    }
    // The same mask is checked again here, so both views are written together, and only when one
    // of the two bits was set.
    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingExtensionsKt.setImageViewResource(this.iconImage, introImage);
      TextViewBindingAdapter.setText(this.titleText, introTitle);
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

  static {
    sViewsWithIds = 0;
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
