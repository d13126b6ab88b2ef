/*
 * Immutable pairing of a class with the AdapterFactory that handles it; both fields are set once
 * in the constructor.
 */
package app.registry;

import adapter.AdapterFactory;

public final class ClassBinding {
    public final Class type;
    public final AdapterFactory handler;

    public ClassBinding(Class type, AdapterFactory handler) {
        this.type = type;
        this.handler = handler;
    }
}
