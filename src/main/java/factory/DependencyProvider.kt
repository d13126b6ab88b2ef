/*
 * Builds objects for an injection graph on demand. Each instance is bound to one slot, picked by
 * switchId and index, and its get call builds that slot's object through the matching module
 * factory method. Any input a slot needs is fetched from another supplier held on the shared
 * ProviderModules, so one request can pull a chain of others: the Dao slot, for example, first
 * asks dataLocalDatabaseSupplier for the database. Under switchId 0 the slots yield preferences,
 * repositories, the API and the Room database, and any other switchId yields view models.
 */
package factory

import android.content.SharedPreferences

import app.zenlevel.AvatarViewModel

import com.cat.language.keyboard.wallpaper.data.catapi.ApiHelper
import com.cat.language.keyboard.wallpaper.data.local.DataLocalDao
import com.cat.language.keyboard.wallpaper.data.local.DataLocalDatabase
import com.cat.language.keyboard.wallpaper.data.local.RoomRepository
import com.cat.language.keyboard.wallpaper.di.RepositoryModule_ProvideLocalRepositoryFactory
import com.cat.language.keyboard.wallpaper.di.RepositoryModule_ProvideRemoteRepositoryFactory
import com.cat.language.keyboard.wallpaper.di.RepositoryModule_ProviderApiFactory
import com.cat.language.keyboard.wallpaper.di.RepositoryModule_ProviderApiRepositoryFactory
import com.cat.language.keyboard.wallpaper.di.RepositoryModule_ProviderRepositoryFactory
import com.cat.language.keyboard.wallpaper.di.RoomModule_ProvideDaoFactory
import com.cat.language.keyboard.wallpaper.di.RoomModule_ProvideDatabaseFactory
import com.cat.language.keyboard.wallpaper.di.SharedPreferencesModule_ProvideSharePreferencesManagerFactory
import com.cat.language.keyboard.wallpaper.di.SharedPreferencesModule_ProvideSharedPreferencesFactory
import com.cat.language.keyboard.wallpaper.repository.LocalRepository
import com.cat.language.keyboard.wallpaper.repository.RemoteRepository
import com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel
import com.cat.language.keyboard.wallpaper.viewmodel.RemoteViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import javax.inject.Provider

/**
 * Neither number is checked until get runs, so an index outside its group's range only fails then,
 * with an AssertionError.
 */
class DependencyProvider(val modules: ProviderModules, val index: Int, val switchId: Int) : Provider<Any?> {
    override fun get(): Any? {
        // The four modules are read afresh from ProviderModules on each call rather than kept by
        // this instance.
        val m = modules
        val sharePreferencesModule = m.sharedPreferencesModule
        val roomModule = m.roomModule
        val appContextModule = m.appContextHolder
        val repositoryModule = m.repositoryModule
        // Only 0 selects the first group, and every other value, such as 1 or 7, falls to the
        // view-model group.
        return when (switchId) {
            0 -> {
                when (index) {
                    // Each supplier result is cast with as, so a supplier that returns null or
                    // another type makes the cast throw here.
                    0 -> SharedPreferencesModule_ProvideSharePreferencesManagerFactory.provideSharePreferencesManager(sharePreferencesModule, m.sharedPreferencesSupplier.get() as SharedPreferences)
                    1 -> SharedPreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(sharePreferencesModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextModule))
                    2 -> RepositoryModule_ProviderApiRepositoryFactory.providerApiRepository(repositoryModule, m.apiHelperSupplier.get() as ApiHelper)
                    3 -> RepositoryModule_ProviderApiFactory.providerApi(repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule))
                    4 -> RepositoryModule_ProviderRepositoryFactory.providerRepository(repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule))
                    5 -> RepositoryModule_ProvideLocalRepositoryFactory.provideLocalRepository(repositoryModule, m.dataLocalDaoSupplier.get() as DataLocalDao)
                    6 -> RoomModule_ProvideDaoFactory.provideDao(roomModule, m.dataLocalDatabaseSupplier.get() as DataLocalDatabase)
                    7 -> RoomModule_ProvideDatabaseFactory.provideDatabase(roomModule, ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule))
                    // The remote repository is built from the module alone, with no other supplier
                    // consulted.
                    8 -> RepositoryModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(repositoryModule)
                    else -> throw AssertionError(index)
                }
            }
            else -> {
                // A new view model is constructed on every get, and nothing here keeps an instance
                // between calls.
                when (index) {
                    0 -> {
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextModule)
                        val repository = m.roomRepositorySupplier.get() as RoomRepository
                        // AvatarViewModel gets its repository through a property set right after
                        // construction, not through its constructor.
                        AvatarViewModel().also { it.repository = repository }
                    }
                    // Arguments are resolved left to right, so the Room repository supplier is
                    // asked before the local one.
                    1 -> LocalViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextModule), m.roomRepositorySupplier.get() as RoomRepository, m.localRepositorySupplier.get() as LocalRepository)
                    2 -> RemoteViewModel(m.remoteRepositorySupplier.get() as RemoteRepository)
                    else -> throw AssertionError(index)
                }
            }
        }
    }
}
