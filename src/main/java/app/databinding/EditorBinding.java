/*
 * Abstract holder for the editor screen's views and for five included-layout bindings, each stored
 * once in a final field by the constructor. EditorBindingImpl supplies the values and passes
 * lifecycle, invalidation, pending checks and rebinds on to the included bindings. This class only
 * keeps the references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.oc.creator.avatarmaker.custom.DrawView;

public abstract class EditorBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView btnSave;
    public final MaterialCardView cv;
    public final DrawView drawView;
    public final FrameLayout flGetText;
    /**
     * These five fields hold bindings of included layouts, not views. EditorBindingImpl treats
     * them as children and calls setLifecycleOwner, invalidateAll, hasPendingBindings and
     * executeBindings on each one.
     */
    public final RecyclerBaseBinding2 layoutAddCat;
    public final ImageColorTabBase layoutBg;
    public final RecyclerBase layoutSticker;
    public final TextEditorBinding layoutText;
    public final RecyclerBaseBinding3 layoutTextBg;
    public final AppCompatImageView imvBackground;
    public final AppCompatImageView imvSee;
    public final AppCompatImageView imvReset;
    /**
     * This is a plain ImageView, unlike the AppCompatImageView fields around it, so callers get
     * only ImageView methods through it.
     */
    public final ImageView imvBg;
    public final AppCompatImageView imvSticker;
    public final AppCompatImageView imvBgText;
    public final AppCompatImageView imvAddText;
    public final AppCompatImageView imvAddCat;
    public final AppCompatImageView imvBack;
    public final LinearLayout llContainer;
    public final LinearLayout llPlay;
    public final LinearLayout llPause;
    public final LinearLayout llLoading;
    public final LinearLayout llTools;
    public final LinearLayout llBottom;
    public final ConstraintLayout clRoot;
    public final FrameLayout flBottom;
    public final TextView tvTitle;

    /**
     * The arguments are positional and many share a type: eight AppCompatImageView, six
     * LinearLayout and two FrameLayout. Swapping two arguments of the same type in a caller still
     * compiles but binds the wrong views. EditorBindingImpl passes them in exactly this order.
     */
    public EditorBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView btnSave,
                         MaterialCardView cv, DrawView drawView, FrameLayout flGetText,
                         RecyclerBaseBinding2 layoutAddCat, ImageColorTabBase layoutBg,
                         RecyclerBase layoutSticker, TextEditorBinding layoutText,
                         RecyclerBaseBinding3 layoutTextBg, AppCompatImageView imvBackground,
                         AppCompatImageView imvSee, AppCompatImageView imvReset, ImageView imvBg,
                         AppCompatImageView imvSticker, AppCompatImageView imvBgText,
                         AppCompatImageView imvAddText, AppCompatImageView imvAddCat,
                         AppCompatImageView imvBack, LinearLayout llContainer,
                         LinearLayout llPlay, LinearLayout llPause, LinearLayout llLoading,
                         LinearLayout llTools, LinearLayout llBottom,
                         ConstraintLayout clRoot, FrameLayout flBottom, TextView tvTitle) {
        // 5 is the local observable field count for the base class, equal to the number of
        // included-layout bindings declared above.
        super(component, root, 5);
        this.btnSave = btnSave;
        this.cv = cv;
        this.drawView = drawView;
        this.flGetText = flGetText;
        this.layoutAddCat = layoutAddCat;
        this.layoutBg = layoutBg;
        this.layoutSticker = layoutSticker;
        this.layoutText = layoutText;
        this.layoutTextBg = layoutTextBg;
        this.imvBackground = imvBackground;
        this.imvSee = imvSee;
        this.imvReset = imvReset;
        this.imvBg = imvBg;
        this.imvSticker = imvSticker;
        this.imvBgText = imvBgText;
        this.imvAddText = imvAddText;
        this.imvAddCat = imvAddCat;
        this.imvBack = imvBack;
        this.llContainer = llContainer;
        this.llPlay = llPlay;
        this.llPause = llPause;
        this.llLoading = llLoading;
        this.llTools = llTools;
        this.llBottom = llBottom;
        this.clRoot = clRoot;
        this.flBottom = flBottom;
        this.tvTitle = tvTitle;
    }
}
