/*
 * Abstract holder for a video control layout: a media3 PlayerView, a SeekBar, a play image and a
 * time text. The constructor stores each one once, and the base class is given no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.PlayerView;

public abstract class VideoControlBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView imvPlay;
    public final AppCompatTextView tvTime;
    public final PlayerView playerView;
    public final SeekBar seekBar;

    public VideoControlBinding(androidx.databinding.DataBindingComponent component, View root,
                               AppCompatImageView imvPlay, AppCompatTextView tvTime,
                               PlayerView playerView, SeekBar seekBar) {
        // 0 local observable fields for the base class.
        super(component, root, 0);
        this.imvPlay = imvPlay;
        this.tvTime = tvTime;
        this.playerView = playerView;
        this.seekBar = seekBar;
    }
}
