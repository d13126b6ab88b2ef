/*
 * Binds the screen by locating its views in an inflated tree rather than taking them as arguments.
 * The public constructor has mapBindings fill a 26-slot array from the ids below. The private
 * constructor casts the slots and passes them to MyCatScreenBase in its parameter order, then
 * clears the root's tag, stores this binding on the root and invalidates. No data is bound, so a
 * rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cat.language.keyboard.wallpaper.R;

public final class MyCatScreenBinding extends MyCatScreenBase {

  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1L; invalidateAll at the end of construction sets it to 0x1L, so a new binding has
   * a pending pass.
   */
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.ctlToolbar, 1);
    sViewsWithIds.put(R.id.imvBack, 2);
    sViewsWithIds.put(R.id.imvTickAll, 3);
    sViewsWithIds.put(R.id.imvDelete, 4);
    sViewsWithIds.put(R.id.scv, 5);
    sViewsWithIds.put(R.id.btnMyCat, 6);
    sViewsWithIds.put(R.id.btnMyEmojiCat, 7);
    sViewsWithIds.put(R.id.btnMyDesign, 8);
    sViewsWithIds.put(R.id.btnMyDIY, 9);
    sViewsWithIds.put(R.id.rcvMyCat, 10);
    sViewsWithIds.put(R.id.rcvMyEmojiCat, 11);
    sViewsWithIds.put(R.id.rcvMyDesign, 12);
    sViewsWithIds.put(R.id.rcvMyDIY, 13);
    sViewsWithIds.put(R.id.llNoItem, 14);
    sViewsWithIds.put(R.id.llBottom, 15);
    sViewsWithIds.put(R.id.llBottom1, 16);
    sViewsWithIds.put(R.id.btnWhatApp, 17);
    sViewsWithIds.put(R.id.tvWhatApp, 18);
    sViewsWithIds.put(R.id.btnTele, 19);
    sViewsWithIds.put(R.id.tvTele, 20);
    sViewsWithIds.put(R.id.llBottom2, 21);
    sViewsWithIds.put(R.id.btnShare, 22);
    sViewsWithIds.put(R.id.tvShare, 23);
    sViewsWithIds.put(R.id.btnDownload, 24);
    sViewsWithIds.put(R.id.tvDownload, 25);
  }

  public MyCatScreenBinding(View root) {
    // 26 is index 0 for the root plus the 25 ids numbered 1 to 25. A new id needs this count
    // raised past its index.
    this(root, mapBindings(null, root, 26, null, sViewsWithIds));
  }

  private MyCatScreenBinding(View root, Object[] bindings) {
    // Slots are not passed in id order: slot 24 (btnDownload) comes first. Slots 1, 5, 15, 18, 20,
    // 23 and 25 are looked up but not passed on.
    super(null, root, (LinearLayout) bindings[24]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[17]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[14]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[11]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
