/*
 * Runs field injection for one of eight activity screens when its context becomes available. The
 * constructor fixes a target activity and a selector; onContextAvailable casts the target to that
 * screen's Hilt_ base, checks and sets its injected flag, then casts generatedComponent() to the
 * screen's injector interface and passes the activity in. Because the flag is set before
 * injecting, a repeat call of this callback for the same activity leaves it alone.
 */
package callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cat.language.keyboard.wallpaper.ui.intro.Hilt_IntroActivity;
import com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity;
import com.cat.language.keyboard.wallpaper.ui.intro.IntroActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.language.Hilt_LanguageActivity;
import com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity;
import com.cat.language.keyboard.wallpaper.ui.language.LanguageActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.library.Hilt_LibraryActivity;
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity;
import com.cat.language.keyboard.wallpaper.ui.library.LibraryActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.no_internet.Hilt_NoInternetActivity;
import com.cat.language.keyboard.wallpaper.ui.no_internet.NoInternetActivity;
import com.cat.language.keyboard.wallpaper.ui.no_internet.NoInternetActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.pause_oc.Hilt_PauseOcActivity;
import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity;
import com.cat.language.keyboard.wallpaper.ui.pause_oc.PauseOcActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.permission.Hilt_PermissionActivity;
import com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity;
import com.cat.language.keyboard.wallpaper.ui.permission.PermissionActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.preview.Hilt_PreviewActivity;
import com.cat.language.keyboard.wallpaper.ui.preview.PreviewActivity;
import com.cat.language.keyboard.wallpaper.ui.preview.PreviewActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.settings.Hilt_SettingsActivity;
import com.cat.language.keyboard.wallpaper.ui.settings.SettingsActivity;
import com.cat.language.keyboard.wallpaper.ui.settings.SettingsActivity_GeneratedInjector;

/**
 * Context-available callback of the activity bases; the selector names the
 * screen, and each case injects that screen once through its component.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    /**
     * The activity to inject; held as Object so one listener class serves every screen, and cast
     * per case.
     */
    private final Object target;
    /**
     * Selects the case; only 9 to 16 are handled, each naming one screen, and any other value
     * throws AssertionError on the first callback.
     */
    private final int kind;

    /**
     * Stores both values unchecked; a wrong kind or target only fails later, when the
     * context-available callback runs.
     */
    public ContextAvailableCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The kind decides the casts: with a target of the wrong class the first cast throws
        // ClassCastException.
        switch (kind) {
            case 9: {
                Hilt_IntroActivity<?> activity = (Hilt_IntroActivity<?>) target;
                // The flag is raised before the inject call, so if this runs again for the same
                // activity the case returns without injecting twice.
                if (!activity.injected) {
                    activity.injected = true;
                    ((IntroActivity_GeneratedInjector) activity.generatedComponent()).injectIntroActivity((IntroActivity) activity);
                }
                // Without this return the switch would fall through into the next case and cast
                // the target to the wrong screen type.
                return;
            }
            // Each later case repeats the same check, set and inject steps for its own screen: 10
            // LanguageActivity, 11 LibraryActivity, 12 NoInternetActivity.
            case 10: {
                Hilt_LanguageActivity<?> activity = (Hilt_LanguageActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((LanguageActivity_GeneratedInjector) activity.generatedComponent()).injectLanguageActivity((LanguageActivity) activity);
                }
                return;
            }
            case 11: {
                Hilt_LibraryActivity<?> activity = (Hilt_LibraryActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((LibraryActivity_GeneratedInjector) activity.generatedComponent()).injectLibraryActivity((LibraryActivity) activity);
                }
                return;
            }
            case 12: {
                Hilt_NoInternetActivity<?> activity = (Hilt_NoInternetActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((NoInternetActivity_GeneratedInjector) activity.generatedComponent()).injectNoInternetActivity((NoInternetActivity) activity);
                }
                return;
            }
            // 13 PauseOcActivity, 14 PermissionActivity, 15 PreviewActivity and 16
            // SettingsActivity follow the same pattern; adding a screen means a new case and the
            // same kind value in the constructor call for that screen.
            case 13: {
                Hilt_PauseOcActivity<?> activity = (Hilt_PauseOcActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((PauseOcActivity_GeneratedInjector) activity.generatedComponent()).injectPauseOcActivity((PauseOcActivity) activity);
                }
                return;
            }
            case 14: {
                Hilt_PermissionActivity<?> activity = (Hilt_PermissionActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((PermissionActivity_GeneratedInjector) activity.generatedComponent()).injectPermissionActivity((PermissionActivity) activity);
                }
                return;
            }
            case 15: {
                Hilt_PreviewActivity<?> activity = (Hilt_PreviewActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((PreviewActivity_GeneratedInjector) activity.generatedComponent()).injectPreviewActivity((PreviewActivity) activity);
                }
                return;
            }
            case 16: {
                Hilt_SettingsActivity<?> activity = (Hilt_SettingsActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((SettingsActivity_GeneratedInjector) activity.generatedComponent()).injectSettingsActivity((SettingsActivity) activity);
                }
                return;
            }
            default:
                // Reaching here means the listener was built with an unknown selector; the error
                // carries that value so it shows in the crash.
                throw new AssertionError(kind);
        }
    }
}
