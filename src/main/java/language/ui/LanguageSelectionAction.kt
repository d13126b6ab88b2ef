/*
 * Runs one of three actions for a LanguageActivity, chosen by an integer code. Code 1 closes the
 * activity, and code 0 builds a LanguageAdapter whose click callback is ActionCallback(activity,
 * 7). Any other code saves the selected language and moves on to the next screen.
 */
package language.ui

import app.catview.callbacks.ActionCallback
import com.cat.language.keyboard.wallpaper.R
import com.cat.language.keyboard.wallpaper.ui.MainActivity
import com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity
import com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity

class LanguageSelectionAction(
    val activity: LanguageActivity,
    val action: Int,
) : () -> Any {
    /**
     * The result is typed Any because the branches return different things; the else branch yields
     * Unit.
     */
    override fun invoke(): Any = when (action) {
        1-> {
            activity.finish()
        }
        0-> {
            // The adapter is only created and returned here; it is not attached to anything.
            LanguageAdapter(ActionCallback(activity, 7))
        }
        else-> {
            with(activity) {
                // With no selection, this shows the choose_lang message and returns before
                // anything is saved or any navigation happens.
                val languageCode = selectedCode ?: run {
                    notify(getString(R.string.choose_lang))
                    return@with
                }

                sharedPref.putBoolean("SHAREDPREF_FIRST_TIME_LANGUAGE", true)
                sharedPref.putString("SHAREDPREF_LANGUAGE_CODE", languageCode)

                // When launched with this extra, the activity applies the language, clears the
                // task and opens MainActivity; otherwise it opens IntroActivity.
                if (intent.getStringExtra("intent_key") == "intent_key_language") {
                    if (!selectedCode.isNullOrEmpty()) {
                        setLanguage()
                        finishAffinity()
                        goTo(MainActivity::class.java)
                    } else finish()
                } else {
                    setLanguage()
                    goTo(IntroActivity::class.java)
                    finish()
                }
            }
        }
    }
}
