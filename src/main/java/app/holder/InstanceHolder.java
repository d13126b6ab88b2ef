/*
 * Lazy, process-wide holder for a single Store2. getStore creates it on the first call while
 * holding a lock on the holder, and returns the same instance after that. The store is built from
 * the application context when there is one, else from the given context.
 */
package app.holder;

import app.delegate.Store2;

import android.content.Context;

public final class InstanceHolder {
    public static final InstanceHolder instance;
    public Store2 store;

    static {
        InstanceHolder instanceHolder = new InstanceHolder();
        instanceHolder.store = null;
        instance = instanceHolder;
    }

    public static Store2 getStore(Context context) {
        InstanceHolder instanceHolder = instance;
        Store2 store;
        synchronized (instanceHolder) {
            if (instanceHolder.store == null) {
                instanceHolder.store = new Store2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
            store = instanceHolder.store;
        }
        return store;
    }
}
