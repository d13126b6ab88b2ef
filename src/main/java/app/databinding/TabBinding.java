package app.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the customize screen's background panel (layout_background): the image and colour tabs
 * and their lists. CustomizeBinding fills it field by field; EditorBinding2 holds it as
 * progressView.
 */
public final class TabBinding {
    public TextView colorTab;
    public TextView imageTab;
    public RecyclerView rcvColor;
    public RecyclerView rcvImage;
}
