package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;

import app.delegate.IncludedLayoutBinding;

import com.cat.language.keyboard.wallpaper.R;

/**
 * Binding for a layout with a card, a bottom navigation include, two frame slots and an optional
 * toolbar slot. The root and the card get their tags cleared after binding.
 */
public final class MainBottomNavBinding extends CardBase {
    /**
     * Maps view ids to array slots 2 to 5. Slots 0 and 1 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit reads as dirty until v() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.Id.toolbar, 2);
        sViewsWithIds.put(R.Id.bottomNav, 3);
        sViewsWithIds.put(R.Id.frame, 4);
        sViewsWithIds.put(R.Id.native_ads_collap, 5);
    }

    public MainBottomNavBinding(View view) {
        // bindings[5] is read below, so the slot count must stay above 5.
        this(view, f_2.B(view, 6, null, sViewsWithIds));
    }

    private MainBottomNavBinding(View view, Object[] bindings) {
        // An empty toolbar slot gives null rather than an exception. The bottom navigation include
        // goes through bindBottomNav.
        super(null, view, (CardView) bindings[1], bindBottomNav(bindings[3]), (FrameLayout) bindings[4],
                (FrameLayout) bindings[5],
                bindings[2] != null ? com.google.firebase.messaging.r_2.c((View) bindings[2]) : null);
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        E(view);
        z();
    }

    // Binds the included bottom navigation layout; every child view in it is required.
    private static IncludedLayoutBinding bindBottomNav(Object bottomNav) {
        // A null slot gives a null binding. Only a missing child view throws.
        if (bottomNav == null) {
            return null;
        }
        View view = (View) bottomNav;
        // i5 always holds the id being looked up, so the exception names the first child that is
        // missing.
        int i5 = R.Id.btnHome;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) android.support.v4.media.session.a_2.o(R.Id.btnHome,
                view);
        if (linearLayoutCompat != null) {
            i5 = R.Id.btnTemplate;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) android.support.v4.media.session.a_2.o(
                    R.Id.btnTemplate, view);
            if (linearLayoutCompat2 != null) {
                i5 = R.Id.imgHome;
                ImageView imageView = (ImageView) android.support.v4.media.session.a_2.o(R.Id.imgHome, view);
                if (imageView != null) {
                    i5 = R.Id.imgTemplate;
                    ImageView imageView2 = (ImageView) android.support.v4.media.session.a_2.o(R.Id.imgTemplate, view);
                    if (imageView2 != null) {
                        i5 = R.Id.tvHome;
                        TextView textView = (TextView) android.support.v4.media.session.a_2.o(R.Id.tvHome, view);
                        if (textView != null) {
                            i5 = R.Id.tvTemplate;
                            TextView textView2 = (TextView) android.support.v4.media.session.a_2.o(R.Id.tvTemplate,
                                    view);
                            if (textView2 != null) {
                                return new IncludedLayoutBinding((ConstraintLayout) view, linearLayoutCompat,
                                        linearLayoutCompat2, imageView, imageView2, textView, textView2, 6);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i5 still set to that child's id.
        String resourceName = view.getResources().getResourceName(i5);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        C();
    }
}
