/*
 * Base for a color picker binding holding a preview image, a text label, a KavehColorPicker and a
 * KavehHueSlider as public final fields. The constructor takes the label before the picker and
 * slider, unlike the field declaration order, so callers must follow the parameter order. It
 * passes a local field count of 0, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.kotlin.kavehcolorpicker.KavehColorPicker;
import ir.kotlin.kavehcolorpicker.KavehHueSlider;

public abstract class ColorPickerBaseBinding2 extends ViewDataBinding {
  public final AppCompatImageView previewImage;

  public final KavehColorPicker colorPicker;

  public final KavehHueSlider hueSlider;

  public final AppCompatTextView colorLabel;

  public ColorPickerBaseBinding2(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView previewImage, AppCompatTextView colorLabel,
      KavehColorPicker colorPicker, KavehHueSlider hueSlider) {
    super(_bindingComponent, _root, 0);
    this.previewImage = previewImage;
    this.colorLabel = colorLabel;
    this.colorPicker = colorPicker;
    this.hueSlider = hueSlider;
  }
}
