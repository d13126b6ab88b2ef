/*
 * States a loading screen can report, from idle through error, including paging and refresh.
 */
package com.cat.language.keyboard.wallpaper.data.catapi.reponse;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadingStatus {
    Idle,
    Loading,
    Success,
    Error,
    LoadingMore,
    Refresh;

    /**
     * Built once from values(), so getEntries returns the same list instead of copying the array
     * on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
