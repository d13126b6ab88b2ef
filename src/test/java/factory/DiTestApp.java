package factory;

import android.app.Application;

import component.ComponentHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import search.TextSearchKt;

/**
 * Test application holding the component the way CatLanguageApplication does, used until that
 * class builds (it names the missing SplashActivity).
 */
public class DiTestApp extends Application implements ComponentHolder {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new TextSearchKt(this, 17));

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
