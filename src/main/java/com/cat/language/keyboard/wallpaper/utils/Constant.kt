/*
 * Holds app-wide constants and some mutable, process-wide values in one singleton: permission
 * names and request codes, intent and bundle keys, content type strings, the content hosts,
 * preference key names, and in-memory collections of DataRemote. Because the var fields and
 * collections sit in an object, every caller shares one copy for the life of the process. The
 * collections start empty until other code fills them. The two host URLs are looked up from system
 * properties on each access, not fixed when the object loads.
 */
package com.cat.language.keyboard.wallpaper.utils

import com.cat.language.keyboard.wallpaper.model.DataRemote

object Constant {

    const val SINGLE_CLICK_TIME: Long = 200

    /**
     * Mutable and global, so one timestamp starting at 0 is shared by every caller in the process.
     */
    var lastTimeClick: Long = 0

    const val PER_STORAGE_CODE = 1

    const val PER_STORAGE_ABOVE_33_CODE = 2

    /**
     * POST_NOTIFICATIONS is a runtime permission that exists only from Android 13 (API 33).
     */
    const val PER_POST_NOTIFICATION = "android.permission.POST_NOTIFICATIONS"

    const val PER_NOTIFICATION_CODE = 3

    const val PER_READ_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"

    /**
     * READ_MEDIA_IMAGES exists from Android 13 (API 33) and covers image reads there in place of
     * READ_EXTERNAL_STORAGE.
     */
    const val PER_READ_STORAGE_ABOVE_33 = "android.permission.READ_MEDIA_IMAGES"

    const val NAME_SAVE_FILE = "CatEmoji"

    const val INTENT_REQUEST_CODE = 100

    const val GALLERY_REQUEST_CODE = 100

    const val INTENT_KEY_DETAIL = "intent_key_detail"

    const val INTENT_KEY_LANGUAGE = "intent_key_language"

    const val FROM_SUCCESSFULLY = "from_successfully"

    const val INTENT_KEY = "intent_key"

    const val STICKERS_TYPE = "Stickers"

    const val KEYBOARD_TYPE = "Keyboard"

    const val KEYBOARD_CATEGORY = "Keyboard"

    const val BACKGROUND_TYPE = "background"

    const val CAT_TYPE = "cat"

    const val TEMPLATE_TYPE = "template"

    const val BACKGROUND_TEXT_TYPE = "background_text"

    const val CAT_KEY_BUNDLE = "cat_key_bundle"

    const val BACKGROUND_KEY_BUNDLE = "background_key_bundle"

    const val TAG_CATEGORY = "Tag"

    /**
     * The system properties cat.content.url1 and cat.content.url2 point the two hosts elsewhere
     * (the content servers' stand-in on 127.0.0.1); unset, the hosts below are used.
     */
    val BASE_URL_1: String get() = System.getProperty("cat.content.url1", "https://content-host.example/")

    /**
     * Like BASE_URL_1, the getter runs on every read, so a property set after startup changes
     * later results.
     */
    val BASE_URL_2: String get() = System.getProperty("cat.content.url2", "https://backup-host.example/")

    var BASE_URL = ""

    var BASE_CONNECT = "public/app/ST063_CatLanguage"

    enum class SharedPreferencesEnum {
        SHAREDPREF_RATE_SUCCESSFULLY,
        SHAREDPREF_FIRST_TIME,
        SHAREDPREF_FIRST_TIME_LANGUAGE,
        SHAREDPREF_FIRST_TIME_INTRO,
        SHAREDPREF_FIRST_TIME_PERMISSION,
        SHAREDPREF_FIRST_TIME_INTERACT,
        SHAREDPREF_IN_APP_COUNT,
        SHAREDPREF_LANGUAGE_CODE,
    }

    /**
     * Each map starts empty. Values are the mutable lists themselves, so a caller that edits a
     * list it got from a map changes the shared copy for everyone.
     */
    val stickerMap = mutableMapOf<String, ArrayList<DataRemote>>()

    val catMap = mutableMapOf<String, ArrayList<DataRemote>>()

    val templateMap = mutableMapOf<String, ArrayList<DataRemote>>()

    val MYCAT = "MyCat"

    val MYEMOJICAT = "MyEmojiCat"

    val MYDESIGN = "MyDesign"

    val MYDIY = "MyDiy"

    val REQUEST_STORAGE_PERMISSION: Int = 1234

    /**
     * These lists are shared singletons with no copying on access. Their contents persist until
     * cleared or until the process ends.
     */
    val tagList = arrayListOf<DataRemote>()

    val backgroundTexts = arrayListOf<DataRemote>()

    val keyboards = arrayListOf<DataRemote>()

    val images = arrayListOf<DataRemote>()

}
