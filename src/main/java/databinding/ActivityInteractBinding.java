/*
 * Binds the views of the activity_interact layout. Its Mapper checks the layout id and the root's
 * tag. mapBindings then collects the views with ids into an array, indexed by sViewsWithIds, and
 * the private constructor casts each slot into a typed field. The layout has no variables, so the
 * binding hooks do nothing and report no pending work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutToolbarBinding;
import com.cat.language.keyboard.wallpaper.R;

/**
 * Binding of the get-started page (activity_interact), a layout of another version that the app's
 * mapper does not list: its Mapper, added beside the app's, builds it.
 */
public final class ActivityInteractBinding extends ViewDataBinding {
    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 3 must stay below the count of 4 passed to mapBindings and match the slots
        // the constructor reads.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnGetStarted, 2);
        sViewsWithIds.put(R.id.adContainer, 3);
    }

    public final LayoutToolbarBinding toolbar;
    public final TextView btnGetStarted;
    public final FrameLayout adContainer;

    private ActivityInteractBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The toolbar is an included layout, so its view is wrapped in its own
        // LayoutToolbarBinding rather than cast.
        toolbar = LayoutToolbarBinding.bind((View) bindings[1]);
        btnGetStarted = (TextView) bindings[2];
        adContainer = (FrameLayout) bindings[3];
        // Clears the layout tag that the mapper matched before setRootTag attaches this binding to
        // the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Builds the binding for activity_interact once the root carries its layout tag. */
    public static final class Mapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            // Both checks must pass: the right id on a root without the "_0" tag still gives null.
            if (layoutId != R.layout.activity_interact || !"layout/activity_interact_0".equals(view.getTag())) {
                return null;
            }
            return new ActivityInteractBinding(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            // Layouts with several roots are not handled; this always returns null.
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            // Reverse of getDataBinder's tag check; any other tag gives 0.
            return "layout/activity_interact_0".equals(tag) ? R.layout.activity_interact : 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }
}
