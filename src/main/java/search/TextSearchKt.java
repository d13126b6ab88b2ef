package search;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import factory.ProviderModules;

/**
 * Component supplier handed to the Application's ApplicationComponentManager; the selector picks
 * what get() builds. Case 17 builds the singleton component from the application context.
 */
public final class TextSearchKt implements ComponentSupplier {
    private final Object target;
    private final int kind;

    public TextSearchKt(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 17:
                return ProviderModules.builder()
                        .applicationContextModule(new ApplicationContextModule((Context) target))
                        .build();
            default:
                throw new AssertionError(kind);
        }
    }
}
