/*
 * Base for a binding that holds a FrameLayout, a RecyclerView and a nested LayoutToolbarBinding,
 * all assigned once in the constructor. It passes a local field count of 0 to ViewDataBinding, so
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public final LayoutToolbarBinding nativeAdView;

  public NativeAdBaseBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container, RecyclerView recyclerView,
      LayoutToolbarBinding nativeAdView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
    this.nativeAdView = nativeAdView;
  }
}
