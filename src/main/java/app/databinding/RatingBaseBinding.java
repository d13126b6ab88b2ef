/*
 * Abstract base for a rating layout holding a title, content text, an icon, a ScaleRatingBar and
 * two more text views as final public fields. The subclass supplies them in that order, and the
 * constructor stores each one after registering zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingBaseBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView contentView;
    public final ImageView iconView;
    public final ScaleRatingBar ratingBar;
    public final TextView reviewCountView;
    public final TextView ratingLabelView;

    public RatingBaseBinding( DataBindingComponent b, View view, TextView textView, TextView textView2, ImageView imageView, ScaleRatingBar scaleRatingBar, TextView textView3, TextView textView4 )
    {
        super(b, view, 0);
        this.titleView = textView;
        this.contentView = textView2;
        this.iconView = imageView;
        this.ratingBar = scaleRatingBar;
        this.reviewCountView = textView3;
        this.ratingLabelView = textView4;
    }
}
