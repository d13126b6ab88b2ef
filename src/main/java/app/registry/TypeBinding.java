/*
 * Immutable record that ties a class and its value class to a TypeAdapter2; all three fields are
 * fixed at construction.
 */
package app.registry;

import adapter.TypeAdapter2;

public final class TypeBinding {
    public final Class type;
    public final Class valueType;
    public final TypeAdapter2 adapter;

    public TypeBinding(Class type, Class valueType, TypeAdapter2 adapter) {
        this.type = type;
        this.valueType = valueType;
        this.adapter = adapter;
    }
}
