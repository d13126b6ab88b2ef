/*
 * Binds the onboarding screen from an inflated root: mapBindings fills an eight-slot array, and
 * the private constructor casts the slots into OnboardingBaseBinding. When the included native ad
 * view in slot 2 is present, the constructor also checks that seven ad child views exist before it
 * finishes. A missing child stops construction with a NullPointerException naming that child's
 * resource. No data is bound, so after construction the binding only tracks a dirty flag set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cat.language.keyboard.wallpaper.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding extends OnboardingBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public OnboardingBinding(View root) {
    // 8 slots: index 0 for the root ConstraintLayout and 1 to 7 for the views used below.
    this(root, mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private OnboardingBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[6], (DotsIndicator) bindings[5], (FrameLayout) bindings[1], (AppCompatButton) bindings[7], (ViewPager2) bindings[4]);
    this.dirtyFlags = -1;

    Guideline guideline = (Guideline) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    Object nativeAdObject = bindings[2];
    // A null slot 2 skips every ad check and goes straight to the final steps that the success
    // path also runs.
    if (nativeAdObject != null) {
      View nativeAdView = (View) nativeAdObject;
      // every child of the included native ad layout must be present
      int missingId = R.id.ad_advertiser;
      // missingId always holds the id about to be checked: if ad_body is absent, the lookups for
      // ad_advertiser and ad_app_icon pass, missingId becomes ad_body, its lookup returns null,
      // and control falls through to the throw with ad_body.
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(nativeAdView, R.id.ad_advertiser) != null) {
        missingId = R.id.ad_app_icon;
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(nativeAdView, R.id.ad_app_icon) != null) {
          missingId = R.id.ad_body;
          if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(nativeAdView, R.id.ad_body) != null) {
            missingId = R.id.ad_call_to_action;
            if ((AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(nativeAdView, R.id.ad_call_to_action)
                != null) {
              missingId = R.id.ad_headline;
              if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(nativeAdView, R.id.ad_headline) != null) {
                missingId = R.id.ad_media;
                if ((MediaView) androidx.viewbinding.ViewBindings.findChildViewById(nativeAdView, R.id.ad_media) != null) {
                  missingId = R.id.ad_unit_content;
                  if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(nativeAdView, R.id.ad_unit_content) != null) {
                    // The included root itself must be a ShimmerFrameLayout, or this cast throws
                    // ClassCastException even when all seven children were found.
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) nativeAdView;
                    // Repeats the steps at the end of the constructor and returns early, so the
                    // throw below is skipped.
                    frameLayout.setTag(null);
                    setRootTag(root);
                    invalidateAll();
                    return;
                  }
                }
              }
            }
          }
        }
      }
      // Reached only after a failed lookup; getResourceName turns missingId into its full resource
      // name for the message.
      String resourceName = nativeAdView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Reached only when slot 2 is null.
    frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    // The mapped ids start at slot 3; this table maps nothing to slots 1 and 2.
    sViewsWithIds.put(R.id.vLine, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.dots_indicator, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
    sViewsWithIds.put(R.id.tvNext, 7);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
