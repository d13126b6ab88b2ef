package factory;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cat.language.keyboard.wallpaper.viewmodel.RemoteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.cat.language.keyboard.wallpaper.viewmodel.RemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * The activity component: one per activity instance. It injects each screen's fields from the
 * singleton component and hands Hilt's view-model factory the keys of the Hilt view models.
 */
public final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.done_pause_oc.DonePauseOCActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity_GeneratedInjector,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint {
    final ProviderModules singletonC;
    final ActivityRetainedCImpl activityRetainedC;
    final Activity activity;

    private ActivityCImpl(ProviderModules singletonC, ActivityRetainedCImpl activityRetainedC, Activity activity) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                new ViewModelCImpl.Builder(singletonC));
    }

    Map<Class<?>, Boolean> getViewModelKeys() {
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(3)
                .put(ViewModelCImpl.AVATAR_VIEW_MODEL_KEY, true)
                .put(LocalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocalViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                .put(RemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RemoteViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                .build());
    }

    @Override public void injectCategoryActivity(com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity x) { x.sharedPref = (com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get(); }
    @Override public void injectZenleVelActivity(com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity x) { x.sharedPref = (com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get(); }
    @Override public void injectCategoryOCPauseActivity(com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity x) { x.sharedPref = (com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get(); }
    @Override public void injectPauseOcActivity(com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity x) { x.sharedPref = (com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get(); }
    @Override public void injectDonePauseOCActivity(com.cat.language.keyboard.wallpaper.ui.done_pause_oc.DonePauseOCActivity x) { x.sharedPref = (com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get(); }
    @Override public void injectCatStudioActivity(com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity x) { x.sharedPref = (com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get(); }
    @Override public void injectBackGroundActivity(com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity x) { x.sharedPref = (com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get(); }
    @Override public void injectCustomizeActivity(com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity x) { x.sharedPref = (com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get(); }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCImpl.Builder(singletonC, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCImpl.Builder();
    }

    static final class Builder implements ActivityComponentBuilder {
        private final ProviderModules singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        private Activity activity;

        Builder(ProviderModules singletonC, ActivityRetainedCImpl activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public Builder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonC, activityRetainedC, activity);
        }
    }
}
