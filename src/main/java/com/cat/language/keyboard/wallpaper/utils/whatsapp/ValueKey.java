/*
 * Gathers shared constants: a 512 by 512 bitmap size, album names, internal JSON file names,
 * integer codes for navigation tabs, background kinds, design kinds, edit mode and view type, and
 * settings for random stickers.
 */
package com.cat.language.keyboard.wallpaper.utils.whatsapp;

public final class ValueKey {

    /**
     * The only instance, since the constructor is private.
     */
    public static final ValueKey INSTANCE = new ValueKey();

    public static final int WIDTH_BITMAP = 512;

    public static final int HEIGHT_BITMAP = 512;

    public static final String DOWNLOAD_ALBUM = "Christmas OC Maker";

    public static final String DOWNLOAD_ALBUM_BACKGROUND = "Image Background";

    public static final int SUGGESTION = -1;

    public static final String SUGGESTION_FILE_INTERNAL = "suggestion_json.txt";

    /**
     * The four navigation codes run from 0 to 3 and are all distinct.
     */
    public static final int TEXT_NAVIGATION = 3;

    public static final int STICKER_NAVIGATION = 1;

    public static final int SPEECH_NAVIGATION = 2;

    public static final int BACKGROUND_NAVIGATION = 0;

    public static final String DATA_FILE_INTERNAL = "data_json.txt";

    public static final String DATA_FILE_API_INTERNAL = "data_api_json.txt";

    public static final int POSITION_API = 2;

    /**
     * The background kinds are 0 for an image and 1 for a colour.
     */
    public static final int IMAGE_BACKGROUND = 0;

    public static final int COLOR_BACKGROUND = 1;

    public static final int AVATAR_TYPE = 0;

    public static final int MY_DESIGN_TYPE = 1;

    public static final String EDIT_FILE_INTERNAL = "data_edit.json";

    /**
     * EDIT and CREATE are 1 and 0, so they differ and can be told apart.
     */
    public static final int EDIT = 1;

    public static final int CREATE = 0;

    public static final String RANDOM_TEMP_ALBUM = "RANDOM_TEMP_ALBUM";

    public static final int RANDOM_QUANTITY = 5;
    public static final String RANDOM_IDENTIFIER_FOR_ADDING_STICKER_TO_WHATSAPP = "RANDOM_IDENTIFIER_FOR_WHATSAPP_STICKER";

    /**
     * TYPE_SUCCESS is 1 and TYPE_VIEW is 0.
     */
    public static final int TYPE_SUCCESS = 1;

    public static final int TYPE_VIEW = 0;

    private ValueKey() {
    }

}
