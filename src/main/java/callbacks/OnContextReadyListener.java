/*
 * Injects one of two screens when its context becomes available: it casts the target by kind to
 * the screen's Hilt_ base, sets the injected flag and then calls the component's injector, so a
 * second callback for the same activity does nothing.
 */
package callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cat.language.keyboard.wallpaper.ui.done_pause_oc.DonePauseOCActivity;
import com.cat.language.keyboard.wallpaper.ui.done_pause_oc.DonePauseOCActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.done_pause_oc.Hilt_DonePauseOCActivity;
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity;
import com.cat.language.keyboard.wallpaper.ui.valtevel.CatStudioActivity_GeneratedInjector;
import com.cat.language.keyboard.wallpaper.ui.valtevel.Hilt_CatStudioActivity;

/**
 * Context-ready listener of the activity bases; the selector names the
 * screen, and each case injects that screen once through its component.
 */
public final class OnContextReadyListener implements OnContextAvailableListener {
    /**
     * Held as Object and cast per kind; a target of the wrong class fails with ClassCastException
     * when the callback runs.
     */
    private final Object target;
    private final int kind;

    public OnContextReadyListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Only 6 (DonePauseOCActivity) and 7 (CatStudioActivity) are handled; any other kind
        // throws AssertionError carrying the value.
        switch (kind) {
            case 6: {
                Hilt_DonePauseOCActivity<?> activity = (Hilt_DonePauseOCActivity<?>) target;
                // Checked then set before injecting, so a repeat callback returns early; the
                // return after each case stops a fall-through into the next cast.
                if (!activity.injected) {
                    activity.injected = true;
                    ((DonePauseOCActivity_GeneratedInjector) activity.generatedComponent()).injectDonePauseOCActivity((DonePauseOCActivity) activity);
                }
                return;
            }
            case 7: {
                Hilt_CatStudioActivity<?> activity = (Hilt_CatStudioActivity<?>) target;
                if (!activity.injected) {
                    activity.injected = true;
                    ((CatStudioActivity_GeneratedInjector) activity.generatedComponent()).injectCatStudioActivity((CatStudioActivity) activity);
                }
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
