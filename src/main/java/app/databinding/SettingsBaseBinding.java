package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

import com.google.firebase.messaging.r_2;

/**
 * Base for the settings layout: four button rows and the icon holder, each final and set once.
 */
public abstract class SettingsBaseBinding extends f_2 {

    public final ConstraintLayout settingsLanguageButton;
    public final ConstraintLayout settingsPrivacyButton;
    public final ConstraintLayout settingsRateButton;
    public final ConstraintLayout settingsShareButton;
    public final r_2 settingsIconHolder;

    public SettingsBaseBinding( b_2 b, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, r_2 settingsIconHolderView )
    {
        // Arguments are stored as given, so a null settingsIconHolderView stays null.
        super( view, 0, b );
        this.settingsLanguageButton = constraintLayout;
        this.settingsPrivacyButton = constraintLayout2;
        this.settingsRateButton = constraintLayout3;
        this.settingsShareButton = constraintLayout4;
        this.settingsIconHolder = settingsIconHolderView;
    }
}
