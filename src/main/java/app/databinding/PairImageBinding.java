package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

/**
 * Holds two image views; the constructor takes imageStart before imageEnd, the reverse of the
 * field declaration order.
 */
public abstract class PairImageBinding extends f_2 {

    public final AppCompatImageView imageEnd;

    public final AppCompatImageView imageStart;

    public PairImageBinding(b_2 binding, View root, AppCompatImageView imageStart, AppCompatImageView imageEnd) {
        super(root, 0, binding);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
    }
}
