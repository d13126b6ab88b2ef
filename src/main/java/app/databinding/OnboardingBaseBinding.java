/*
 * Base for an onboarding binding holding a title TextView, a DotsIndicator, a FrameLayout, a next
 * button and a ViewPager2 as public final fields. The constructor takes the title first, ahead of
 * the indicator, unlike the field declaration order, so callers must pass views in parameter
 * order. A local field count of 0 means no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
  public final DotsIndicator dotsIndicator;

  public final FrameLayout frameLayout;

  public final AppCompatButton nextButton;

  public final ViewPager2 viewPager;

  public final TextView titleText;

  public OnboardingBaseBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      DotsIndicator dotsIndicator, FrameLayout frameLayout, AppCompatButton nextButton,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.dotsIndicator = dotsIndicator;
    this.frameLayout = frameLayout;
    this.nextButton = nextButton;
    this.viewPager = viewPager;
  }
}
