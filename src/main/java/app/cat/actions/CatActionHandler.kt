/*
 * Implements a single two-argument function whose behaviour depends on the kind fixed at
 * construction, with owner supplying the context that each branch casts it to. Kinds 0 and 1
 * search a character sequence from a start index for the next delimiter and report its position
 * and length, or null when none is left. Kind 2 handles a color-item tap in ZenleVelActivity: it
 * updates the color adapter, the stored selection for the current body part and the icon, and
 * picks at random when the type is dice. Every other kind handles background-list actions in
 * BackGroundActivity: drawing an item, confirming a delete, opening the editor or starting the
 * category screen.
 */
package app.cat.actions

import android.content.Intent
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import com.cat.language.keyboard.wallpaper.model.BodyPartModel
import com.cat.language.keyboard.wallpaper.model.ColorCatModel
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity
import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActionDispatcher
import com.cat.language.keyboard.wallpaper.utils.DataHelper
import app.background.BackGroundFileAction
import dialog.ExitDialog

// Several two-argument callbacks in one class; kind selects which one runs.
class CatActionHandler(
    val owner: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The unchecked casts rely on each caller pairing kind with matching owner, p1 and p2 types; a
     * mismatch throws ClassCastException here rather than returning null. Kinds 0 and 1 return
     * Pair<Int, Int> or null, and the rest return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind other than 0–2 falls through to the background-list branch. Kind 3 (a flow
        // collector's context check) held library internals that no caller selects; it is left out.
        return when (kind) {
            0 -> {
                // Next position of any delimiter char, paired with its length 1.
                val delimiters = owner as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // The search is case-sensitive, and indexOfAny treats a startIndex below zero as
                // zero. For delimiters [',', ';'], the text "a;b,c" and start 0, the match is ';'
                // at 1, giving Pair(1, 1).
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                // The length is always 1 because each delimiter is a single character.
                if (index >= 0) Pair(index, 1) else null
            }
            1 -> {
                // Next position of any delimiter string, paired with the matched length.
                val strings = owner as List<String>
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // A single delimiter goes straight to indexOf. Several delimiters need the
                // position-by-position scan below so that the earliest position wins, whatever the
                // list order.
                val found: Pair<Int, String>? = if (strings.size == 1) {
                    val string = strings.single()
                    val index = sequence.indexOf(string, startIndex)
                    if (index >= 0) Pair(index, string) else null
                } else {
                    // The range runs through sequence.length inclusive, so an empty delimiter
                    // still matches at the very end; a negative startIndex starts the scan at 0.
                    val indices = startIndex.coerceAtLeast(0)..sequence.length
                    var match: Pair<Int, String>? = null
                    // Both branches perform the same scan. At each position the first delimiter in
                    // list order that matches wins, so ["ab", "abc"] on "xabc" from 0 gives (1,
                    // "ab"), not the longer "abc".
                    if (sequence is String) {
                        for (index in indices) {
                            val matchingString = strings.firstOrNull {
                                // Compares the whole delimiter with the text starting at index,
                                // case-sensitively. A delimiter that would run past the end of
                                // sequence gives false instead of throwing.
                                it.regionMatches(0, sequence, index, it.length, false)
                            }
                            if (matchingString != null) {
                                match = Pair(index, matchingString)
                                break
                            }
                        }
                    } else {
                        for (index in indices) {
                            val matchingString = strings.firstOrNull {
                                it.regionMatches(0, sequence, index, it.length, false)
                            }
                            if (matchingString != null) {
                                match = Pair(index, matchingString)
                                break
                            }
                        }
                    }
                    match
                }
                // Only the matched string's length is returned, so the example above yields
                // Pair(1, 2); null passes through when nothing matched.
                found?.let { Pair(it.first, it.second.length) }
            }
            // p1 is the tapped color position and p2 its type. All reads go through the body part
            // at bodyPartAdapter.selectedIndex and its ColorCatModel at
            // listAdapter.selectedPosition.
            2 -> {
                val activity = owner as ZenleVelActivity
                val position = p1 as Int
                val type = p2 as String
                // Online-only categories need a connection. Without one, the tap only shows a
                // toast and leaves the adapter and selections unchanged.
                if (DataHelper.arrCat[activity.catPosition].checkDataOnline && !activity.isInternetAvailable(activity.applicationContext)) {
                    (activity.showToast(activity, R.string.please_check_your_network_connection))
                    return Unit
                }
                // Each branch records slot 0 of the body part's selection list as the chosen item
                // and slot 1 as the color list position. It then resubmits the same list after
                // setting selectedPosition.
                if (type == "none") {
                    activity.colorAdapter.selectedPosition = position
                    activity.colorAdapter
                        .submitList(((activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).listPath[activity.listAdapter.selectedPosition] as ColorCatModel).listPath)
                    (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[0] = position
                    (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[1] = activity.listAdapter.selectedPosition
                    // The none type passes 24 as the last argument; every other path passes 28.
                    ZenleVelActivity.applyIconDefaults(
                        activity,
                        (activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).icon,
                        position,
                        24
                    )
                } else if (type == "dice") {
                    // Pick a random item, skipping the leading placeholder entries.
                    when (((activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).listPath[activity.listAdapter.selectedPosition] as ColorCatModel).listPath[0] as String) {
                        "dice" -> {
                            // With dice at index 0, only that entry is a placeholder, so a random
                            // pick needs at least two real items. For size 5 the range is 1 until
                            // 5, picking from 1 to 4.
                            if (
                                ((activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).listPath[activity.listAdapter.selectedPosition] as ColorCatModel).listPath.size > 2
                            ) {
                                val range = 1 until
                                    ((activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).listPath[activity.listAdapter.selectedPosition] as ColorCatModel).listPath.size
                                val randomPosition = range.random()
                                activity.colorAdapter.selectedPosition = randomPosition
                                activity.colorAdapter.submitList(
                                    ((activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).listPath[activity.listAdapter.selectedPosition] as ColorCatModel).listPath
                                )
                                (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[0] = randomPosition
                                (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[1] = activity.listAdapter.selectedPosition
                                ZenleVelActivity.applyIconDefaults(
                                    activity,
                                    (activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).icon,
                                    randomPosition,
                                    28
                                )
                            } else {
                                // With one real item or fewer, position 1 is selected directly and
                                // the toast explains that nothing could be randomized.
                                activity.colorAdapter.selectedPosition = 1
                                activity.colorAdapter.submitList(
                                    ((activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).listPath[activity.listAdapter.selectedPosition] as ColorCatModel).listPath
                                )
                                (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[0] = 1
                                (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[1] = activity.listAdapter.selectedPosition
                                ZenleVelActivity.applyIconDefaults(
                                    activity,
                                    (activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).icon,
                                    1,
                                    28
                                )
                                activity.showToast(
                                    activity,
                                    R.string.the_layer_have_only_one_item
                                )
                            }
                        }
                        "none" -> {
                            // A leading none entry means indices 0 and 1 are placeholders, so the
                            // threshold is one higher; size 4 gives the range 2 until 4, picking 2
                            // or 3. A first entry that is neither dice nor none leaves everything
                            // unchanged.
                            if (
                                ((activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).listPath[activity.listAdapter.selectedPosition] as ColorCatModel).listPath.size > 3
                            ) {
                                val range = 2 until
                                    ((activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).listPath[activity.listAdapter.selectedPosition] as ColorCatModel).listPath.size
                                val randomPosition = range.random()
                                activity.colorAdapter.selectedPosition = randomPosition
                                activity.colorAdapter.submitList(
                                    ((activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).listPath[activity.listAdapter.selectedPosition] as ColorCatModel).listPath
                                )
                                (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[0] = randomPosition
                                (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[1] = activity.listAdapter.selectedPosition
                                ZenleVelActivity.applyIconDefaults(
                                    activity,
                                    (activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).icon,
                                    randomPosition,
                                    28
                                )
                            } else {
                                // Unlike the dice layout, falling back to the single item here
                                // shows no toast.
                                activity.colorAdapter.selectedPosition = 2
                                activity.colorAdapter.submitList(
                                    ((activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).listPath[activity.listAdapter.selectedPosition] as ColorCatModel).listPath
                                )
                                (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[0] = 2
                                (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[1] = activity.listAdapter.selectedPosition
                                ZenleVelActivity.applyIconDefaults(
                                    activity,
                                    (activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).icon,
                                    2,
                                    28
                                )
                            }
                        }
                    }
                } else {
                    // Any other type is treated as a direct pick of position; slot 0 stores p1,
                    // which is that same value.
                    activity.colorAdapter.selectedPosition = position
                    activity.colorAdapter
                        .submitList(((activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).listPath[activity.listAdapter.selectedPosition] as ColorCatModel).listPath)
                    (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[0] = p1
                    (activity.selections[activity.bodyPartAdapter.selectedIndex] as MutableList<Any>)[1] = activity.listAdapter.selectedPosition
                    ZenleVelActivity.applyIconDefaults(
                        activity,
                        (activity.bodyParts[activity.bodyPartAdapter.selectedIndex] as BodyPartModel).icon,
                        position,
                        28
                    )
                }
                Unit
            }
            else -> {
                // p1 is a background file path and p2 the action requested for it.
                val activity = owner as BackGroundActivity
                val path = p1 as String
                val type = p2 as String
                if (type == "item") {
                    activity.binding.drawView.addCat(path)
                } else if (type == "delete") {
                    // Deletion waits for the dialog, and BackGroundFileAction kind 0 runs only
                    // when the user confirms.
                    ExitDialog(activity, "delete").apply {
                        onConfirm = BackGroundFileAction(
                            activity,
                            path,
                            0
                        )
                    }.show()
                } else if (type == "edit") {
                    (activity.viewModel.getAvatar(
                        path,
                        CustomizeActionDispatcher(1 + 4, activity, path) as (AvatarModel?) -> Unit
                    ))
                } else if (type == "addnewcat") {
                    (activity.startActivity(
                        Intent(
                            activity.applicationContext,
                            CategoryActivity::class.java
                        ).putExtra("bg", true)
                    ))
                }
                // edit loads the avatar at path and hands the result, possibly null, to
                // CustomizeActionDispatcher kind 5. addnewcat opens CategoryActivity with the bg
                // extra set to true. Any other type does nothing.
                Unit
            }
        }
    }
}
