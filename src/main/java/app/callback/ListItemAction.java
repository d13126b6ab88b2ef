/*
 * Sends an item position and a tag to the listener of a MyDesignAdapter. Kind 0 sends "item", 1
 * "delete", and any other value "tick". Nothing is sent while the listener is null, and Unit is
 * returned either way.
 */
package app.callback;

import runtime.Unit;
import functions.Function2;
import functions.ZeroArgFunction;

public final class ListItemAction implements ZeroArgFunction {
    public final int kind;
    public final MyDesignAdapter owner;
    public final int position;

    public ListItemAction(MyDesignAdapter myDesignAdapter, int i, int kind) {
        this.kind = kind;
        this.owner = myDesignAdapter;
        this.position = i;
    }

    @Override // functions.ZeroArgFunction

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The listener is read on each call, so replacing it on the adapter after this
                // action is built takes effect.
                Function2 function2 = owner.listener;
                if (function2 != null) {
                    function2.invoke(position, "item");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 function2 = owner.listener;
                if (function2 != null) {
                    function2.invoke(position, "delete");
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2 function2 = owner.listener;
                if (function2 != null) {
                    function2.invoke(position, "tick");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
