/*
 * Concrete binding over the NameDialogBase views that binds no variables: setVariable rejects
 * every id, and executeBindings only resets the dirty flags. It takes the views directly from its
 * caller and never calls invalidateAll itself, so hasPendingBindings is false until someone
 * invalidates it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.cat.language.keyboard.wallpaper.R;

public final class NameDialogBinding extends NameDialogBase {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;
  static {
    sViewsWithIds.put(R.id.layoutMain, 1);
    // tvTitle has a slot here but no field in the base class, so that view is not reachable
    // through this binding.
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.edtName, 3);
    sViewsWithIds.put(R.id.tvNo, 4);
    sViewsWithIds.put(R.id.tvYes, 5);
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  public NameDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatEditText edtName,
      FrameLayout layoutMain, TextView tvNo, TextView tvYes) {
    super(bindingComponent, root, edtName, layoutMain, tvNo, tvYes);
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
