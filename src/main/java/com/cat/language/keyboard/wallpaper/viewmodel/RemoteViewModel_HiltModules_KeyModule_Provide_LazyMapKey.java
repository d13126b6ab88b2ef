/*
 * Holds RemoteViewModel's fully qualified class name as a string key for the provide method, plus
 * a static field typed with that class.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

public final class RemoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cat.language.keyboard.wallpaper.viewmodel.RemoteViewModel";

  static RemoteViewModel keepFieldType;
}
