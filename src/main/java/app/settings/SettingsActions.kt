/*
 * Maps an integer action code to one step of the settings screen: closing it, choosing a language,
 * rating, viewing the privacy policy or sharing a store link. Each instance is a function object,
 * so it can be handed to a dialog or to tryBlock as a callback and run later against the same
 * activity.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import app.catview.callbacks.ActionCallback
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.extensions.tryBlock
import com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity
import com.cat.language.keyboard.wallpaper.ui.settings.SettingsActivity
import dialog.RateDialog

class SettingsActions(val activity: SettingsActivity, val action: Int): () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.goTo(LanguageActivity::class.java, "intent_key_language")
            }
            // The rating dialog loops back into this class: dismissing it runs code 6, which falls
            // to the else branch.
            2 -> {
                activity.setLanguage()
                RateDialog(activity).apply {
                    onSubmit = ActionCallback(activity, 10)
                    onDismiss = SettingsActions(this@SettingsActions.activity, 6)
                }.show()
            }
            3 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://privacy-policy.example/")
                activity.startActivity(intent)
            }
            // Code 4 does not share directly; it hands a code 5 instance to tryBlock as a function
            // value.
            4 -> {
                tryBlock(
                   SettingsActions(activity, 5)
                )
            }
            5 -> {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"

                val shareSubText = activity.getString(R.string.app_name);
                // The link uses the running package name, so it always matches the installed
                // application id.
                val shareBodyText =
                    "Download application: https://play.google.com/store/apps/details?id=${activity.packageName}"

                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);

                activity.startActivity(Intent.createChooser(sharingIntent, "Share with"))
            }
            else -> {
                // hide navigation, immersive sticky, light status bar
                activity.window.decorView.systemUiVisibility = 12290
            }
        }
    }
}
