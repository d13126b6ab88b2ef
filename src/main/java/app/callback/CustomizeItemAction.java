/*
 * Sends an item position and an action tag to the customizer handler of a SavedImageAdapter when
 * invoked as a no-argument function. The kind fixed at construction picks the tag: 0 sends "item",
 * 1 "edit", 2 "delete", and any other value "tick". When the adapter has no customizer the call
 * does nothing. Every path returns Unit.
 */
package app.callback;

import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeHandler;
import runtime.Unit;
import functions.ZeroArgFunction;

public final class CustomizeItemAction implements ZeroArgFunction {
    public final int kind;
    public final SavedImageAdapter owner;
    public final int position;

    public CustomizeItemAction(SavedImageAdapter savedImageAdapter, int i, int kind) {
        this.kind = kind;
        this.owner = savedImageAdapter;
        this.position = i;
    }

    @Override // functions.ZeroArgFunction

    public final Object invoke() {
        // The customizer is read when invoke runs, not when the action is built, so a handler set
        // or cleared on the adapter afterwards still takes effect.
        switch (this.kind) {
            case 0: {
                CustomizeHandler customizeHandler = owner.customizer;
                if (customizeHandler != null) {
                    customizeHandler.invoke(position, "item");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CustomizeHandler customizeHandler = owner.customizer;
                if (customizeHandler != null) {
                    customizeHandler.invoke(position, "edit");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CustomizeHandler customizeHandler = owner.customizer;
                if (customizeHandler != null) {
                    customizeHandler.invoke(position, "delete");
                }
                return Unit.INSTANCE;
            }
            default: {
                CustomizeHandler customizeHandler = owner.customizer;
                if (customizeHandler != null) {
                    customizeHandler.invoke(position, "tick");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
