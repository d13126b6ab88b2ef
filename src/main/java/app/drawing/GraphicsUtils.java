/*
 * Static drawing helpers: trimming a path to a fractional window, closing a Closeable, reading the
 * system display density and measuring a matrix's scale. trimPath and getMatrixScale take their
 * scratch objects from four static ObjectPool fields shared by all callers. trimPath relies on
 * PathUtils.floorMod to wrap positions around the path's length.
 */
package app.drawing;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

import app.pool.ObjectPool;

public abstract class GraphicsUtils {

    public static final float SQRT2_HALF = (float) (Math.sqrt(2) / 2);

    public static final ObjectPool measureCache = new ObjectPool(10);
    public static final ObjectPool segmentCache = new ObjectPool(11);
    public static final ObjectPool pathCache = new ObjectPool(12);
    public static final ObjectPool pointBuffer = new ObjectPool(13);

    public static void trimPath(Path path, float startValue, float endValue, float offset) {

        PathMeasure mPathMeasure = (PathMeasure) measureCache.get();
        Path mSrcPath = (Path) segmentCache.get();
        Path mDstPath = (Path) pathCache.get();
        mPathMeasure.setPath(path, false);

        float length = mPathMeasure.getLength();

        // Leaves path untouched in three cases: the window is the reversed full range, the path is
        // shorter than 1, or the window spans the whole path to within 0.01.
        if ((startValue == 1f && endValue == 0f) || length < 1f || Math.abs(endValue - startValue - 1f) < 0.01) {
            return;
        }

        float start = startValue * length;
        float end = endValue * length;

        float newStart = Math.min(start, end);
        float newEnd = Math.max(start, end);

        float offsetLength = offset * length;
        newStart += offsetLength;
        newEnd += offsetLength;

        // If the trim values are greater than 1.0, that means that they go around the end of the path
        // which means that the start and end values will just be a wrap of each other.
        if (newStart >= length && newEnd >= length) {
            // floorMod works on ints, so only the whole part survives: 110.7 on a length of 100
            // becomes 10.
            newStart = PathUtils.floorMod(newStart, length);
            newEnd = PathUtils.floorMod(newEnd, length);
        }

        if (newStart < 0) {
            newStart = PathUtils.floorMod(newStart, length);
        }
        if (newEnd < 0) {
            newEnd = PathUtils.floorMod(newEnd, length);
        }

        // If the start and end values are the same, then we don't draw any.
        if (newStart == newEnd) {
            path.reset();
            return;
        }
        // A start after the end means the window wraps. For example, with length 100, a window of
        // 10 to 40 and offset -0.3 gives -20 and 10. floorMod turns -20 into 80, and this step
        // sets it back to -20, so the branch below adds 80 to 100 after 0 to 10.
        if (newStart >= newEnd) {
            newStart -= length;
        }
        mSrcPath.reset();
        // PathMeasure clamps the distances to the range 0 to length, so this piece covers only the
        // in-range part.
        mPathMeasure.getSegment(newStart, newEnd, mSrcPath, true);

        // Example with length 100, start 0.6, end 0.9 and offset 0.3: the window is 90 to 120. The
        // first piece is 90 to 100, and this branch appends 0 to 20.
        if (newEnd > length) {
            mDstPath.reset();
            mPathMeasure.getSegment(0, newEnd % length, mDstPath, true);
            mSrcPath.addPath(mDstPath);
        } else if (newStart < 0) {
            mDstPath.reset();
            mPathMeasure.getSegment(newStart + length, length, mDstPath, true);
            mSrcPath.addPath(mDstPath);
        }
        path.set(mSrcPath);
    }

    /**
     * RuntimeExceptions are rethrown, including the NullPointerException from a null closeable;
     * only checked exceptions are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Maps the unit diagonal (SQRT2_HALF, SQRT2_HALF) and returns its mapped length; translation
     * cancels in the subtraction. A uniform scale of 2, for example, maps it to about (1.414,
     * 1.414) and returns 2.
     */
    public static float getMatrixScale(Matrix matrix) {
        final float[] points = (float[]) pointBuffer.get();
        points[0] = 0f;
        points[1] = 0f;
        points[2] = points[3] = SQRT2_HALF;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }
}
