/*
 * Abstract base for a list screen with a back button, a frame container and a RecyclerView as
 * final public fields; the constructor takes the frame before the list.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final FrameLayout nativeAdContainer;
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding( DataBindingComponent b, View view, AppCompatImageView imvBack, FrameLayout frameLayoutContainer, RecyclerView rcvView )
    {
        super(b, view, 0);
        this.backButton = imvBack;
        this.nativeAdContainer = frameLayoutContainer;
        this.recyclerView = rcvView;
    }
}
