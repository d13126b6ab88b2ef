package app.databinding;

import android.view.View;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImagePairBinding extends f_2 {
    public final ShapeableImageView primaryImage;
    public final ShapeableImageView secondaryImage;

    /**
     * firstImage is stored as primaryImage and secondImage as secondaryImage; both share a type,
     * so argument order matters.
     */
    public ShapeImagePairBinding(b_2 _bindingComponent, View root, ShapeableImageView firstImage,
                                 ShapeableImageView secondImage) {
        super(root, 0, _bindingComponent);
        this.primaryImage = firstImage;
        this.secondaryImage = secondImage;
    }
}
