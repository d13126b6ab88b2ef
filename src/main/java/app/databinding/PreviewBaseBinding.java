/*
 * Abstract base for a preview screen holding two button rows, their labels, an image view, its
 * frame and an included toolbar binding as final public fields. The subclass passes views in the
 * order library button, wallpaper button, image, frame, toolbar binding, library label, wallpaper
 * label, and the toolbar binding may be null when the layout has no toolbar view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class PreviewBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat myLibraryButton;
    public final LinearLayoutCompat setWallpaperButton;
    public final AppCompatImageView imageView;
    public final FrameLayout imageFrame;
    public final LayoutToolbarBinding imageHolder;
    public final TextView myLibraryLabel;
    public final TextView setWallpaperLabel;

    public PreviewBaseBinding( DataBindingComponent b, View view, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, AppCompatImageView imageIV, FrameLayout frameLayout, LayoutToolbarBinding preview, TextView textView, TextView textView2 )
    {
        super(b, view, 0);
        this.myLibraryButton = linearLayoutCompat;
        this.setWallpaperButton = linearLayoutCompat2;
        this.imageView = imageIV;
        this.imageFrame = frameLayout;
        this.imageHolder = preview;
        this.myLibraryLabel = textView;
        this.setWallpaperLabel = textView2;
    }
}
