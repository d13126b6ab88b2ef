package app.databinding;

import android.view.View;

import androidx.databinding.f_2;

public abstract class BaseDataBinding extends f_2 {
    /**
     * Passes all three arguments to f_2 unchanged. Subclasses here pass 0 and null.
     */
    public BaseDataBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
