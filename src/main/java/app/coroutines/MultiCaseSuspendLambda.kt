/*
 * Packs many small coroutine bodies into one suspend lambda class and picks the body by caseIndex:
 * the values 0 to 17, with any other value running the last one. A caller invokes it with a
 * receiver and a continuation. invoke then calls create to build a fresh instance with the same
 * caseIndex, binding the receiver and argument for that case. It starts that instance at once with
 * a success result. invokeSuspend casts the two captured values to the types its case expects and
 * runs the work straight through, with no suspension point. Its result is Unit, a Boolean or an
 * o01.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import app.zenlevel.AvatarViewModel
import com.cat.language.keyboard.wallpaper.model.AvatarModel
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity
import com.cat.language.keyboard.wallpaper.ui.customize.CustomizeActivity
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity
import com.cat.language.keyboard.wallpaper.ui.preview.PreviewActivity
import com.cat.language.keyboard.wallpaper.ui.template.TemplateFragment
import com.cat.language.keyboard.wallpaper.ui.template.TemplateFragmentInvoker
import com.cat.language.keyboard.wallpaper.utils.newIntent
import com.cat.language.keyboard.wallpaper.viewmodel.LocalViewModel
import com.google.android.gms.internal.ads.l01
import com.google.android.gms.internal.ads.m01
import com.google.android.gms.internal.ads.o01
import com.google.android.gms.internal.ads.wr1
import app.databinding.EditorBinding
import dialog.WallpaperDialog
import drawing.DrawableSource
import font.FontLoader
import app.measurement.MeasurementClient
import migration.EmptySet
import app.sticker.DrawableSticker
import store.Registry
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Suspend lambda whose body is chosen by [caseIndex].
 */
