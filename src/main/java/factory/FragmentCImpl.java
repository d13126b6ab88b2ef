/*
 * Injects the app's Hilt fragments and passes their view-model and view-component requests on to
 * other components. Its Builder receives the singleton and activity components, takes the
 * fragment, and build() yields one instance tied to all three. Both inject methods read the
 * SharedPreferencesManager from the singleton's DoubleCheck supplier, reached through activityC,
 * so every fragment gets the single instance that supplier caches.
 */
package factory;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The fragment component: one per fragment instance, a child of its activity's component. It
 * injects each fragment's fields and shares the activity's view-model factory.
 */
public final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        ui.home.HomeFragment_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.template.TemplateFragment_GeneratedInjector {
    final ProviderModules singletonC;
    final ActivityCImpl activityC;
    final Fragment fragment;

    private FragmentCImpl(ProviderModules singletonC, ActivityCImpl activityC, Fragment fragment) {
        this.singletonC = singletonC;
        this.activityC = activityC;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating to the activity component means a fragment's view models are made by the same
        // factory as its activity's.
        return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Returns a new builder on each call; a view built under a fragment injects nothing, as
        // ViewCImpl shows.
        return new ViewCImpl.WithFragmentBuilder();
    }

    @Override
    public void injectHomeFragment(ui.home.HomeFragment x) {
        // The cast is needed because the supplier fields are raw Provider types.
        x.sharedPref = (com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager) activityC.singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectTemplateFragment(com.cat.language.keyboard.wallpaper.ui.template.TemplateFragment x) {
        // Sets the same value as injectHomeFragment, but through the members injector rather than
        // a direct field write.
        com.cat.language.keyboard.wallpaper.ui.template.TemplateFragment_MembersInjector.injectSharedPref(x, (com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager) activityC.singletonC.sharedPreferencesManagerSupplier.get());
    }

    static final class Builder implements FragmentComponentBuilder {
        private final ProviderModules singletonC;
        private final ActivityCImpl activityC;
        private Fragment fragment;

        Builder(ProviderModules singletonC, ActivityCImpl activityC) {
            this.singletonC = singletonC;
            this.activityC = activityC;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            // A null fragment throws here, before build is ever reached.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Throws IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonC, activityC, fragment);
        }
    }
}
