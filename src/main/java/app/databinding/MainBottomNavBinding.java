/*
 * Binds the main screen layout. mapBindings fills six slots, and CardBase receives the card, the
 * included toolbar, the included bottom navigation bar and two frames. The tags on the root and on
 * the card are cleared before the binding is registered on the root. The toolbar is optional and
 * becomes null when it is absent, while the bottom bar is checked child by child and a missing
 * child stops construction with an exception. Only one dirty bit exists, which invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cat.language.keyboard.wallpaper.R;

public final class MainBottomNavBinding extends CardBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so a pass counts as pending until the constructor's rebind has run.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, and slot 1, the card, has no entry here, so it is located through
        // its binding tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bottomNav, 3);
        sViewsWithIds.put(R.id.frame, 4);
        sViewsWithIds.put(R.id.native_ads_collap, 5);
    }

    public MainBottomNavBinding(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private MainBottomNavBinding(View view, Object[] bindings) {
        // Slot order is 1 card, 2 toolbar, 3 bottom bar, 4 frame, 5 native_ads_collap. Each cast
        // throws ClassCastException if the view in that slot has another type.
        super(null, view, (CardView) bindings[1], bindBottomNav(bindings[3]), (FrameLayout) bindings[4],
                (FrameLayout) bindings[5],
                bindings[2] != null ? LayoutToolbarBinding.bind((View) bindings[2]) : null);
        // Clears the tags that mapBindings used to find the card and the root, so they are not
        // read as binding tags again.
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Binds the included bottom navigation layout; every child view in it is required.
    private static IncludedLayoutBinding bindBottomNav(Object bottomNav) {
        // A layout without the bottom bar yields null here rather than an exception.
        if (bottomNav == null) {
            return null;
        }
        View view = (View) bottomNav;
        // i5 always holds the id about to be looked up, so when a lookup returns null the
        // exception below names exactly that view.
        int i5 = R.id.btnHome;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnHome);
        if (linearLayoutCompat != null) {
            i5 = R.id.btnTemplate;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnTemplate);
            if (linearLayoutCompat2 != null) {
                i5 = R.id.imgHome;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgHome);
                if (imageView != null) {
                    i5 = R.id.imgTemplate;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgTemplate);
                    if (imageView2 != null) {
                        i5 = R.id.tvHome;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvHome);
                        if (textView != null) {
                            i5 = R.id.tvTemplate;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTemplate);
                            if (textView2 != null) {
                                // All six children were found, and the included root is cast to
                                // ConstraintLayout.
                                return new IncludedLayoutBinding((ConstraintLayout) view, linearLayoutCompat,
                                        linearLayoutCompat2, imageView, imageView2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnHome and btnTemplate are found but imgHome is missing, i5 stays at
        // R.id.imgHome, and the message ends with that id's resource name.
        String resourceName = view.getResources().getResourceName(i5);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
