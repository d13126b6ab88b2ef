package com.cat.language.keyboard.wallpaper.data.local

/**
 * A row of data_local; a null id is assigned by SQLite on insert.
 */
data class DataLocalEntity(
    val id: Int?,
    val Uri: String,
    val TimeCreated: Long
)
