/*
 * A thin wrapper over DataLocalDao that exposes its selected rows and inserts or deletes rows by
 * category.
 */
package com.cat.language.keyboard.wallpaper.repository

import com.cat.language.keyboard.wallpaper.data.local.DataLocalDao
import com.cat.language.keyboard.wallpaper.data.local.DataLocalEntity

class LocalRepository(private val dao: DataLocalDao) {
    /**
     * Read once, when the repository is constructed.
     */
    val dataLocal = dao.select()

    suspend fun insert(colorsEntity: DataLocalEntity){
        dao.insert(colorsEntity)
    }

    suspend fun delete(category : String){
        dao.delete(category)
    }
}
