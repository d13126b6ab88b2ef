package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.f_2;
import androidx.media3.ui.PlayerView;

import com.cat.language.keyboard.wallpaper.R;

public final class VideoPlayerBinding extends VideoControlBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;


    static {
        SparseIntArray viewIds2 = new SparseIntArray();
        viewIds = viewIds2;
        viewIds2.put(R.Id.playerView, 1);
        viewIds.put(R.Id.btnPlayPause, 2);
        viewIds.put(R.Id.seekBar, 3);
        viewIds.put(R.Id.btnSkip, 4);
    }

    public VideoPlayerBinding(View root) {
        // Slots 1 to 4 come from viewIds and slot 0 is the root; args[4] is read, so the slot
        // count must stay at least 5.
        Object[] args = f_2.B(root, 5, null, viewIds);
        // Arguments go as image, text, player, seek bar, which is not slot order; the root slot
        // must be a RelativeLayout.
        super(null, root, (AppCompatImageView) args[2], (AppCompatTextView) args[4], (PlayerView) args[1], (SeekBar) args[3]);
        this.dirtyFlags = -1;
        ((RelativeLayout) args[0]).setTag(null);
        E(root);
        z();
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        C();
    }

    @Override
    public final boolean y() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void v() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
