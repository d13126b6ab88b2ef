package app.callback

import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity

/**
 * Passes the chosen name and the listed files to createStickerPack. Kinds 0 and 1 pick
 * their own callback variant, and any other kind uses variant 2.
 */
class FilterAction(
    private val activity: LibraryActivity,
    private val holder: List<String>,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(path: String) {
        when (kind) {
            0 -> {
                activity.resetSelection()
                LibraryActivity.createStickerPack(activity, path, ArrayList(holder), WhatsappPackCallback(activity, 0))
            }

            1 -> {
                activity.resetSelection()
                LibraryActivity.createStickerPack(activity, path, ArrayList(holder), WhatsappPackCallback(activity, 1))
            }

            else -> {
                activity.resetSelection()
                LibraryActivity.createStickerPack(activity, path, ArrayList(holder), WhatsappPackCallback(activity, 2))
            }
        }
    }
}
