/*
 * Base for a binding holding a title TextView, a message TextView, three RadioButtons and a
 * RadioGroup, each stored once as a public final field. Views are assigned in constructor order,
 * and a local field count of 0 is passed, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioChoiceBaseBinding extends ViewDataBinding {
  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final RadioGroup optionGroup;

  public final TextView titleText;

  public final TextView messageText;

  public RadioChoiceBaseBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      TextView messageText, RadioButton firstRadio, RadioButton secondRadio,
      RadioButton thirdRadio, RadioGroup optionGroup) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.messageText = messageText;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.optionGroup = optionGroup;
  }
}
