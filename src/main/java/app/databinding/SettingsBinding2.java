/*
 * Abstract binding holding seventeen view references passed in at construction: seven
 * AppCompatImageViews and one AppCompatTextView, three LinearLayouts, a ConstraintLayout, a
 * FrameLayout, three RecyclerViews and a RelativeLayout. It tracks no observable fields.
 * ThemeEditorBinding is one subclass and fills each parameter from a mapBindings slot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SettingsBinding2 extends ViewDataBinding {

    /**
     * Seven of the first eight fields are AppCompatImageView, with titleText fourth; callers must
     * keep this exact order, because swapping neighbouring image parameters causes no compile
     * error.
     */
    public final AppCompatImageView backImage;
    public final AppCompatImageView shareImage;
    public final AppCompatImageView homeImage;
    public final AppCompatTextView titleText;
    public final AppCompatImageView saveImage;
    public final AppCompatImageView resetImage;
    public final AppCompatImageView diceImage;
    public final AppCompatImageView colorImage;
    /**
     * colorList, navList and partList are LinearLayouts, and colorRecycler, navRecycler and
     * partRecycler are RecyclerViews; each trio shares a type, so only position keeps its members
     * apart.
     */
    public final LinearLayout colorList;
    public final LinearLayout navList;
    public final LinearLayout partList;
    public final ConstraintLayout contentLayout;
    public final FrameLayout loadingLayout;
    public final RecyclerView colorRecycler;
    public final RecyclerView navRecycler;
    public final RecyclerView partRecycler;
    public final RelativeLayout adLayout;

    /**
     * Stores each argument as given; a null argument simply leaves its field null.
     */
    public SettingsBinding2(
            final DataBindingComponent component,
            final View root,
            final AppCompatImageView backImage,
            final AppCompatImageView shareImage,
            final AppCompatImageView homeImage,
            final AppCompatTextView titleText,
            final AppCompatImageView saveImage,
            final AppCompatImageView resetImage,
            final AppCompatImageView diceImage,
            final AppCompatImageView colorImage,
            final LinearLayout colorList,
            final LinearLayout navList,
            final LinearLayout partList,
            final ConstraintLayout contentLayout,
            final FrameLayout loadingLayout,
            final RecyclerView colorRecycler,
            final RecyclerView navRecycler,
            final RecyclerView partRecycler,
            final RelativeLayout adLayout) {
        // Zero local fields: nothing is observed, which matches ThemeEditorBinding's onFieldChange
        // always returning false.
        super(component, root, 0);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.homeImage = homeImage;
        this.titleText = titleText;
        this.saveImage = saveImage;
        this.resetImage = resetImage;
        this.diceImage = diceImage;
        this.colorImage = colorImage;
        this.colorList = colorList;
        this.navList = navList;
        this.partList = partList;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.colorRecycler = colorRecycler;
        this.navRecycler = navRecycler;
        this.partRecycler = partRecycler;
        this.adLayout = adLayout;
    }
}
