/*
 * Holds LocalViewModel's fully qualified class name as a string key for the provide method, next
 * to a static field typed with that class.
 */
package com.cat.language.keyboard.wallpaper.viewmodel;

public final class LocalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel";

  static LocalViewModel keepFieldType;
}
