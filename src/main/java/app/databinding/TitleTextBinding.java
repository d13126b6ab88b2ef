/*
 * Concrete TitleBinding that copies the text field into titleText during a rebind whenever bit 0
 * or bit 1 of its dirty flags is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding extends TitleBinding{

    public long dirtyFlags;

    public TitleTextBinding(final DataBindingComponent component,
            final View view,
            final TextView titleText) {
        super(component, view, titleText);
    }

    @Override
    protected final void executeBindings() {
        final long dirty;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so an invalidateAll arriving after this
            // point schedules a further pass rather than being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String mText;
        mText = this.text;
        // Example: invalidateAll sets 2, and 2 & 3 = 2, so setText runs. Flags start at 0, so
        // nothing is shown before the first invalidateAll, and assigning text alone marks nothing
        // dirty.
        if ((dirty & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, mText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
