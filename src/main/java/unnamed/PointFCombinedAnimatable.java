/*
 * Combines two float animatables into one PointF-valued animatable. Setting progress with g passes
 * it to both parts, caches their current values in startPoint, and calls a() on each element of
 * the inherited list a. Reads through d or e build the result from that cache.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class PointFCombinedAnimatable extends cb0 {
    public final qa1 xAnimatable;
    public final qa1 yAnimatable;

    public PointFCombinedAnimatable(qa1 xAnimatable, qa1 yAnimatable) {
        super(Collections.emptyList());
        // Both points must exist before g runs in the constructor, because g writes into
        // startPoint.
        this.startPoint = new PointF();
        this.resultPoint = new PointF();
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
        g(this.d);
    }

    public final PointF startPoint;
    public final PointF resultPoint;

    /**
     * Ignores the frame and fraction and returns the same point as d().
     */
    @Override
    public final Object e(gm4 frame, float f) {
        return d();
    }

    @Override
    public final void g(float f) {
        this.xAnimatable.g(f);
        this.yAnimatable.g(f);
        Float startX = (Float) this.xAnimatable.d();
        float floatValue = startX.floatValue();
        Float startY = (Float) this.yAnimatable.d();
        this.startPoint.set(floatValue, startY.floatValue());
        for (int i = 0; i < this.a.size(); i++) {
            ((ya0) this.a.get(i)).a();
        }
    }

    @Override
    public final Object d() {
        // resultPoint is reused, so every call returns the same instance, and a caller that keeps
        // it sees it change after the next g and d.
        this.resultPoint.set(this.startPoint.x, 0.0f);
        PointF pointF = this.resultPoint;
        pointF.set(pointF.x, this.startPoint.y);
        return this.resultPoint;
    }
}
