package factory;

import com.cat.language.keyboard.wallpaper.utils.SharedPreferencesManager;
import com.cat.language.keyboard.wallpaper.repository.ApiRepository;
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
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        com.cat.language.keyboard.wallpaper.ui.MainActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.splash.SplashActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.done_pause_oc.DonePauseOCActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.success.SuccessActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.settings.SettingsActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.version.VersionActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.interact.InteractActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.view.ViewActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.preview.PreviewActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.no_internet.NoInternetActivity_GeneratedInjector,
        com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity_GeneratedInjector {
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

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCImpl.Builder(singletonC, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCImpl.Builder();
    }

    @Override
    public void injectMainActivity(com.cat.language.keyboard.wallpaper.ui.MainActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
        x.apiRepository = (ApiRepository) singletonC.apiRepositorySupplier.get();
    }

    @Override
    public void injectCategoryActivity(com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectSplashActivity(com.cat.language.keyboard.wallpaper.ui.splash.SplashActivity x) {
        com.cat.language.keyboard.wallpaper.ui.splash.SplashActivity_MembersInjector.injectApiRepository(x, (ApiRepository) singletonC.apiRepositorySupplier.get());
        com.cat.language.keyboard.wallpaper.ui.splash.SplashActivity_MembersInjector.injectSharedPref(x, (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get());
    }

    @Override
    public void injectSuccessActivityCat(com.cat.language.keyboard.wallpaper.ui.successcat.SuccessActivityCat x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectLibraryActivity(com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectDonePauseOCActivity(com.cat.language.keyboard.wallpaper.ui.done_pause_oc.DonePauseOCActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectCatViewActivity(com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectSuccessActivity(com.cat.language.keyboard.wallpaper.ui.success.SuccessActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectSettingsActivity(com.cat.language.keyboard.wallpaper.ui.settings.SettingsActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectPermissionActivity(com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectBackGroundActivity(com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectVersionActivity(com.cat.language.keyboard.wallpaper.ui.version.VersionActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectInteractActivity(com.cat.language.keyboard.wallpaper.ui.interact.InteractActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectCatStudioActivity(com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectPauseOcActivity(com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectViewActivity(com.cat.language.keyboard.wallpaper.ui.view.ViewActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectIntroActivity(com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectZenleVelActivity(com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectCategoryOCPauseActivity(com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectCustomizeActivity(com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity x) {
        com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity_MembersInjector.injectSharedPref(x, (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get());
    }

    @Override
    public void injectPreviewActivity(com.cat.language.keyboard.wallpaper.ui.preview.PreviewActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectNoInternetActivity(com.cat.language.keyboard.wallpaper.ui.no_internet.NoInternetActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
    }

    @Override
    public void injectLanguageActivity(com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity x) {
        x.sharedPref = (SharedPreferencesManager) singletonC.sharedPreferencesManagerSupplier.get();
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
