/*
 * Abstract binding that stores two ShapeableImageView references from a subclass. The firstImage
 * and secondImage parameters land in primaryImage and secondaryImage, and no observable fields are
 * registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImagePairBinding extends ViewDataBinding {
    public final ShapeableImageView primaryImage;
    public final ShapeableImageView secondaryImage;

    public ShapeImagePairBinding(DataBindingComponent _bindingComponent, View root, ShapeableImageView firstImage,
                                 ShapeableImageView secondImage) {
        super(_bindingComponent, root, 0);
        this.primaryImage = firstImage;
        this.secondaryImage = secondImage;
    }
}
