package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.b_2;
import androidx.databinding.f_2;

import ir.kotlin.kavehcolorpicker.KavehColorPicker;
import ir.kotlin.kavehcolorpicker.KavehHueSlider;

public abstract class ColorPickerBaseBinding2 extends f_2 {
  public final AppCompatImageView previewImage;

  public final KavehColorPicker colorPicker;

  public final KavehHueSlider hueSlider;

  public final AppCompatTextView colorLabel;

  /**
   * Parameter order (preview, label, picker, slider) differs from field order; subclasses must
   * pass views in parameter order.
   */
  public ColorPickerBaseBinding2(b_2 _bindingComponent, View _root,
      AppCompatImageView previewImage, AppCompatTextView colorLabel,
      KavehColorPicker colorPicker, KavehHueSlider hueSlider) {
    super(_root, 0, _bindingComponent);
    this.previewImage = previewImage;
    this.colorLabel = colorLabel;
    this.colorPicker = colorPicker;
    this.hueSlider = hueSlider;
  }
}
