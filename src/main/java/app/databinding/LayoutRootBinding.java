/*
 * Plain view binding, not data binding: it keeps the root constraint layout, an image view and a
 * relative layout as final fields, and getRoot returns the constraint layout so the owner can
 * attach it.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutRootBinding implements ViewBinding {

    public LayoutRootBinding( ConstraintLayout constraintLayout, ImageView imageView, RelativeLayout relativeLayout )
    {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
    }
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
