/*
 * Holds the app-wide bindings and builds the retained component that sits under it. Builder takes
 * the application context module, and build() creates the three other modules and calls the
 * constructor, which fills every supplier field in initialize. Each supplier is a
 * DependencyProvider wrapped in DoubleCheck, so the first get() makes the object and each later
 * get() returns that same object. Child components such as FragmentCImpl read these fields
 * directly.
 */
package factory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.di.RepositoryModule;
import com.cat.language.keyboard.wallpaper.di.RoomModule;
import com.cat.language.keyboard.wallpaper.di.SharedPreferencesModule;

/**
 * The singleton component. Each binding is a DependencyProvider (switchId 0) wrapped in
 * DoubleCheck, so the app holds one of each for its life.
 */
public final class ProviderModules implements ApplicationComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * The modules are fixed at construction and are never replaced.
     */
    final ApplicationContextModule appContextHolder;
    final SharedPreferencesModule sharedPreferencesModule;
    final RoomModule roomModule;
    final RepositoryModule repositoryModule;

    /**
     * Raw Provider fields, package-visible so child components can read them; initialize sets all
     * of them before the constructor returns.
     */
    Provider sharedPreferencesManagerSupplier;
    Provider sharedPreferencesSupplier;
    Provider apiRepositorySupplier;
    Provider apiHelperSupplier;
    Provider roomRepositorySupplier;
    Provider localRepositorySupplier;
    Provider dataLocalDaoSupplier;
    Provider dataLocalDatabaseSupplier;
    Provider remoteRepositorySupplier;

    private ProviderModules(ApplicationContextModule appContextHolder,
            SharedPreferencesModule sharedPreferencesModule, RoomModule roomModule,
            RepositoryModule repositoryModule) {
        this.appContextHolder = appContextHolder;
        this.sharedPreferencesModule = sharedPreferencesModule;
        this.roomModule = roomModule;
        this.repositoryModule = repositoryModule;
        // Runs after all four modules are assigned, so no supplier exists before the modules it
        // may draw on.
        initialize();
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize() {
        // The second argument selects the binding; the third, 0, is the same on every line here.
        this.sharedPreferencesSupplier = DoubleCheck.provider(new DependencyProvider(this, 1, 0));
        this.sharedPreferencesManagerSupplier = DoubleCheck.provider(new DependencyProvider(this, 0, 0));
        this.apiHelperSupplier = DoubleCheck.provider(new DependencyProvider(this, 3, 0));
        this.apiRepositorySupplier = DoubleCheck.provider(new DependencyProvider(this, 2, 0));
        this.roomRepositorySupplier = DoubleCheck.provider(new DependencyProvider(this, 4, 0));
        this.dataLocalDatabaseSupplier = DoubleCheck.provider(new DependencyProvider(this, 7, 0));
        this.dataLocalDaoSupplier = DoubleCheck.provider(new DependencyProvider(this, 6, 0));
        this.localRepositorySupplier = DoubleCheck.provider(new DependencyProvider(this, 5, 0));
        this.remoteRepositorySupplier = DoubleCheck.provider(new DependencyProvider(this, 8, 0));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on each call, each one bound to this singleton component.
        return new ActivityRetainedCImpl.Builder(this);
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // A null module is rejected at once.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public ApplicationComponent build() {
            // Throws IllegalStateException if applicationContextModule() was skipped; the other
            // three modules need no input and are created right here.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new ProviderModules(applicationContextModule, new SharedPreferencesModule(),
                    new RoomModule(), new RepositoryModule());
        }
    }

    /** Hilt's fragment context fix stays on: no module disables it. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
