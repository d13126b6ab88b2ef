/*
 * Access contract for AvatarModel rows keyed by path: insert returning a row id, delete returning
 * a count, and a single lookup.
 */
package com.cat.language.keyboard.wallpaper.data.local.room;

import com.cat.language.keyboard.wallpaper.model.AvatarModel;

public interface Dao {
    long addAvatar(AvatarModel avatarModel);

    int deleteTheme(String themePath);

    AvatarModel getTheme(String themePath);
}
