package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.b_2;
import androidx.databinding.f_2;

import ir.kotlin.kavehcolorpicker.KavehColorPicker;
import ir.kotlin.kavehcolorpicker.KavehHueSlider;

/**
 * Base for the color picker dialog. The four views are final, set once, and stored without null
 * checks.
 */
public abstract class ColorPickerBaseBinding extends f_2 {

    public final ImageView closeButton;
    public final TextView doneButton;
    public final KavehColorPicker colorPickerView;
    public final KavehHueSlider hueSlider;

    public ColorPickerBaseBinding( b_2 b, View view, ImageView imageView, TextView textView, KavehColorPicker hsvPaletteView, KavehHueSlider hueSliderView )
    {
        super( view, 0, b );
        this.closeButton = imageView;
        this.doneButton = textView;
        this.colorPickerView = hsvPaletteView;
        this.hueSlider = hueSliderView;
    }
}
