package app.callback

import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity
import kotlin.jvm.internal.Ref

/**
 * Passes the chosen path and the list held in holder to createStickerPack. Kinds 0 and 1 pick
 * their own callback variant, and any other kind uses variant 2.
 */
class FilterAction(
    private val activity: LibraryActivity,
    private val holder: Ref.ObjectRef<ArrayList<String>>,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(path: String) {
        when (kind) {
            0 -> {
                activity.resetSelection()
                // holder.element is read at call time, so a list swapped into holder after
                // construction is the one used.
                LibraryActivity.createStickerPack(activity, path, holder.element, WhatsappPackCallback(activity, 0))
            }

            1 -> {
                activity.resetSelection()
                LibraryActivity.createStickerPack(activity, path, holder.element, WhatsappPackCallback(activity, 1))
            }

            else -> {
                activity.resetSelection()
                LibraryActivity.createStickerPack(activity, path, holder.element, WhatsappPackCallback(activity, 2))
            }
        }
    }
}
