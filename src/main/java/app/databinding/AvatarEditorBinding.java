/*
 * Holds the avatar editor's view references for subclasses such as AvatarEditorActivityBinding,
 * which look the views up and pass them in. The constructor only stores them in final fields and
 * tells ViewDataBinding there are 0 observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oc.creator.avatarmaker.custom.DrawView;

public abstract class AvatarEditorBinding extends ViewDataBinding {

    public final AppCompatImageView defaultImage;

    public final DrawView drawView;

    public final ImageView imageView;

    public final RecyclerView itemList;

    public final RecyclerView categoryList;

    public final FrameLayout adContainer;

    public final TextView titleText;

    /**
     * Argument order differs from field order: imageView and titleText come first, and the two
     * RecyclerViews come last as categoryList then itemList, so callers must pass them in exactly
     * this sequence.
     */
    public AvatarEditorBinding(DataBindingComponent _bindingComponent, View root, ImageView imageView, TextView titleText, DrawView drawView,
                                  AppCompatImageView defaultImage, FrameLayout adContainer, RecyclerView categoryList, RecyclerView itemList) {
        super(_bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.drawView = drawView;
        this.defaultImage = defaultImage;
        this.adContainer = adContainer;
        this.categoryList = categoryList;
        this.itemList = itemList;
    }

}
