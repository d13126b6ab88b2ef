/*
 * Abstract base for a settings screen holding four row layouts for language, privacy, rate and
 * share plus an included toolbar binding, all as final public fields. The subclass must pass them
 * in that order, and the toolbar binding may be null when the toolbar slot is empty.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout settingsLanguageButton;
    public final ConstraintLayout settingsPrivacyButton;
    public final ConstraintLayout settingsRateButton;
    public final ConstraintLayout settingsShareButton;
    public final LayoutToolbarBinding settingsIconHolder;

    public SettingsBaseBinding( DataBindingComponent b, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, LayoutToolbarBinding settingsIconHolderView )
    {
        super(b, view, 0);
        this.settingsLanguageButton = constraintLayout;
        this.settingsPrivacyButton = constraintLayout2;
        this.settingsRateButton = constraintLayout3;
        this.settingsShareButton = constraintLayout4;
        this.settingsIconHolder = settingsIconHolderView;
    }
}
