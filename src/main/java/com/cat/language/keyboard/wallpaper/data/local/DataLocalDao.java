/*
 * Room access contract for locally saved entries: insert one, delete by theme path, and observe
 * all of them as a Flow of lists.
 */
package com.cat.language.keyboard.wallpaper.data.local;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface DataLocalDao {
    void delete(String themePath);

    void insert(DataLocalEntity dataLocalEntity);

    Flow<List<DataLocalEntity>> select();
}
