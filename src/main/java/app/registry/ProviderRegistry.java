/*
 * Holds one shared default TypeInfo built from Object.class with a single PropertyInfo. Each
 * instance also has its own SyncState, created with 0, and an AtomicReference that starts out
 * null.
 */
package app.registry;

import factory.Instantiator;
import info.PropertyInfo;
import info.TypeInfo;
import state.SyncState;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ProviderRegistry {
    public static final TypeInfo DEFAULT_INFO = new TypeInfo(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new PropertyInfo(Object.class, Object.class, Object.class, Collections.emptyList(), new Instantiator(0), null)),
            null
    );
    public final SyncState holder = new SyncState(0);
    public final AtomicReference pending = new AtomicReference();
}
