/*
 * Gives subclasses such as ImageActionsBinding one place to keep their four image views, which
 * callers then read directly as public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that keep four AppCompatImageView children as final fields. It passes 0 as
 * ViewDataBinding's second argument.
 */
public abstract class ImageViewsBaseBinding extends ViewDataBinding {
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView topImage;

    public ImageViewsBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView topImage,
            AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage) {
        // The views are stored after super returns and are final, so each binding keeps the same
        // four views for its whole lifetime.
        super(bindingComponent, root, 0);
        this.topImage = topImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }
}
