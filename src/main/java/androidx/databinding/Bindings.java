package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Opens ViewDataBinding's protected mapBindings and setContainedBinding to the app's
 * DataBinderMapperImpl, which builds some bindings itself (the shrunk build had made both public).
 */
public final class Bindings {
    private Bindings() {}

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
                                       SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static void setContainedBinding(ViewDataBinding outer, ViewDataBinding included) {
        outer.setContainedBinding(included);
    }
}
