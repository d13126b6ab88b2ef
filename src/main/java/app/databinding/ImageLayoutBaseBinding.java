package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

public abstract class ImageLayoutBaseBinding extends f_2 {

    public final AppCompatImageView imageView;

    public final ConstraintLayout rootLayout;

    /**
     * Takes rootLayout before imageView, matching the layout, imageView order ImageLayoutBinding
     * passes.
     */
    public ImageLayoutBaseBinding(b_2 _bindingComponent, View root, ConstraintLayout rootLayout,
                                  AppCompatImageView imageView) {
        super(root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }
}
