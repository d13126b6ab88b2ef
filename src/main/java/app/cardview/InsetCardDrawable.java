/*
 * Inset wrapper for card backgrounds and foregrounds that reports a minimum size of -1 in both
 * directions and no padding. Wrapping a drawable in it therefore adds no minimum size and no
 * content padding to the view.
 */
package app.cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class InsetCardDrawable extends InsetDrawable {
    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable

    public final int getMinimumHeight() {
        return -1;
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable

    public final int getMinimumWidth() {
        return -1;
    }

    @Override // android.graphics.drawable.InsetDrawable, android.graphics.drawable.Drawable

    public final boolean getPadding(Rect rect) {
        return false;
    }

    public InsetCardDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }
}
