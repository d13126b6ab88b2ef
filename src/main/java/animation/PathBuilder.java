/*
 * Builds a polyline from lineTo calls and tracks a heading angle as it goes. Each point is stored
 * as a LineCommand in points, and each line is stored as a LineShadow in segments. Before a line
 * is stored, rotateTo adds an ArcShadow joining the previous heading to the new one, but only when
 * the turn is 180 degrees or less. draw replays only points, through the given matrix, into a
 * Path. The no-argument constructor creates the lists and calls reset. The int constructor leaves
 * both lists null, so they must be assigned before reset, lineTo or draw.
 */
package animation;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import shape.ArcCommand;
import shape.ArcShadow;
import shape.LineCommand;
import shape.LineShadow;
import shape.PathCommand;

public final class PathBuilder {
    public Object points;
    public Object segments;

    public float initialRotation;
    public float lastX;
    public float lastY;
    public float lastAngle;
    public float endAngle;

    public PathBuilder() {
        points = new ArrayList<>();
        segments = new ArrayList<>();
        reset(0F, 270F, 0F);
    }

    // 不初始化任何字段
    public PathBuilder(int i) {}

    /**
     * Clears both lists and restarts at x 0, with lastY set to initialRotation. Example:
     * initialAngle 270 and totalRotation 180 give endAngle (270 + 180) % 360 = 90.
     */
    public void reset(float initialRotation, float initialAngle, float totalRotation) {
        this.initialRotation = initialRotation;
        lastX = 0f;
        lastY = initialRotation;
        lastAngle = initialAngle;
        endAngle = (initialAngle + totalRotation) % 360F; // 结束角度
        ((ArrayList) points).clear();
        ((ArrayList) segments).clear();
    }

    /**
     * The line's heading is its angle plus 270. rotateTo inserts any join arc before the line is
     * added to segments. lastAngle is then set even when rotateTo skipped a turn larger than 180
     * degrees.
     */
    public void lineTo(float toX, float toY) {
        LineCommand point = new LineCommand();
        point.x = toX;
        point.y = toY;
        ((ArrayList) points).add(point);
        LineShadow newLine = new LineShadow(point, lastX, lastY); // 创建线段
        float startAngle = newLine.angle() + 270F;
        float endAngle = newLine.angle() + 270F;
        rotateTo(startAngle);
        ((ArrayList) segments).add(newLine);
        lastAngle = endAngle;
        lastX = toX;
        lastY = toY;
    }

    public void rotateTo(float toAngle) { // 旋转
        if (lastAngle == toAngle) {
            return;
        }

        // 逆时针或顺时针
        float clockWiseAngle = (toAngle  - lastAngle + 360F) % 360F;

        // 大于180度则不添加连接
        if (clockWiseAngle > 180) {
            return;
        }

        ArcCommand newRotation = new ArcCommand(lastX, lastY, lastX, lastY);
        newRotation.startAngle = lastAngle; // 旋转的起始角度
        newRotation.sweepAngle = clockWiseAngle; // 扫过的角度
        ((ArrayList) segments).add(new ArcShadow(newRotation)); // 保存线段
        lastAngle = toAngle;
    }

    /**
     * Only points are drawn; the shadows in segments never reach the Path.
     */
    public void draw(Matrix matrix, Path path) {
        ArrayList operations = (ArrayList) points;
        for (int i = 0, s = operations.size(); i < s; i++) {
            ((PathCommand) operations.get(i)).apply(matrix, path); // 绘制
        }
    }
}
