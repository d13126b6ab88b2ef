package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.cat.language.keyboard.wallpaper.ui.splash.SplashActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentManager {

    public final SplashActivity activity;
    /**
     * Checked and set in one getAndSet, so both listeners can race without reporting twice.
     */
    public final AtomicBoolean handled = new AtomicBoolean(false);

    public ConsentManager(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Updates the consent information and shows the consent form when one is required; the
     * callback then hears once whether ads may be requested.
     */
    public void requestConsent(Function1<Boolean, Unit> callback) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        information.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        new ConsentDismissedListener(this, callback)),
                new ConsentUpdateFailureListener(this, callback));
    }

    // Consent counts as given when no TCF purpose string is stored or its first purpose is granted.
    public static boolean hasPurposeConsent(SplashActivity activity) {
        // Reads the preferences file named after the package plus "_preferences".
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String purpose = prefs.getString("IABTCF_PurposeConsents", "");
        // For example, "1011" gives true and "0111" gives false.
        return purpose.isEmpty() || String.valueOf(purpose.charAt(0)).equals("1");
    }
}
