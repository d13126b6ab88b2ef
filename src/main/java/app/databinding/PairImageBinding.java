/*
 * Abstract binding that stores two AppCompatImageView references, start then end, handed in by a
 * subclass such as DotImageBinding; it registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PairImageBinding extends ViewDataBinding {

    public final AppCompatImageView imageEnd;

    public final AppCompatImageView imageStart;

    public PairImageBinding(DataBindingComponent binding, View root, AppCompatImageView imageStart, AppCompatImageView imageEnd) {
        super(binding, root, 0);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
    }
}
