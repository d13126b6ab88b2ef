/*
 * Gives Hilt's view-model factory the providers for the app's view models. Builder is made with
 * the singleton component and must receive a SavedStateHandle and a ViewModelLifecycle; build()
 * then yields a component whose three providers all draw on that singleton component.
 * getHiltViewModelMap turns those providers into the class-keyed map that the factory looks up.
 */
package factory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cat.language.keyboard.wallpaper.viewmodel.RemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

/**
 * The view-model component, built once per view model by Hilt's view-model factory. Its map holds
 * one DependencyProvider (switchId 1) per Hilt view model, keyed by class name.
 */
public final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Key for the first map entry; the other two keys come from the generated LazyMapKey classes.
     */
    static final String AVATAR_VIEW_MODEL_KEY = "app.zenlevel.AvatarViewModel";

    private final ProviderModules singletonC;
    private final Provider avatarViewModelProvider;
    private final Provider localViewModelProvider;
    private final Provider remoteViewModelProvider;

    private ViewModelCImpl(ProviderModules singletonC) {
        this.singletonC = singletonC;
        // These providers are not wrapped in DoubleCheck, so nothing is cached at this level. The
        // second argument picks the view model, and the third, 1, is shared by all three
        // providers.
        this.avatarViewModelProvider = new DependencyProvider(singletonC, 0, 1);
        this.localViewModelProvider = new DependencyProvider(singletonC, 1, 1);
        this.remoteViewModelProvider = new DependencyProvider(singletonC, 2, 1);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // String keys let LazyClassKeyMap resolve each class only when it is looked up. The map is
        // rebuilt on every call and sized for its three entries.
        return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(3)
                .put(AVATAR_VIEW_MODEL_KEY, (Provider<ViewModel>) avatarViewModelProvider)
                .put(LocalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider<ViewModel>) localViewModelProvider)
                .put(RemoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider<ViewModel>) remoteViewModelProvider)
                .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty because no view model here takes assisted arguments.
        return Collections.emptyMap();
    }

    static final class Builder implements ViewModelComponentBuilder {
        private final ProviderModules singletonC;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        Builder(ProviderModules singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public Builder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Throws IllegalStateException if either setter was skipped, checking the
            // SavedStateHandle first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonC);
        }
    }
}
