package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    /**
     * Passes all three arguments to ViewDataBinding unchanged. Subclasses here pass 0 and null.
     */
    public BaseDataBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
