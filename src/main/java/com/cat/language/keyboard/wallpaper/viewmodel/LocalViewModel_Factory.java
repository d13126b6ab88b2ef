/*
 * Builds LocalViewModel instances for dependency injection. create stores three providers. Each
 * get call pulls one value from every provider, casts it to Application, RoomRepository and
 * LocalRepository in that order, and passes them to newInstance. newInstance can also be called
 * directly with ready objects.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

import android.app.Application;

import com.cat.language.keyboard.wallpaper.data.local.RoomRepository;
import com.cat.language.keyboard.wallpaper.repository.LocalRepository;

public final class LocalViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider appProvider;
  private final javax.inject.Provider roomRepositoryProvider;
  private final javax.inject.Provider repositoryProvider;

  /**
   * The constructor is private, so create is the only way to build a factory.
   */
  private LocalViewModel_Factory(javax.inject.Provider app, javax.inject.Provider roomRepository,
      javax.inject.Provider repository) {
    this.appProvider = app;
    this.roomRepositoryProvider = roomRepository;
    this.repositoryProvider = repository;
  }

  @Override
  public LocalViewModel get() {
    return newInstance((Application) appProvider.get(), (RoomRepository) roomRepositoryProvider.get(),
        (LocalRepository) repositoryProvider.get());
  }

  public static LocalViewModel_Factory create(javax.inject.Provider app,
      javax.inject.Provider roomRepository, javax.inject.Provider repository) {
    return new LocalViewModel_Factory(app, roomRepository, repository);
  }

  /**
   * Bypasses the providers and constructs the view model from the given arguments.
   */
  public static LocalViewModel newInstance(Application app, RoomRepository roomRepository,
      LocalRepository repository) {
    return new LocalViewModel(app, roomRepository, repository);
  }
}
