/*
 * Long-click listener that sends a row position with the tag "longclick" to a callback on its
 * owning adapter. Kind 0 casts the owner to SavedImageAdapter and uses its customizer. Any other
 * kind casts it to MyDesignAdapter and uses its listener. The kind must therefore match the
 * owner's real class, or the cast throws ClassCastException.
 */
package app.callback;

import android.view.View;

import com.cat.language.keyboard.wallpaper.base.AbsBaseAdapter;
import kotlin.jvm.functions.Function2;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final AbsBaseAdapter owner;
    public final int position;

    public ItemLongClickListener(AbsBaseAdapter absBaseAdapter, int i, int kind) {
        this.kind = kind;
        this.owner = absBaseAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnLongClickListener

    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                Function2<? super Integer, ? super String, ?> customizeHandler = ((SavedImageAdapter) owner).customizer;
                if (customizeHandler != null) {
                    customizeHandler.invoke(position, "longclick");
                    break;
                }
                break;
            default:
                Function2<? super Integer, ? super String, ?> function2 = ((MyDesignAdapter) owner).listener;
                if (function2 != null) {
                    function2.invoke(position, "longclick");
                    break;
                }
                break;
        }
        // Returning true marks the long press as consumed, even when no callback was set and
        // nothing was sent.
        return true;
    }
}
