/*
 * Runs the one-time field injection of the app's Hilt activities once each activity's context
 * becomes available. Each activity base registers a listener with itself as the target and a
 * number naming its screen. onContextAvailable casts the target according to that number and asks
 * the activity's generated component to inject it. Every case except 2 keeps an injected flag on
 * the activity, so a repeated notification injects nothing.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cat.language.keyboard.wallpaper.ui.Hilt_MainActivity;
import com.cat.language.keyboard.wallpaper.ui.MainActivity;
import com.cat.language.keyboard.wallpaper.ui.MainActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity;
import com.cat.language.keyboard.wallpaper.ui.background.BackGroundActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.background.Hilt_BackGroundActivity;
import com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity;
import com.cat.language.keyboard.wallpaper.ui.cat_view.CatViewActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.cat_view.Hilt_CatViewActivity;
import com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity;
import com.cat.language.keyboard.wallpaper.ui.category.CategoryActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.category.Hilt_CategoryActivity;
import com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity;
import com.cat.language.keyboard.wallpaper.ui.category_oc_pause.CategoryOCPauseActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.category_oc_pause.Hilt_CategoryOCPauseActivity;
import com.cat.language.keyboard.wallpaper.ui.customize.Hilt_CustomizeActivity;
import com.cat.language.keyboard.wallpaper.ui.zenlevel.Hilt_ZenleVelActivity;
import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity;
import com.cat.language.keyboard.wallpaper.ui.zenlevel.ZenleVelActivity_GeneratedInjector;

/**
 * Context-available listener of the activity bases; the selector names the
 * screen, and each case injects that screen once through its component.
 */
public final class ContextListener implements OnContextAvailableListener {
    /**
     * Must be an instance of the base class that kind selects, or the cast throws
     * ClassCastException.
     */
    private final Object target;
    /**
     * Valid values are 0, 1, 2, 4, 5, 21 and 22; any other value falls to the default branch.
     */
    private final int kind;

    public ContextListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                Hilt_CatViewActivity<?> activity = (Hilt_CatViewActivity<?>) target;
                // Example: kind 0 on a fresh activity finds injected false, sets it and injects; a
                // second call finds it true and simply returns.
                if (!activity.injected) {
                    // The flag is set before the injection call, so a call that comes back through
                    // this path does not inject twice.
                    activity.injected = true;
                    ((CatViewActivity_GeneratedInjector) activity.generatedComponent()).injectCatViewActivity((CatViewActivity) activity);
                }
                return;
            }
            case 1: {
                Hilt_CategoryActivity<?> activity = (Hilt_CategoryActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((CategoryActivity_GeneratedInjector) activity.generatedComponent()).injectCategoryActivity((CategoryActivity) activity);
                }
                return;
            }
            case 2:
                ((Hilt_CustomizeActivity<?>) target).inject();
                return;
            case 4: {
                Hilt_CategoryOCPauseActivity<?> activity = (Hilt_CategoryOCPauseActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((CategoryOCPauseActivity_GeneratedInjector) activity.generatedComponent()).injectCategoryOCPauseActivity((CategoryOCPauseActivity) activity);
                }
                return;
            }
            case 5: {
                Hilt_ZenleVelActivity<?> activity = (Hilt_ZenleVelActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((ZenleVelActivity_GeneratedInjector) activity.generatedComponent()).injectZenleVelActivity((ZenleVelActivity) activity);
                }
                return;
            }
            case 21: {
                // The component from generatedComponent() must implement
                // MainActivity_GeneratedInjector, or the cast on the next step fails.
                Hilt_MainActivity<?> activity = (Hilt_MainActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
                }
                return;
            }
            case 22: {
                Hilt_BackGroundActivity<?> activity = (Hilt_BackGroundActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((BackGroundActivity_GeneratedInjector) activity.generatedComponent()).injectBackGroundActivity((BackGroundActivity) activity);
                }
                return;
            }
            default:
                // An unlisted kind, such as 3, throws with that number as the message.
                throw new AssertionError(kind);
        }
    }
}
