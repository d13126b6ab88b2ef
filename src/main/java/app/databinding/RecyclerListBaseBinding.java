/*
 * Abstract base with the same shape as the recycler base: back button, frame container and
 * RecyclerView as final public fields, with the frame passed before the list in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final FrameLayout nativeAdContainer;
    public final RecyclerView recyclerView;

    public RecyclerListBaseBinding( DataBindingComponent b, View view, AppCompatImageView imvBack, FrameLayout frameLayoutContainer, RecyclerView rcvView )
    {
        super(b, view, 0);
        this.backButton = imvBack;
        this.nativeAdContainer = frameLayoutContainer;
        this.recyclerView = rcvView;
    }
}
