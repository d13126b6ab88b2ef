/*
 * Base binding for a detail item with an image and two text views. Besides the view references, it
 * carries three string fields that a subclass reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    public final ImageView image;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Read by ItemTextBinding.executeBindings; assigning this field alone marks nothing dirty.
     */
    public String imageUrl;

    public String titleText;

    public String subtitleText;

    public ItemDetailBinding(DataBindingComponent _bindingComponent, View root, ImageView image, TextView title,
                             TextView subtitle) {
        super(_bindingComponent, root, 0);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
