package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

/**
 * Base holding one final image view, stored as passed.
 */
public abstract class ImageViewBaseBinding extends f_2 {

    public final AppCompatImageView imageView;

    public ImageViewBaseBinding( b_2 b, View view, AppCompatImageView imageView )
    {
        super( view, 0, b );
        this.imageView = imageView;
    }
}
