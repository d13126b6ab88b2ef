/*
 * Declares an empty final class with no fields or methods.
 */
package com.cat.language.keyboard.wallpaper.utils.whatsapp;

public final class EmptyPlaceholder {
}
