/*
 * Action for one entry in a popup on an ImageMenuAdapter row: it sends the row position and a tag
 * to the adapter's customizer, then closes the popup. Kind 0 sends "setwallpaper", 1 "share", and
 * any other value "dalete".
 */
package app.callback;

import android.widget.PopupWindow;

import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeHandler;
import runtime.Unit;
import functions.ZeroArgFunction;

public final class PopupMenuAction implements ZeroArgFunction {
    public final int kind;
    public final ImageMenuAdapter owner;
    public final int position;
    public final PopupWindow popup;

    public PopupMenuAction(ImageMenuAdapter imageMenuAdapter, int i, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.owner = imageMenuAdapter;
        this.position = i;
        this.popup = popupWindow;
    }

    @Override // functions.ZeroArgFunction

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CustomizeHandler customizeHandler = owner.customizer;
                if (customizeHandler != null) {
                    customizeHandler.invoke(position, "setwallpaper");
                }
                // The popup is dismissed after the callback, whether or not a customizer exists,
                // so picking an entry closes the popup in every case.
                popup.dismiss();
                break;
            }
            case 1: {
                CustomizeHandler customizeHandler = owner.customizer;
                if (customizeHandler != null) {
                    customizeHandler.invoke(position, "share");
                }
                popup.dismiss();
                break;
            }
            default: {
                CustomizeHandler customizeHandler = owner.customizer;
                if (customizeHandler != null) {
                    customizeHandler.invoke(position, "dalete");
                }
                popup.dismiss();
                break;
            }
        }
        // Each branch breaks to this single return, so every kind yields Unit.
        return Unit.INSTANCE;
    }
}
