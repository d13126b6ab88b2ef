/*
 * Base binding that holds a LinearLayout container, a MaterialCardView and an AppCompatImageView,
 * and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;

    /**
     * The DataBindingComponent comes fourth, after the views, not first as in the other bases
     * here, so check the argument order when calling.
     */
    public CardItemBinding(final View root,
            final LinearLayout container,
            final AppCompatImageView imageView,
            final DataBindingComponent component,
            final MaterialCardView cardView) {
        super(component, root, 0);
        this.container = container;
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
