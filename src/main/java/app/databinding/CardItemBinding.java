package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for a card item with a container, a card and an image.
 */
public abstract class CardItemBinding extends f_2 {
    public final LinearLayout container;
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;

    /**
     * Unlike the other bases, the component comes fourth, after the views, so callers cannot reuse
     * the usual argument order.
     */
    public CardItemBinding(final View root,
            final LinearLayout container,
            final AppCompatImageView imageView,
            final b_2 component,
            final MaterialCardView cardView) {
        super(root, 0, component);
        this.container = container;
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
