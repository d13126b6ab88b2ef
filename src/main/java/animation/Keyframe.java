/*
 * Holds one animation segment: a start and end value, the frames where it begins and ends, and
 * optional interpolators, one overall or one per axis. getStartProgress and getEndProgress turn
 * those frames into fractions of the composition's frame range and cache the results in
 * startProgress and endProgress. With no composition, the two methods return 0 and 1, so the
 * segment covers the whole animation.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

import composition.Composition;

import values.FrameValue;

public class Keyframe {
    public final Composition composition;
    public final Object startValue;
    public Object endValue;
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    public final float startFrame;
    /**
     * Nullable; when null, getEndProgress reports 1, so the segment runs to the end of the
     * composition.
     */
    public Float endFrame;
    
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    /**
     * Float.MIN_VALUE marks a progress that has not been computed yet; the getters fill the field
     * in on their first call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * Sets only the single interpolator, so the per-axis pair is null.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets only the per-axis interpolators and leaves endFrame null, so this keyframe always ends
     * at progress 1.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, BaseInterpolator xInterpolator, BaseInterpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    // 静态关键帧
    public Keyframe(Object value) {
        // With a null composition, getStartProgress and getEndProgress return 0 and 1 whatever the
        // frames, and isStatic is true.
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }
    
    // 无插值器的起止值关键帧
    public Keyframe(FrameValue startValue, FrameValue endValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Adds this segment's share of the composition's length to the start progress. Example:
     * composition frames 0 to 100, startFrame 20, endFrame 50 gives 0.2 + 30/100 = 0.5.
     */
    public final float getEndProgress() {
        if (composition == null) return 1f;
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / (composition.endFrame - composition.startFrame);
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    /**
     * True only when all three interpolators are null, as in the two constructors that take no
     * composition.
     */
    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Example: composition frames 10 to 110 and startFrame 35 gives (35 - 10) / 100 = 0.25, and
     * that value is cached for later calls.
     */
    public final float getStartProgress() {
        if (composition == null) return 0f;
        if (startProgress == Float.MIN_VALUE) {
            float startValueFrames = startFrame - composition.startFrame;
            float durationFrames = composition.endFrame - composition.startFrame;
            startProgress = startValueFrames / durationFrames;
        }
        return startProgress;
    }

    /**
     * Prints only the single interpolator; the per-axis interpolators are left out.
     */
    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
