/*
 * Concrete SpeechInputBinding whose five views arrive as constructor arguments and go to the base
 * unchanged, so editText becomes speechInput and textView becomes resultText. It has no variables
 * or observed fields, so invalidateAll only sets a dirty bit and asks for a rebind, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cat.language.keyboard.wallpaper.R;

public final class SpeechBubbleBinding extends SpeechInputBinding {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Zero once constructed, so hasPendingBindings reports false until invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Maps R.id.layoutBubble, R.id.imvBubble, R.id.edtSpeech and R.id.tvGetText to slots 1 to
        // 4; the views themselves come from the caller instead.
        sViewsWithIds = new SparseIntArray();
        SpeechBubbleBinding.sViewsWithIds.put(R.id.layoutBubble, 1);
        SpeechBubbleBinding.sViewsWithIds.put(R.id.imvBubble, 2);
        SpeechBubbleBinding.sViewsWithIds.put(R.id.edtSpeech, 3);
        SpeechBubbleBinding.sViewsWithIds.put(R.id.tvGetText, 4);
    }

    public SpeechBubbleBinding(final DataBindingComponent bindingComponent, final View view,
            final EditText editText, final ImageView imageView, final FrameLayout frameLayout,
            final ConstraintLayout constraintLayout, final TextView textView) {
        super(bindingComponent, view, editText, imageView, frameLayout, constraintLayout, textView);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused, which callers see as false.
        return false;
    }
}
