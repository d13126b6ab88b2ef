/*
 * Builds a SettingsBinding2 from an inflated view: mapBindings fills nineteen slots from the id
 * table, and the private constructor casts seventeen of them into the base's parameters. It then
 * clears the root's tag, registers itself on the root and requests a rebind. No variables or
 * observed fields exist, so each rebind merely resets mDirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cat.language.keyboard.wallpaper.R;

public final class ThemeEditorBinding extends SettingsBinding2 {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Slots 1 to 18 hold ids; slot 0 is the root, cast to ConstraintLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvBack, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.btnReset, 4);
        sViewsWithIds.put(R.id.btnRevert, 5);
        sViewsWithIds.put(R.id.btnSee, 6);
        sViewsWithIds.put(R.id.btnDice, 7);
        sViewsWithIds.put(R.id.imvColor, 8);
        sViewsWithIds.put(R.id.llColor, 9);
        sViewsWithIds.put(R.id.rcvColor, 10);
        sViewsWithIds.put(R.id.imvArrow, 11);
        sViewsWithIds.put(R.id.llNav, 12);
        sViewsWithIds.put(R.id.rcvNav, 13);
        sViewsWithIds.put(R.id.llPart, 14);
        sViewsWithIds.put(R.id.rcvPart, 15);
        sViewsWithIds.put(R.id.llLoading, 16);
        sViewsWithIds.put(R.id.animationView, 17);
        sViewsWithIds.put(R.id.native_ads_collap, 18);
    }

    public ThemeEditorBinding(View view) {
        // Nineteen slots, so that index 18, the highest in the table, fits.
        this(view, mapBindings(null, view, 19, null, sViewsWithIds));
    }

    private ThemeEditorBinding(View view, Object[] objects) {
        // Arguments follow SettingsBinding2's parameter order rather than slot order: backImage
        // gets slot 7 (R.id.btnDice), titleText slot 2 (R.id.btnSave), navList slot 16
        // (R.id.llLoading) and loadingLayout slot 18 (R.id.native_ads_collap). Slot 17
        // (R.id.animationView) is not passed up, and a cast that does not match the inflated view
        // throws ClassCastException here.
        super(null, view,
                (AppCompatImageView) objects[7],
                (AppCompatImageView) objects[4],
                (AppCompatImageView) objects[5],
                (AppCompatTextView) objects[2],
                (AppCompatImageView) objects[6],
                (AppCompatImageView) objects[11],
                (AppCompatImageView) objects[1],
                (AppCompatImageView) objects[8],
                (LinearLayout) objects[9],
                (LinearLayout) objects[16],
                (LinearLayout) objects[12],
                (ConstraintLayout) objects[14],
                (FrameLayout) objects[18],
                (RecyclerView) objects[10],
                (RecyclerView) objects[13],
                (RecyclerView) objects[15],
                (RelativeLayout) objects[3]);

        // Overwritten to 1 by invalidateAll a few lines below.
        mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
