/*
 * Builds and keeps up to date the background and foreground drawables of a MaterialCardView. There
 * are three: a shaped card drawable, a content background, and, for clickable cards, a layer stack
 * of ripple, content background and checked icon. The constructor reads the corner radius and
 * motion settings from styled attributes, and setShapeAppearance pushes one shape to every
 * drawable that exists. When compat padding is on, insets come from the card's maximum elevation
 * plus the largest corner inset; wrapInset and updateCheckedIconBounds both apply them. The
 * checked icon's visibility is a 0 to 1 progress, set directly or animated by checkAnimator.
 */
package app.cardview;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.cat.language.keyboard.wallpaper.R;
import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

import cardimpl.CardDelegate;

import viewsupport.ViewRegistry;

import shape.CutCorner;
import shape.FixedCornerSize;
import shape.RoundedCorner;
import shape.ShapeModel;
import shape.ShapeModelBuilder;
import shape.ShapedDrawable;

public final class CardViewHelper {
    /**
     * 1 − cos45 ≈ 0.293 is the fraction of a rounded corner's radius between the bounding box
     * corner and the arc's 45-degree point.
     */
    public static final double cos45 = Math.cos(Math.toRadians(45.0d));
    /**
     * On API 28 and below, an empty ColorDrawable stands in for a null checked icon. On newer
     * versions the icon stays null.
     */
    public static final ColorDrawable transparentDrawable;
    public ShapeModel shapeAppearance;
    /**
     * Show and hide durations are resolved from the motionDurationShort2 and motionDurationShort1
     * theme attributes, with 300 passed as the default.
     */
    public final int showDuration;

    static {
        ColorDrawable colorDrawable = null;
        if (Build.VERSION.SDK_INT <= 28) {
            colorDrawable = new ColorDrawable();
        }
        transparentDrawable = colorDrawable;
    }

    public final MaterialCardView cardView;
    public final ShapedDrawable cardShape;
    public final ShapedDrawable contentBackground;

    public ShapedDrawable rippleShape;
    /**
     * When true, updateBackground leaves the view's background alone and only re-wraps the
     * foreground.
     */
    public boolean skipBackground = false;
    public int rawPadding;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    public int checkedIconSize;
    public int checkedIconMargin;
    /**
     * Holds ripple, content background and checked icon. Layer 2, the icon, carries the id that
     * setCheckedIcon uses to swap it.
     */
    public LayerDrawable checkedLayer;
    public ColorStateList strokeColor;
    public RippleDrawable rippleDrawable;
    public Drawable foreground;
    public ColorStateList rippleColor;
    public int gravity;
    public ValueAnimator checkAnimator;
    public final TimeInterpolator interpolator;
    public final int hideDuration;
    public final Rect foregroundBounds = new Rect();
    /**
     * 0 means the icon is hidden and 1 that it is shown. Animations start from the current value,
     * so toggling mid-animation resumes from where it was.
     */
    public float checkedAnimationProgress = 0.0f;
    public boolean checkedState;


