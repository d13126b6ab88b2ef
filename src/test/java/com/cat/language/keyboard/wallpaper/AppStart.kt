package com.cat.language.keyboard.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.cat.language.keyboard.wallpaper.data.StandIn
import java.io.File
import org.junit.Assert.assertEquals
import android.content.pm.PackageManager
import com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity
import com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity
import com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity
import com.cat.language.keyboard.wallpaper.utils.Constant
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ContentServer

/**
 * The start command: with the content stand-in up, launches the manifest's launcher activity,
 * lets the main looper run, follows each screen the app opens by itself and saves a PNG of each to
 * target/screens/ (mvn -B -o test -Dtest=AppStart). On a first run it taps through Language,
 * Intro and Permission to Main; a second launch goes from Splash to Main.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val servers = listOf<ContentServer>(StandIn.start(StandIn.port1), StandIn.start(StandIn.port2))
        try {
            val dir = File("target/screens")
            val first = run(dir)
            val second = run(dir, "second-")
            println("AppStart screens: first run $first, second launch $second")
            assertEquals(listOf("SplashActivity", "LanguageActivity", "IntroActivity", "PermissionActivity", "MainActivity"), first)
            assertEquals(listOf("SplashActivity", "MainActivity"), second)
        } finally {
            dropPendingPosts()
            servers.forEach { it.stop() }
        }
    }

    companion object {
        /**
         * Runs the app from its launcher; returns the screens shown, in order. A screen that waits
         * for the user gets the first-run taps (tapThrough), after its PNG is saved.
         */
        fun run(dir: File, prefix: String = "", maxScreens: Int = 8): List<String> {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.packageName)
            intent = Intent(intent).setClassName(app, app.packageManager.resolveActivity(intent!!, 0)!!.activityInfo.name)
            val shown = ArrayList<String>()
            dir.mkdirs()
            while (intent != null && shown.size < maxScreens) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(cls, intent).setup().get()
                val next = settle(activity, 5_000)
                shown += cls.simpleName
                shot(activity, File(dir, "$prefix${shown.size}-${cls.simpleName}.png"))
                intent = next ?: if (tapThrough(activity)) settle(activity, 5_000) else null
            }
            return shown
        }

        /** A user's tap: clears the single-click guard's last time first. */
        fun tap(view: View) {
            Constant.lastTimeClick = 0
            view.performClick()
        }

        /** The user's first-run taps: choose and confirm the language, page through the intro, grant storage and go on. */
        private fun tapThrough(activity: Activity): Boolean {
            when (activity) {
                is LanguageActivity -> {
                    tap(activity.binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView ?: return false)
                    tap(activity.binding.nativeAdView.b)
                }
                is IntroActivity -> repeat(3) { tap(activity.binding.nextButton) }
                is PermissionActivity -> {
                    tap(activity.binding.imvCover)
                    val asked = shadowOf(activity).lastRequestedPermission ?: return false
                    shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                    tap(activity.binding.tvName)
                }
                else -> return false
            }
            return true
        }

        /** Lets the main looper run (IO work included) until the screen starts another of the app's, or 10 s. */
        fun settle(activity: Activity, millis: Long = 10_000): Intent? {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                // A permission request is the system's dialog, not a screen of the app.
                shadowOf(activity).nextStartedActivity?.let { if (it.component != null) return it }
                Thread.sleep(20)
            }
            return null
        }

        /**
         * The screens start DataHelper's load, whose result is posted to the main looper. A test
         * that ends first drops that runnable, and LiveData then holds every later post as
         * pending: drop the pending value so the next test's posts are delivered.
         */
        fun dropPendingPosts() {
            val live = androidx.lifecycle.LiveData::class.java
            val notSet = live.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
            live.getDeclaredField("mPendingData").apply { isAccessible = true }
                .set(com.cat.language.keyboard.wallpaper.utils.DataHelper.arrDataOnline, notSet)
        }

        /**
         * Lays the screen out at the display's size (Robolectric's default screen) and draws it,
         * once the main looper has delivered what the screen still loads (list rows, Glide
         * images), at most 2 s.
         */
        fun shot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val (w, h) = activity.resources.displayMetrics.let { it.widthPixels to it.heightPixels }
            fun layOut() {
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, w, h)
            }
            val end = System.currentTimeMillis() + 2_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                layOut()
                root.viewTreeObserver.dispatchOnPreDraw() // Glide reads the views' sizes here
                if (!loading(root) || System.currentTimeMillis() > end) break
                Thread.sleep(20)
            }
            // Rows that this size added bind on the next frame: let it run, then lay out again.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            layOut()
            // Data binding would rebind the rows that this last pass rebound on the next frame: now.
            fun bindPending(view: View) {
                androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view)?.executePendingBindings()
                if (view is android.view.ViewGroup) (0 until view.childCount).forEach { bindPending(view.getChildAt(it)) }
            }
            bindPending(root)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            write(bitmap, file)
        }

        /** A dialog as the user sees it: its window laid out within the display, drawn centred on a dimmed screen. */
        fun shot(dialog: android.app.Dialog, file: File) {
            shadowOf(Looper.getMainLooper()).idle()
            val root = dialog.window!!.decorView
            val (w, h) = dialog.context.resources.displayMetrics.let { it.widthPixels to it.heightPixels }
            val wide = dialog.window!!.attributes.width == android.view.ViewGroup.LayoutParams.MATCH_PARENT
            root.measure(View.MeasureSpec.makeMeasureSpec(w, if (wide) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF666666.toInt()) }
            Canvas(bitmap).apply { translate((w - root.measuredWidth) / 2f, (h - root.measuredHeight) / 2f); root.draw(this) }
            write(bitmap, file)
        }

        private fun write(bitmap: Bitmap, file: File) =
            file.also { it.parentFile!!.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        /** Whether a Glide load into a view of the tree is still running. */
        private fun loading(view: View): Boolean =
            (view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isRunning == true ||
                (view is android.view.ViewGroup && (0 until view.childCount).any { loading(view.getChildAt(it)) })
    }
}
