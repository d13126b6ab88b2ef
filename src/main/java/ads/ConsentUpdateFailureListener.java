/*
 * Ends the consent flow when the consent-info update fails, still answering from whatever purpose
 * consent is already stored.
 */
package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final ConsentManager manager;
    public final Function1<Boolean, Unit> callback;

    public ConsentUpdateFailureListener(ConsentManager manager, Function1<Boolean, Unit> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
        // If the dismissal listener has already reported through the shared flag, nothing happens
        // here, and the error is not even logged.
        if (!manager.handled.getAndSet(true)) {
            Log.e("AdsConsentManager", "onConsentInfoUpdateFailure: " + formError.getMessage());
            // hasPurposeConsent treats a missing TCF string as consent, so a failure before any
            // consent was ever stored yields true.
            boolean canRequestAds = ConsentManager.hasPurposeConsent(manager.activity);
            callback.invoke(canRequestAds);
        }
    }
}
