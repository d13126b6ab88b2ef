package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.b_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Frame container, RecyclerView and ad view, all final and set once in the constructor.
 */
public abstract class NativeAdBaseBinding extends f_2 {
  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public final com.google.firebase.messaging.r_2 nativeAdView;

  public NativeAdBaseBinding(b_2 _bindingComponent, View _root,
      FrameLayout container, RecyclerView recyclerView,
      com.google.firebase.messaging.r_2 nativeAdView) {
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.recyclerView = recyclerView;
    this.nativeAdView = nativeAdView;
  }
}