class MultiCaseSuspendLambda(
    receiverInit: Any?,
    argumentInit: Any?,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Values captured for the selected case.
    private val receiver: Any? = receiverInit

    /**
     * Its type depends on caseIndex. For example, it is a ref to a File in cases 3 and 4, and a
     * String in cases 8, 9 and 13.
     */
    private val argument: Any? = argumentInit

    /**
     * Leaves receiver null; the cases that use it (0, 1, 9, 10, 11, 15 and 16) get their receiver
     * later from create's value parameter.
     */
    constructor(argumentInit: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, argumentInit, completion, caseIndex)

    /**
     * Copies caseIndex and argument into a new instance. In cases 0, 1, 9, 10, 11, 15 and 16 the
     * incoming value becomes the receiver; in the others value is ignored and the captured
     * receiver is reused. The casts check types when the instance is built, so a wrong captured
     * value fails here rather than partway through a body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> MultiCaseSuspendLambda(value, argument as ResultBase, next, caseIndex)
            1 -> MultiCaseSuspendLambda(value, argument as LifecycleCoroutineScopeImpl, next, caseIndex)
            2 -> MultiCaseSuspendLambda(receiver as CustomizeActivity, argument as DrawableSticker, next, caseIndex)
            3 -> MultiCaseSuspendLambda(receiver as CustomizeActivity, argument as Ref.ObjectRef<*>, next, caseIndex)
            4 -> MultiCaseSuspendLambda(receiver as TemplateFragment, argument as Ref.ObjectRef<*>, next, caseIndex)
            5 -> MultiCaseSuspendLambda(receiver as Function2<*, *, *>, argument as Uri, next, caseIndex)
            6 -> MultiCaseSuspendLambda(receiver as Function2<*, *, *>, argument as File, next, caseIndex)
            7 -> MultiCaseSuspendLambda(receiver as LocalViewModel, argument as AvatarModel, next, caseIndex)
            8 -> MultiCaseSuspendLambda(receiver as LocalViewModel, argument as String, next, caseIndex)
            9 -> MultiCaseSuspendLambda(value, argument as String, next, caseIndex)
            10 -> MultiCaseSuspendLambda(value, argument as l01, next, caseIndex)
            11 -> MultiCaseSuspendLambda(value, argument as Set<*>, next, caseIndex)
            12 -> MultiCaseSuspendLambda(receiver as AvatarViewModel, argument as AvatarModel, next, caseIndex)
            13 -> MultiCaseSuspendLambda(receiver as AvatarViewModel, argument as String, next, caseIndex)
            14 -> MultiCaseSuspendLambda(receiver as DrawableSource, argument as CatStudioActivity, next, caseIndex)
            15 -> MultiCaseSuspendLambda(value, argument as Function1<*, *>, next, caseIndex)
            16 -> MultiCaseSuspendLambda(value, argument as MeasurementClient, next, caseIndex)
            17 -> MultiCaseSuspendLambda(receiver as DrawableSource, argument as BackGroundActivity, next, caseIndex)
            else -> MultiCaseSuspendLambda(receiver as BackGroundActivity, argument as EditorBinding, next, caseIndex)
        }
    }

    /**
     * Every branch does the same thing, binding p1 through create with p2 as the continuation. The
     * single invokeSuspend call then returns the body's result to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = when (caseIndex) {
            0 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            1 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            2 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            3 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            4 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            5 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            6 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            7 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            8 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            9 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            10 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            11 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            12 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            13 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            14 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            15 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            16 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            17 -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
            else -> create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
        }
        // Seeds the body with Result.success(Unit) so the getOrThrow at its start passes.
        return unit.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows when the coroutine was resumed with a failure; from invoke the result is a
        // success.
        result.getOrThrow()
        return when (caseIndex) {
            // Gives true only when the receiver is a ValueResult whose version is at most the
            // argument's. A null receiver or any other ResultBase gives false. For example,
            // receiver version 3 against argument version 5 gives true, while 6 against 5 gives
            // false.
            0 -> {
                val r = receiver as ResultBase?
                if (r !is ValueResult) {
                    false
                } else {
                    r.version <= (argument as ResultBase).version
                }
            }
            // Lifecycle states order DESTROYED below INITIALIZED. A live lifecycle gets the source
            // registered as its observer. A destroyed one instead cancels the receiver scope's
            // Job, and a scope without a Job is left alone.
            1 -> {
                val scope = receiver as CoroutineScope
                val source = argument as LifecycleCoroutineScopeImpl
                val lifecycle = source.lifecycle
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(source)
                } else {
                    val job = scope.coroutineContext[Job]
                    job?.cancel(null)
                }
                Unit
            }
            // The first sticker is added to the view and tracked in stickerKeyboards, with a
            // single space appended to textKeyboard. Later stickers take the current one's place,
            // so both lists grow only on the first call.
            2 -> {
                val sticker = argument as DrawableSticker
                val activity = receiver as CustomizeActivity
                if (activity.backgroundTextAddedSticker == null) {
                    activity.backgroundTextAddedSticker = sticker
                    activity.binding.stickerView.addSticker(sticker, 1)
                    activity.stickerKeyboards.add(sticker)
                    activity.textKeyboard.add(" ")
                } else {
                    // The swap must happen before reassigning the field, because replaceSticker
                    // needs the sticker that is still on the view.
                    activity.binding.stickerView.replaceSticker(activity.backgroundTextAddedSticker!!, sticker, false)
                    activity.backgroundTextAddedSticker = sticker
                }
                Unit
            }
            // Hides loading, then opens PreviewActivity with the ref's File path as the "path"
            // extra. The ref must hold a File by now, or reading .path fails.
            3 -> with(receiver as CustomizeActivity) {
                dismissLoading()
                startActivity(
                    application.newIntent(PreviewActivity::class.java)
                        .putExtra("path", (argument as Ref.ObjectRef<File>).element.path)
                )
            }
            // Shows a WallpaperDialog for the file in the ref, with its listener built from this
            // fragment through TemplateFragmentInvoker. Exceptions from show() are caught, so the
            // body still completes.
            4 -> with(receiver as TemplateFragment) {
                dismissLoading()
                val dialog = WallpaperDialog(requireContext(), (argument as Ref.ObjectRef<File>).element.path, sharedPref)
                dialog.listener = TemplateFragmentInvoker(this, 3)
                try {
                    dialog.show()
                } catch (e: Exception) {
                }
            }
            // Cases 5 and 6 report to the captured callback with true and a string: the Uri's
            // string form here, or the File's absolute path in case 6.
            5 -> {
                (receiver as Function2<Boolean, String, Unit>)(true, (argument as Uri).toString())
                Unit
            }
            6 -> {
                (receiver as Function2<Boolean, String, Unit>)(true, (argument as File).absolutePath)
                Unit
            }
            // Cases 7 and 8 add an AvatarModel or delete by String through roomRepository. Cases
            // 12 and 13 do the same through AvatarViewModel's repository.
            7 -> {
                (receiver as LocalViewModel).roomRepository.addAvatar(argument as AvatarModel)
                Unit
            }
            8 -> {
                (receiver as LocalViewModel).roomRepository.deleteAvatar(argument as String)
                Unit
            }
            // Cases 9 and 10 follow one sequence on the m01 obtained from r(). They call b(), edit
            // the collection from D() on builder.b, then return e() cast to o01. Case 9 removes
            // the String argument; case 10 puts the entry under the key read from it with C().
            9 -> {
                val builder: wr1 = (receiver as o01).r() as m01
                builder.b()
                (builder.b as o01).D().remove(argument as String)
                builder.e() as o01
            }
            10 -> {
                val builder: wr1 = (receiver as o01).r() as m01
                val entry = argument as l01
                val key = entry.C()
                builder.b()
                (builder.b as o01).D().put(key, entry)
                builder.e() as o01
            }
            // Checks the requested names against the names of the Registry's keys.
            // EmptySet.INSTANCE gives true, any other empty set gives false, and otherwise the
            // result is true once any name is absent. For example, with keys named a and b, a
            // request for {a, c} gives true and one for {a} gives false.
            11 -> {
                val list = (receiver as Registry).asMap().keys.map { it.name }
                val set = argument as Set<String>
                // The check is by identity, so an empty set that is a different object falls
                // through to the isEmpty branch and gives false.
                if (set === EmptySet.INSTANCE) {
                    true
                } else if (set.isEmpty()) {
                    false
                } else {
                    // True when some requested name is not present yet.
                    var missing = false
                    // The search stops at the first missing name; the list lookup is linear, so
                    // cost grows with names times keys.
                    for (name in set) {
                        if (name !in list) {
                            missing = true
                            break
                        }
                    }
                    missing
                }
            }
            12 -> {
                (receiver as AvatarViewModel).repository.addAvatar(argument as AvatarModel)
                Unit
            }
            13 -> {
                (receiver as AvatarViewModel).repository.deleteAvatar(argument as String)
                Unit
            }
            // Cases 14 and 17 add the DrawableSource to an activity's drawView: CatStudioActivity
            // here and BackGroundActivity in case 17.
            14 -> {
                val source = receiver as DrawableSource
                (argument as CatStudioActivity).binding.drawView.add(source)
                Unit
            }
            // Runs the captured function on the Registry bound through create and discards
            // whatever it returns.
            15 -> {
                val registry = receiver as Registry
                (argument as (Registry) -> Any?).invoke(registry)
                Unit
            }
            16 -> throw NullPointerException()
            17 -> {
                val source = receiver as DrawableSource
                (argument as BackGroundActivity).binding.drawView.add(source)
                Unit
            }
            else -> with(receiver as BackGroundActivity) {
                // Resets the BackGroundActivity editor. It clears the draws and the selected
                // layer, empties the text and saves through saveImage to viewModel.pathDefault. It
                // then resets the background and puts color and font selection back to their first
                // choices.
                val dv = binding.drawView
                dv.draws.clear()
                dv.selectedLayer = null
                // Redraws after clearing so the removed draws disappear from the screen.
                dv.invalidate()
                binding.textLayout.text.setText("")
                BackGroundActivity.saveImage(this, viewModel.pathDefault, 4)
                resetBackground()
                // The old entry is deselected before colorAdapter.selected is overwritten, because
                // afterwards its index is lost. textColorList needs at least two entries for index
                // 1.
                viewModel.textColorList[colorAdapter.selected].setSelected(false)
                viewModel.textColorList[1].setSelected(true)
                colorAdapter.selected = 1
                val textLayout = (argument as EditorBinding).textLayout
                textLayout.text.setTextColor(Color.parseColor("#000000"))
                colorAdapter.submitList(viewModel.textColorList)
                // The font is reset only when an entry above 0 is selected. For example, with
                // selected at 3 the code deselects entry 3, selects entry 0, loads its typeface
                // and resubmits the list. When selected is 0 it leaves the font untouched.
                if (fontAdapter.selected > 0) {
                    viewModel.textFontList[fontAdapter.selected].setSelected(false)
                    fontAdapter.selected = 0
                    viewModel.textFontList[0].setSelected(true)
                    // The typeface comes from entry 0's getColor() value, loaded with the root
                    // view's context.
                    textLayout.text.typeface = FontLoader.load(binding.root.context, viewModel.textFontList[0].getColor())
                    fontAdapter.submitList(viewModel.textFontList)
                }
                // The loading dialog is dismissed last, once every reset step has run.
                loadingDialog.value.dismiss()
            }
        }
    }
}
