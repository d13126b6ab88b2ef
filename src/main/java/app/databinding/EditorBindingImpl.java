/*
 * Concrete editor binding that coordinates its own dirty flag with five included-layout bindings.
 * Static tables describe a 27-slot layout: slots 1 to 5 each host one include whose binding sits
 * in slots 6 to 10, and slots 11 to 26 are plain view ids. Lifecycle, invalidation, pending checks
 * and rebinds are each handled here first and then passed to the includes in one fixed order: add
 * cat, bg, sticker, text bg, text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.material.card.MaterialCardView;
import com.oc.creator.avatarmaker.custom.DrawView;


public final class EditorBindingImpl extends EditorBinding {
    /**
     * 27 covers slot 0 plus slots 1 to 26, which the include and id tables below use.
     */
    public static final IncludedLayouts includes =
            new IncludedLayouts(27);
    public static final SparseIntArray idToViewMap;

    static {
        // Each call says that the view in the first-argument slot contains the named layout, and
        // that its binding goes in the slot given by the int array. Here slot 1 holds
        // layout_add_cat, whose binding is at slot 6.
        includes.setIncludes(
                1
                , new String[]{"layout_add_cat"},
                new int[]{6},
                new int[]{R.layout.layout_add_cat});
        includes.setIncludes(
                2
                , new String[]{"layout_bg"},
                new int[]{7},
                new int[]{R.layout.layout_bg});
        includes.setIncludes(
                3
                , new String[]{"layout_stiker"},
                new int[]{8},
                new int[]{R.layout.layout_stiker});
        includes.setIncludes(
                4
                , new String[]{"layout_text_bg"},
                new int[]{9},
                new int[]{R.layout.layout_text_bg});
        includes.setIncludes(
                5
                , new String[]{"layout_text"},
                new int[]{10},
                new int[]{R.layout.layout_text});
        // The id slots 11 to 26 start right after the include binding slots 6 to 10, so no two
        // entries share a slot.
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.imvBack, 11);
        idToViewMap.put(R.id.btnSave, 12);
        idToViewMap.put(R.id.drawView, 13);
        idToViewMap.put(R.id.imvBackground, 14);
        idToViewMap.put(R.id.imvSee, 15);
        idToViewMap.put(R.id.imvReset, 16);
        idToViewMap.put(R.id.ll, 17);
        idToViewMap.put(R.id.imvAddCat, 18);
        idToViewMap.put(R.id.imvBg, 19);
        idToViewMap.put(R.id.imvSticker, 20);
        idToViewMap.put(R.id.imvBgText, 21);
        idToViewMap.put(R.id.imvAddText, 22);
        idToViewMap.put(R.id.cv, 23);
        idToViewMap.put(R.id.flGetText, 24);
        idToViewMap.put(R.id.tvGetText, 25);
        idToViewMap.put(R.id.native_ads_collap, 26);
    }

    public long dirtyFlags;

    /**
     * Takes views already resolved by the caller and hands them unchanged to EditorBinding in the
     * same positional order.
     */
    public EditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             AppCompatTextView btnSave,
                             MaterialCardView cv,
                             DrawView drawView,
                             FrameLayout flGetText,
                             RecyclerBaseBinding2 layoutAddCat,
                             ImageColorTabBase layoutBg,
                             RecyclerBase layoutSticker,
                             TextEditorBinding layoutText,
                             RecyclerBaseBinding3 layoutTextBg,
                             AppCompatImageView imvBackground,
                             AppCompatImageView imvSee,
                             AppCompatImageView imvReset,
                             ImageView imvBg,
                             AppCompatImageView imvSticker,
                             AppCompatImageView imvBgText,
                             AppCompatImageView imvAddText,
                             AppCompatImageView imvAddCat,
                             AppCompatImageView imvBack,
                             LinearLayout llContainer,
                             LinearLayout llPlay,
                             LinearLayout llPause,
                             LinearLayout llLoading,
                             LinearLayout llTools,
                             LinearLayout llBottom,
                             ConstraintLayout clRoot,
                             FrameLayout flBottom,
                             TextView tvTitle) {
        super(bindingComponent, root, btnSave, cv, drawView,
                flGetText, layoutAddCat, layoutBg, layoutSticker,
                layoutText, layoutTextBg, imvBackground, imvSee,
                imvReset, imvBg, imvSticker, imvBgText,
                imvAddText, imvAddCat, imvBack, llContainer,
                llPlay, llPause, llLoading, llTools, llBottom,
                clRoot, flBottom, tvTitle);
    }

    /**
     * Gives each include the same lifecycle owner as this binding. An include left out here would
     * keep whatever owner it had before.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAddCat.setLifecycleOwner(lifecycleOwner);
        this.layoutBg.setLifecycleOwner(lifecycleOwner);
        this.layoutSticker.setLifecycleOwner(lifecycleOwner);
        this.layoutTextBg.setLifecycleOwner(lifecycleOwner);
        this.layoutText.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears this binding's flags under its lock, then runs each include's bindings outside that
     * lock.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(this.layoutAddCat);
        executeBindingsOn(this.layoutBg);
        executeBindingsOn(this.layoutSticker);
        executeBindingsOn(this.layoutTextBg);
        executeBindingsOn(this.layoutText);
    }

    /**
     * Reads this binding's flag under its lock, then asks each include in turn without holding
     * that lock. The first include with pending work returns true, and false means none of the six
     * bindings has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (layoutAddCat.hasPendingBindings()) {
            return true;
        }
        if (layoutBg.hasPendingBindings()) {
            return true;
        }
        if (layoutSticker.hasPendingBindings()) {
            return true;
        }
        if (layoutTextBg.hasPendingBindings()) {
            return true;
        }
        if (layoutText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20 (1 << 5), the bit just above the five local fields given to the base class. It
     * then invalidates every include before requesting a single rebind, so that pass finds the
     * parent and all five includes dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        this.layoutAddCat.invalidateAll();
        this.layoutBg.invalidateAll();
        this.layoutSticker.invalidateAll();
        this.layoutTextBg.invalidateAll();
        this.layoutText.invalidateAll();
        requestRebind();
    }

    /**
     * Returns false for every field, so a field change reported to this binding does not trigger a
     * rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable ids are accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
