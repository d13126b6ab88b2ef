/*
 * Binds the video player layout. mapBindings fills a five-slot array from viewIds, and the private
 * constructor casts slots 1 to 4 into VideoControlBinding's constructor and reads slot 0 as the
 * root RelativeLayout, clearing its tag. No variables are bound: invalidateAll sets dirtyFlags to
 * 1 and requests a rebind, and executeBindings just resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cat.language.keyboard.wallpaper.R;

public final class VideoPlayerBinding extends VideoControlBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.id.playerView, 1);
        viewIds.put(R.id.btnPlayPause, 2);
        viewIds.put(R.id.seekBar, 3);
        viewIds.put(R.id.btnSkip, 4);
    }

    public VideoPlayerBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private VideoPlayerBinding(View root, Object[] args) {
        // Arguments are not in slot order. btnPlayPause (2) comes first as an AppCompatImageView,
        // then btnSkip (4) as an AppCompatTextView, then playerView (1) and seekBar (3). If the
        // layout changes any of these views to another class, these casts fail.
        super(null, root, (AppCompatImageView) args[2], (AppCompatTextView) args[4], (PlayerView) args[1], (SeekBar) args[3]);
        this.dirtyFlags = -1;
        ((RelativeLayout) args[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
