/*
 * Adds a rounded corner to an ArcPath as a quarter circle that sweeps from 180 to 270 degrees,
 * with radius size × interpolation, and records where the arc ends.
 */
package unnamed;

import java.util.List;

public final class QuarterArcShape extends CornerShape {
    @Override
    public final void addCornerArc(ArcPath path, float interpolation, float size) {
        float radius = size * interpolation;
        path.reset(radius, 180.0f, 90.0f);
        float diameter = radius * 2.0f;
        // The bounds span the square from (0,0) to (2r,2r); for size 20 and interpolation 0.5, r
        // is 10 and the square spans 0 to 20.
        ArcOperation arc = new ArcOperation(0.0f, 0.0f, 0.0f + diameter, 0.0f + diameter);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        List<ArcOperation> list = path.operations;
        list.add(arc);
        ArcShadowOperation shadow = new ArcShadowOperation(arc);
        path.addShadowIfNeeded(180.0f);
        path.shadowOperations.add(shadow);
        path.endShadowAngle = 270.0f;
        float center = (0.0f + diameter) * 0.5f;
        float halfSize = (diameter - 0.0f) / 2;
        // At 270 degrees the cosine is about 0 and the sine is -1, so the end point is about (r,
        // 0), which is (10, 0) in that example.
        path.endX = (((float) Math.cos(Math.toRadians(270.0d))) * halfSize) + center;
        path.endY = center + (halfSize * ((float) Math.sin(Math.toRadians(270.0d))));
    }
}
