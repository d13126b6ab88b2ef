/*
 * Path geometry helpers: building an android Path from shape curve data, a truncating floor modulo
 * used by GraphicsUtils.trimPath, clamping, and collecting key path matches. buildPath writes the
 * previous vertex into the static tempPoint on every step, so that point is state shared by all
 * callers.
 */
package app.drawing;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

import app.content.ContentModel;
import app.model.CubicCurveData;
import app.model.KeyPath;
import app.shape.ShapeData;

import app.util.TextUtils2;

public abstract class PathUtils {

    public static final PointF tempPoint = new PointF();

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Both arguments are cut to int first. Java's % keeps the dividend's sign, so when the signs
     * differ, y is added back: floorMod(-20, 100) gives -20 + 100 = 80. A y that truncates to 0
     * throws ArithmeticException.
     */
    public static int floorMod(float x, float y) {
        int mod = (int) x % (int) y;
        if (((int) x ^ (int) y) >= 0) return mod;
        return mod == 0 ? 0 : mod + (int) y;
    }

    public static void buildPath(ShapeData shapeData, Path out) {
        out.reset();
        PointF initialPoint = shapeData.initialPoint;
        ArrayList<CubicCurveData> curves = shapeData.curves;

        out.moveTo(initialPoint.x, initialPoint.y);
        float currentX = initialPoint.x;
        float currentY = initialPoint.y;
        tempPoint.set(currentX, currentY);

        // With no curves, the output is only a moveTo to the initial point, plus a close if the
        // shape is closed.
        for (int i = 0; i < curves.size(); i++) {
            CubicCurveData cubicCurve = curves.get(i);
            PointF controlPoint1 = cubicCurve.controlPoint1;
            PointF controlPoint2 = cubicCurve.controlPoint2;
            PointF point = cubicCurve.vertex;

            // A curve whose first control point equals the previous vertex and whose second equals
            // its own vertex is drawn as a straight line.
            if (controlPoint1.equals(tempPoint) && controlPoint2.equals(point)) {
                out.lineTo(point.x, point.y);
            } else {
                out.cubicTo(
                        controlPoint1.x, controlPoint1.y,
                        controlPoint2.x, controlPoint2.y,
                        point.x, point.y
                );
            }
            currentX = point.x;
            currentY = point.y;
            tempPoint.set(currentX, currentY);
        }

        if (shapeData.closed) out.close();
    }

    public static float lerp(float a, float b, float t) {
        return TextUtils2.interpolate(b, a, t, a);
    }

    public static void collectMatches(KeyPath keyPath, int depth, ArrayList<KeyPath> matches, KeyPath currentPartialKeyPath, ContentModel content) {
        // Adds nothing unless keyPath matches the content's name at this depth. A match adds one
        // path with that name appended and resolved set to content.
        if (keyPath.matches(depth, content.getName())) {
            String name = content.getName();
            KeyPath newPath = new KeyPath(currentPartialKeyPath);
            newPath.keys.add(name);
            newPath = new KeyPath(newPath);
            newPath.resolved = content;
            matches.add(newPath);
        }
    }
}
