package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base with back button, ad container and list. The three final fields hold the arguments as
 * given, null included.
 */
public abstract class RecyclerListBaseBinding extends f_2 {

    public final AppCompatImageView backButton;
    public final FrameLayout nativeAdContainer;
    public final RecyclerView recyclerView;

    public RecyclerListBaseBinding( b_2 b, View view, AppCompatImageView imvBack, FrameLayout frameLayoutContainer, RecyclerView rcvView )
    {
        super( view, 0, b );
        this.backButton = imvBack;
        this.nativeAdContainer = frameLayoutContainer;
        this.recyclerView = rcvView;
    }
}
