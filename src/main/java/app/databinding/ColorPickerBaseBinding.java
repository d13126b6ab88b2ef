/*
 * Abstract base for a color picker layout, holding its close button, done button, color picker
 * view and hue slider as final public fields. A subclass maps the views from the inflated layout
 * and hands them to this constructor in the order close, done, picker, slider.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.kotlin.kavehcolorpicker.KavehColorPicker;
import ir.kotlin.kavehcolorpicker.KavehHueSlider;

public abstract class ColorPickerBaseBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final TextView doneButton;
    public final KavehColorPicker colorPickerView;
    public final KavehHueSlider hueSlider;

    public ColorPickerBaseBinding( DataBindingComponent b, View view, ImageView imageView, TextView textView, KavehColorPicker hsvPaletteView, KavehHueSlider hueSliderView )
    {
        super(b, view, 0);
        this.closeButton = imageView;
        this.doneButton = textView;
        this.colorPickerView = hsvPaletteView;
        this.hueSlider = hueSliderView;
    }
}
