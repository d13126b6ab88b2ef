/*
 * Drives the app's dialogs inside a Robolectric activity. Each test builds a dialog, wires its
 * callbacks, shows it and clicks a button through the view binding. It then checks which callbacks
 * ran, whether an activity was started and that the dialog has closed. Every click goes through
 * the click helper, which clears the shared click guard and drains the main looper so posted work
 * lands before the asserts.
 */
package dialog

import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ConfirmDialogBinding
import app.databinding.SetWallpaperBaseBinding
import app.databinding.TextPairBaseBinding
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.utils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // The theme is set on the activity after it is built but before it is created, because
        // setup() then runs onCreate through onResume, and the dialogs are built on this activity.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_CatLanguage) }
            .setup().get()
    }

    // The single-click guard is process-wide; each test click starts past it.
    private fun click(view: android.view.View) {
        Constant.lastTimeClick = 0
        view.performClick()
        // Runs the tasks that the click posted to the main looper, such as callbacks or a
        // dismissal, so they finish before the test asserts.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun exitDialogConfirmCallsBackAndCloses() {
        var confirmed = 0
        val dialog = ExitDialog(activity, "delete").apply { onConfirm = { confirmed++ } }
        dialog.show()
        val binding = dialog.binding<ConfirmDialogBinding>()
        // ExitDialog given "delete" is expected to show the delete_your_customize string as its
        // title.
        assertEquals(activity.getString(R.string.delete_your_customize), binding.tvTitle.text.toString())
        click(binding.btnYes)
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun exitDialogNoClosesWithoutConfirming() {
        var confirmed = 0
        val dialog = ExitDialog(activity, "exit").apply { onConfirm = { confirmed++ } }
        dialog.show()
        click(dialog.binding<ConfirmDialogBinding>().btnNo)
        assertEquals(0, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noInternetYesOpensWifiSettings() {
        // As HomeFragment wires it: Yes runs onConfirm, which starts the Wi-Fi settings.
        val dialog = NoInternetDialog(activity)
        dialog.onConfirm = { dialog.startWifi() }
        dialog.show()
        // subtitleText acts as this dialog's Yes button; titleText, clicked in the next test, acts
        // as its No button.
        click((dialog.viewBinding as TextPairBaseBinding).subtitleText)
        // nextStartedActivity takes the oldest intent Robolectric recorded from startActivity, or
        // null when no activity was started.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_WIFI_SETTINGS, started.action)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun noInternetNoOnlyCloses() {
        val dialog = NoInternetDialog(activity)
        dialog.onConfirm = { dialog.startWifi() }
        dialog.show()
        click((dialog.viewBinding as TextPairBaseBinding).titleText)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun chooseDialogRunsOnlyTheChosenAction() {
        val calls = mutableListOf<String>()
        val dialog = ChooseDialog(activity).apply {
            adapter = { calls += "customize" }
            customTemplate = { calls += "wallpaper" }
            onConfirm = { calls += "closed" }
        }
        dialog.show()
        click(dialog.contentBinding<SetWallpaperBaseBinding>().leftContainer)
        // The list pins the order as well: the chosen action runs before onConfirm, and
        // customTemplate never runs when the left container is clicked.
        assertEquals(listOf("customize", "closed"), calls)
    }
}