    public CardViewHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        this.cardView = materialCardView;
        ShapedDrawable shapedDrawable = new ShapedDrawable(materialCardView.getContext(), attributeSet, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        this.cardShape = shapedDrawable;
        shapedDrawable.initElevationOverlay(materialCardView.getContext());
        shapedDrawable.applyDefaults();
        ShapeModelBuilder builder = shapedDrawable.state.shapeModel.toBuilder();
        TypedArray obtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, styles.CardStyleables.CARD_VIEW, R.attr.materialCardViewStyle, R.style.CardView);
        // Index 3 holds the corner radius applied to all four corners
        if (obtainStyledAttributes.hasValue(3)) {
            float dimension = obtainStyledAttributes.getDimension(3, 0.0f);
            builder.topLeftSize = new FixedCornerSize(dimension);
            builder.topRightSize = new FixedCornerSize(dimension);
            builder.bottomRightSize = new FixedCornerSize(dimension);
            builder.bottomLeftSize = new FixedCornerSize(dimension);
        }
        // Created before setShapeAppearance so that the call also shapes this drawable; if created
        // later, this final field would still be null there and be skipped.
        this.contentBackground = new ShapedDrawable();
        setShapeAppearance(builder.build());
        this.interpolator = motion.MotionResolver.resolveInterpolator(materialCardView.getContext(), R.attr.motionEasingLinearInterpolator, anim.Interpolators.LINEAR);
        this.showDuration = motion.MotionResolver.resolveDuration(materialCardView.getContext(), R.attr.motionDurationShort2, 300);
        this.hideDuration = motion.MotionResolver.resolveDuration(materialCardView.getContext(), R.attr.motionDurationShort1, 300);
        obtainStyledAttributes.recycle();
    }

    /**
     * Distance a corner cuts into the card: a rounded corner of size 16 gives 16 × 0.293 ≈ 4.69, a
     * cut corner gives 8, and any other style gives 0.
     */
    public static float cornerInset(corner.CornerStyle cornerStyle, float f) {
        if (cornerStyle instanceof RoundedCorner) {
            return (float) ((1.0d - cos45) * f);
        }
        if (cornerStyle instanceof CutCorner) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Largest of the four corner insets. Top-left uses a size getter, while the other three sizes
     * are resolved against the card shape's current bounds.
     */
    public final float maxCornerInset() {
        corner.CornerStyle topLeftCorner = this.shapeAppearance.topLeftCorner;
        ShapedDrawable shapedDrawable = this.cardShape;
        return Math.max(Math.max(cornerInset(topLeftCorner, shapedDrawable.getTopLeftSize()), cornerInset(this.shapeAppearance.topRightCorner, shapedDrawable.state.shapeModel.topRightSize.resolve(shapedDrawable.getBoundsRect()))), Math.max(cornerInset(this.shapeAppearance.bottomRightCorner, shapedDrawable.state.shapeModel.bottomRightSize.resolve(shapedDrawable.getBoundsRect())), cornerInset(this.shapeAppearance.bottomLeftCorner, shapedDrawable.state.shapeModel.bottomLeftSize.resolve(shapedDrawable.getBoundsRect()))));
    }

    /**
     * Built once and then reused. The ripple has no content drawable and uses rippleShape as its
     * mask, so ripples are clipped to the card shape.
     */
    public final LayerDrawable createLayers() {
        if (this.rippleDrawable == null) {
            int[] rippleStates = ripple.RippleStates.STATES;
            this.rippleShape = new ShapedDrawable(this.shapeAppearance);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShape);
        }
        if (this.checkedLayer == null) {
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.contentBackground, this.checkedIcon});
            this.checkedLayer = layerDrawable;
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.checkedLayer;
    }

    /**
     * Without compat padding all insets are 0. With it, vertical = ceil(corner + 1.5 × max
     * elevation) and horizontal = ceil(corner + max elevation), where corner counts only if
     * hasCornerOverlap. Example: elevation 4 and no overlap gives 4 horizontally and 6 vertically.
     */
    public final InsetCardDrawable wrapInset(Drawable drawable) {
        MaterialCardView materialCardView = this.cardView;
        int verticalInset = 0;
        int horizontalInset = 0;
        if (materialCardView.getUseCompatPadding()) {
            int verticalCeil = (int) Math.ceil((hasCornerOverlap() ? maxCornerInset() : 0.0f) + (materialCardView.getMaxCardElevation() * 1.5f));
            horizontalInset = (int) Math.ceil((hasCornerOverlap() ? maxCornerInset() : 0.0f) + materialCardView.getMaxCardElevation());
            verticalInset = verticalCeil;
        }
        return new InsetCardDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /**
     * Places the icon layer inside a width × height area using layer insets; the paddings are
     * double the wrapInset amounts because they cover both sides. Does nothing until createLayers
     * has built checkedLayer.
     */
    public final void updateCheckedIconBounds(int width, int height) {
        if (this.checkedLayer != null) {
            MaterialCardView materialCardView = this.cardView;
            int verticalPadding;
            int horizontalPadding;
            if (materialCardView.getUseCompatPadding()) {
                verticalPadding = (int) Math.ceil(((materialCardView.getMaxCardElevation() * 1.5f) + (hasCornerOverlap() ? maxCornerInset() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() + (hasCornerOverlap() ? maxCornerInset() : 0.0f)) * 2.0f);
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            int gravity = this.gravity;
            int startInset;
            // 8388613 is Gravity.END and 80 is Gravity.BOTTOM. Example: END|BOTTOM, width 200,
            // margin 16, icon 24 and no padding give start 160, end 16, top height − 40 and bottom
            // 16, which puts the icon in the bottom-end corner.
            if ((gravity & 8388613) == 8388613) {
                startInset = width - this.checkedIconMargin - this.checkedIconSize - horizontalPadding;
            } else {
                startInset = this.checkedIconMargin;
            }
            int bottomInset = (gravity & 80) == 80 ? this.checkedIconMargin : height - this.checkedIconMargin - this.checkedIconSize - verticalPadding;
            int endInset;
            if ((gravity & 8388613) == 8388613) {
                endInset = this.checkedIconMargin;
            } else {
                endInset = width - this.checkedIconMargin - this.checkedIconSize - horizontalPadding;
            }
            int topInset = (gravity & 80) == 80 ? height - this.checkedIconMargin - this.checkedIconSize - verticalPadding : this.checkedIconMargin;
            WeakHashMap weakHashMap = ViewRegistry.VIEWS;
            int leftInset;
            int rightInset;
            // Mirror the horizontal insets for right-to-left layouts
            if (materialCardView.getLayoutDirection() == 1) {
                leftInset = endInset;
                rightInset = startInset;
            } else {
                leftInset = startInset;
                rightInset = endInset;
            }
            this.checkedLayer.setLayerInset(2, leftInset, topInset, rightInset, bottomInset);
        }
    }

    /**
     * Without animation, alpha jumps to 255 or 0 and progress to 1 or 0. With animation, the
     * duration scales with the distance left: showing from progress 0.25 with showDuration 300
     * takes 300 × 0.75 = 225 ms.
     */
    public final void setCheckedState(boolean checked, boolean animate) {
        Drawable drawable = this.checkedIcon;
        if (drawable != null) {
            float f = 1.0f;
            float endValue = 0.0f;
            if (!animate) {
                drawable.setAlpha(checked ? 255 : 0);
                if (!checked) {
                    f = 0.0f;
                }
                this.checkedAnimationProgress = f;
                return;
            }
            if (checked) {
                endValue = 1.0f;
            }
            f = checked ? 1.0f - this.checkedAnimationProgress : this.checkedAnimationProgress;
            ValueAnimator valueAnimator = this.checkAnimator;
            if (valueAnimator != null) {
                // A running animator is cancelled first, so that only the new one moves the
                // progress from its current value.
                valueAnimator.cancel();
                this.checkAnimator = null;
            }
            ValueAnimator ofFloat = ValueAnimator.ofFloat(this.checkedAnimationProgress, endValue);
            this.checkAnimator = ofFloat;
            ofFloat.addUpdateListener(new listeners.AnimatorUpdateHandler(this, 2));
            this.checkAnimator.setInterpolator(this.interpolator);
            this.checkAnimator.setDuration((long) ((checked ? this.showDuration : this.hideDuration) * f));
            this.checkAnimator.start();
        }
    }

    /**
     * The icon is mutated before tinting, so the tint does not spread to other drawables sharing
     * its state. A null icon falls back to transparentDrawable, and an existing layer stack is
     * updated in place.
     */
    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            Drawable mutate = drawable.mutate();
            this.checkedIcon = mutate;
            mutate.setTintList(this.checkedIconTint);
            // Brings the new icon's alpha and progress into line at once, without animating.
            setCheckedState(this.cardView.j, false);
        } else {
            this.checkedIcon = transparentDrawable;
        }
        LayerDrawable layerDrawable = this.checkedLayer;
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    /**
     * The card shape, content background and ripple mask all get the same shape. The shadow bitmap
     * is enabled only when the shape is not a plain rounded rectangle at the current bounds.
     */
    public final void setShapeAppearance(ShapeModel shapeModel) {
        this.shapeAppearance = shapeModel;
        ShapedDrawable shapedDrawable = this.cardShape;
        shapedDrawable.setShapeAppearanceModel(shapeModel);
        shapedDrawable.shadowBitmapEnabled = !shapedDrawable.state.shapeModel.isRoundRect(shapedDrawable.getBoundsRect());
        ShapedDrawable background = this.contentBackground;
        if (background != null) {
            background.setShapeAppearanceModel(shapeModel);
        }
        ShapedDrawable rippleShapeDrawable = this.rippleShape;
        if (rippleShapeDrawable != null) {
            rippleShapeDrawable.setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * True only when overlap prevention and compat padding are both on and the shape is a rounded
     * rectangle at the current bounds.
     */
    public final boolean hasCornerOverlap() {
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView.getPreventCornerOverlap()) {
            ShapedDrawable shapedDrawable = this.cardShape;
            if (shapedDrawable.state.shapeModel.isRoundRect(shapedDrawable.getBoundsRect()) && materialCardView.getUseCompatPadding()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A clickable card answers at once. Otherwise the result comes from the topmost view reached
     * by the walk below, so a card that copies its parent's state takes clickability from that
     * ancestor.
     */
    public final boolean isClickableView() {
        View view = this.cardView;
        if (view.isClickable()) {
            return true;
        }
        // Walk up while the view mirrors its parent's state
        while (view.isDuplicateParentStateEnabled() && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    /**
     * Uses the layer stack for clickable cards and the plain content background otherwise. The
     * view changes only when that choice changes. An existing InsetDrawable foreground keeps its
     * insets and just gets the new inner drawable.
     */
    public final void updateForeground() {
        Drawable previous = this.foreground;
        Drawable current = this.contentBackground;
        if (isClickableView()) {
            current = createLayers();
        }
        this.foreground = current;
        if (previous != current) {
            MaterialCardView materialCardView = this.cardView;
            if (materialCardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) materialCardView.getForeground()).setDrawable(current);
            } else {
                materialCardView.setForeground(wrapInset(current));
            }
        }
    }

    public final void updateContentPadding() {
        MaterialCardView materialCardView;
        // The corner inset is nonzero when overlap prevention is on and the shape is not a rounded
        // rectangle, or when hasCornerOverlap holds.
        float maxCornerInset = (!this.cardView.getPreventCornerOverlap() || this.cardShape.state.shapeModel.isRoundRect(this.cardShape.getBoundsRect())) && !hasCornerOverlap() ? 0.0f : maxCornerInset();
        MaterialCardView materialCardView2 = this.cardView;
        if (materialCardView2.getPreventCornerOverlap() && materialCardView2.getUseCompatPadding()) {
            materialCardView = materialCardView2;
            // With compat padding, the share already produced by the card radius is taken off: a
            // radius of 16 removes about 4.69.
            maxCornerInset -= (float) ((1.0d - cos45) * materialCardView.getCardViewRadius());
        } else {
            materialCardView = materialCardView2;
        }
        int i = (int) maxCornerInset;
        Rect rect = this.foregroundBounds;
        materialCardView2.c.set(rect.left + i, rect.top + i, rect.right + i, rect.bottom + i);
        CardDelegate cardDelegate = materialCardView2.e;
        CardView delegateCard = (CardView) cardDelegate.card;
        // Shadow padding follows the delegate card's own compat setting, independent of the inset
        // computed above.
        if (!delegateCard.getUseCompatPadding()) {
            cardDelegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        roundrect.RoundRectDrawable roundRect = (roundrect.RoundRectDrawable) ((Drawable) cardDelegate.background);
        float padding = roundRect.padding;
        float radius = roundRect.radius;
        // Rounding up gives a fractional shadow extent a whole extra pixel instead of cutting it
        // off.
        int horizontal = (int) Math.ceil(roundrect.ShadowPadding.horizontal(padding, radius, delegateCard.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(roundrect.ShadowPadding.vertical(padding, radius, delegateCard.getPreventCornerOverlap()));
        cardDelegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Background and foreground get the same wrapInset insets. The foreground is re-wrapped even
     * when skipBackground is set.
     */
    public final void updateBackground() {
        if (!this.skipBackground) {
            this.cardView.setBackgroundInternal(wrapInset(this.cardShape));
        }
        this.cardView.setForeground(wrapInset(this.foreground));
    }
}
