/*
 * Declares a final class with no fields or methods.
 */
package com.cat.language.keyboard.wallpaper.model;

public final class FigureModelKt {

}
