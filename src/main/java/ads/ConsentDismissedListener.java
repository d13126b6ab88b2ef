/*
 * Ends the consent flow once the form step finishes and tells the callback whether ads may be
 * requested, judged from the stored purpose consent.
 */
package ads;

import android.util.Log;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentManager manager;
    public final Function1<Boolean, Unit> callback;

    public ConsentDismissedListener(ConsentManager manager, Function1<Boolean, Unit> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onConsentFormDismissed(@Nullable FormError formError) {
        // A form error is only logged; the flow still goes on to report a result.
        if (formError != null) {
            Log.e("AdsConsentManager", "onConsentInfoUpdateSuccess: " + formError.getMessage());
        }

        // The handled flag is shared with the update-failure listener, so getAndSet lets only the
        // first of the two invoke the callback.
        if (!manager.handled.getAndSet(true)) {
            boolean canRequestAds = ConsentManager.hasPurposeConsent(manager.activity);
            callback.invoke(canRequestAds);
        }
    }
}
