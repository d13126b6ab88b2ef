/*
 * Checks the app's dependency graph under Robolectric, where the test application serves as a
 * ComponentHolder whose generated component is read through ProviderModules' suppliers. The tests
 * compare instances by identity. First, the component and each singleton supplier must give one
 * object every time. Then, activities and view models built through HiltTestActivity's factory
 * must receive those same objects, while each activity still gets its own view model instances.
 */
package factory

import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import app.zenlevel.AvatarViewModel
import com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel
import com.cat.language.keyboard.wallpaper.viewmodel.RemoteViewModel
import component.ComponentHolder
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ComponentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The getter is read anew on each use, and the cast throws ClassCastException if the component
     * does not implement ProviderModules.
     */
    private val component get() = (app as ComponentHolder).generatedComponent() as ProviderModules

    @Test
    fun applicationStartsWithItsSingletonComponent() {
        val holder = app as ComponentHolder
        assertTrue(holder.generatedComponent() is ApplicationComponent)
        assertSame(holder.generatedComponent(), holder.generatedComponent())
    }

    @Test
    fun singletonsAreSingleForTheAppsLife() {
        val c = component
        // Each supplier is asked twice, and assertSame passes only when both calls return the
        // identical object.
        listOf(
            c.sharedPreferencesManagerSupplier, c.sharedPreferencesSupplier, c.dataLocalDatabaseSupplier,
            c.dataLocalDaoSupplier, c.apiHelperSupplier, c.apiRepositorySupplier, c.roomRepositorySupplier,
            c.localRepositorySupplier, c.remoteRepositorySupplier,
        ).forEach { assertSame(it.get(), it.get()) }
    }

    @Test
    fun screensReceiveTheSameInjectedSingletons() {
        // setup() drives the activity from onCreate through onResume, so its injected fields are
        // set before they are read below.
        val main = Robolectric.buildActivity(com.cat.language.keyboard.wallpaper.ui.MainActivity::class.java).setup().get()
        val version = Robolectric.buildActivity(com.cat.language.keyboard.wallpaper.ui.version.VersionActivity::class.java).setup().get()
        assertSame(component.sharedPreferencesManagerSupplier.get(), main.sharedPref)
        assertSame(main.sharedPref, version.sharedPref)
        assertSame(component.apiRepositorySupplier.get(), main.apiRepository)
    }

    @Test
    fun viewModelsResolveThroughHiltsFactoryWithTheSingletonRepositories() {
        val first = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        // A second activity has its own ViewModelStore, so the same view model class yields a
        // separate instance there.
        val second = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val avatar = ViewModelProvider(first)[AvatarViewModel::class.java]
        val local = ViewModelProvider(first)[LocalViewModel::class.java]
        val remote = ViewModelProvider(first)[RemoteViewModel::class.java]
        val otherLocal = ViewModelProvider(second)[LocalViewModel::class.java]
        assertSame(component.roomRepositorySupplier.get(), avatar.repository)
        // Asking the same owner again returns the instance cached in its ViewModelStore.
        assertSame(remote, ViewModelProvider(first)[RemoteViewModel::class.java])
        assertNotSame(local, otherLocal)
        assertSame(local.roomRepository, otherLocal.roomRepository)
        assertSame(component.localRepositorySupplier.get(), otherLocal.repository)
    }
}
