/*
 * Abstract binding holding thirty references, all passed in through one constructor: ImageViews,
 * TextViews, layout panels, a FrameLayout, a RecyclerView, a StickerView, a plain View and six
 * objects of other binding types. It declares no observed fields and no binding logic, so a
 * subclass must supply the rebind cycle. Every field is final once construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.cat.language.keyboard.wallpaper.custom.StickerView;

public abstract class EditorBinding2 extends ViewDataBinding {

    /**
     * The first six fields share the ImageView type, as do previewImage, overlayImage and
     * thumbnailImage, so only argument position tells them apart.
     */
    public final ImageView backButton;
    public final ImageView shareButton;
    public final ImageView homeButton;
    public final ImageView saveButton;
    public final ImageView editButton;
    public final ImageView closeButton;
    public final TextView titleText;
    public final ImageView previewImage;
    public final ImageView overlayImage;
    public final ImageView thumbnailImage;
    public final ConstraintLayout rootLayout;
    /**
     * Six LinearLayoutCompat panels follow rootLayout; the same positional rule applies, and a
     * swap between them still compiles.
     */
    public final LinearLayoutCompat toolbarLayout;
    public final LinearLayoutCompat colorPanel;
    public final LinearLayoutCompat navPanel;
    public final LinearLayoutCompat partPanel;
    public final LinearLayoutCompat actionPanel;
    public final LinearLayoutCompat footerPanel;
    public final FrameLayout adContainer;
    public final RecyclerView stickerList;
    /**
     * StickerView comes from the app's custom package, not from a platform or support library.
     */
    public final StickerView stickerView;
    public final TextView nameText;
    public final TextView versionText;
    public final TextView descriptionText;
    /**
     * From here to rightBanner the fields hold InputBinding, TabBinding, DetailBinding,
     * HomeScreenBinding and TwoListBinding objects rather than views, so any code that treats
     * every field as a View must skip these six.
     */
    public final InputBinding adView;
    public final TabBinding progressView;
    public final DetailBinding chipGroup;
    public final HomeScreenBinding ratingView;
    /**
     * leftBanner and rightBanner share TwoListBinding, so which is which rests only on the order
     * the caller passes them.
     */
    public final TwoListBinding leftBanner;
    public final TwoListBinding rightBanner;
    public final View separator;

    /**
     * Takes the component and root first, then the thirty parts in field order; each is stored as
     * given, with no null checks.
     */
    public EditorBinding2(final DataBindingComponent component,
            final View root,
            final ImageView backButton,
            final ImageView shareButton,
            final ImageView homeButton,
            final ImageView saveButton,
            final ImageView editButton,
            final ImageView closeButton,
            final TextView titleText,
            final ImageView previewImage,
            final ImageView overlayImage,
            final ImageView thumbnailImage,
            final ConstraintLayout rootLayout,
            final LinearLayoutCompat toolbarLayout,
            final LinearLayoutCompat colorPanel,
            final LinearLayoutCompat navPanel,
            final LinearLayoutCompat partPanel,
            final LinearLayoutCompat actionPanel,
            final LinearLayoutCompat footerPanel,
            final FrameLayout adContainer,
            final RecyclerView stickerList,
            final StickerView stickerView,
            final TextView nameText,
            final TextView versionText,
            final TextView descriptionText,
            final InputBinding adView,
            final TabBinding progressView,
            final DetailBinding chipGroup,
            final HomeScreenBinding ratingView,
            final TwoListBinding leftBanner,
            final TwoListBinding rightBanner,
            final View separator) {
        // Passing 0 as the local field count means the base tracks no observable fields for this
        // binding.
        super(component, root, 0);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.homeButton = homeButton;
        this.saveButton = saveButton;
        this.editButton = editButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.previewImage = previewImage;
        this.overlayImage = overlayImage;
        this.thumbnailImage = thumbnailImage;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.colorPanel = colorPanel;
        this.navPanel = navPanel;
        this.partPanel = partPanel;
        this.actionPanel = actionPanel;
        this.footerPanel = footerPanel;
        this.adContainer = adContainer;
        this.stickerList = stickerList;
        this.stickerView = stickerView;
        this.nameText = nameText;
        this.versionText = versionText;
        this.descriptionText = descriptionText;
        this.adView = adView;
        this.progressView = progressView;
        this.chipGroup = chipGroup;
        this.ratingView = ratingView;
        this.leftBanner = leftBanner;
        this.rightBanner = rightBanner;
        this.separator = separator;
    }
}
