package ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.impl.r9_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final ConsentManager manager;
    public final r9_2 callback;

    public ConsentUpdateFailureListener(ConsentManager manager, r9_2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
        // Only the first of failure or dismissal reports. On failure, consent falls back to stored
        // values, so earlier consent still allows ads.
        if (!manager.handled.getAndSet(true)) {
            Log.e("AdsConsentManager", "onConsentInfoUpdateFailure: " + formError.getMessage());
            boolean canRequestAds = ConsentManager.hasPurposeConsent(manager.activity);
            callback.b(canRequestAds);
        }
    }
}
