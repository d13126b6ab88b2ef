/*
 * Builds RemoteViewModel instances for injection. It pulls a RemoteRepository from the stored
 * provider on each get and hands it to newInstance.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

import com.cat.language.keyboard.wallpaper.repository.RemoteRepository;

public final class RemoteViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider repositoryProvider;

  private RemoteViewModel_Factory(javax.inject.Provider repository) {
    this.repositoryProvider = repository;
  }

  @Override
  public RemoteViewModel get() {
    // A new view model is created on every call. A provider that yields a non-RemoteRepository
    // value throws ClassCastException here.
    return newInstance((RemoteRepository) repositoryProvider.get());
  }

  public static RemoteViewModel_Factory create(javax.inject.Provider repository) {
    return new RemoteViewModel_Factory(repository);
  }

  public static RemoteViewModel newInstance(RemoteRepository repository) {
    return new RemoteViewModel(repository);
  }
}
