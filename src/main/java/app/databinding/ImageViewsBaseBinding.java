package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

/**
 * Base for bindings that keep four AppCompatImageView children as final fields. It passes 0 as
 * f_2's second argument.
 */
public abstract class ImageViewsBaseBinding extends f_2 {
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView topImage;

    /**
     * The views are stored as given. Null is not rejected.
     */
    public ImageViewsBaseBinding(b_2 bindingComponent, View root, AppCompatImageView topImage,
            AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage) {
        super(root, 0, bindingComponent);
        this.topImage = topImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }
}
