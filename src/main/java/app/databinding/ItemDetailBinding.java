package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

public abstract class ItemDetailBinding extends f_2 {
    public static final int DEFAULT_STATE = 0;

    public final ImageView image;

    public final TextView subtitle;

    public final TextView title;

    /**
     * imageUrl, titleText and subtitleText are only read when pending changes are applied;
     * assigning them does not by itself set any dirty bit.
     */
    public String imageUrl;

    public String titleText;

    public String subtitleText;

    public ItemDetailBinding(b_2 _bindingComponent, View root, ImageView image, TextView title,
                             TextView subtitle) {
        super(root, 0, _bindingComponent);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
