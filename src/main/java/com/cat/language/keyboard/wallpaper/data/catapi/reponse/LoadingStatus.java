package com.cat.language.keyboard.wallpaper.data.catapi.reponse;

import collections.ListFactory;

import enums.EnumEntries;

public enum LoadingStatus {
    Idle,
    Loading,
    Success,
    Error,
    LoadingMore,
    Refresh;

    /**
     * Built once from values(), so getEntries() does not copy the array on each call.
     */
    private static final EnumEntries $ENTRIES = ListFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
