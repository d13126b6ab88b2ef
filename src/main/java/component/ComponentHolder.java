package component;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Implemented by the Application: it hands out the singleton component, so Hilt's EntryPoints can
 * reach the component through the application context.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
