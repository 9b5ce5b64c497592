/*
 * Wraps another ym0 and aligns its offset to steps of the ac6 state's p(). When the delegate
 * returns zero or the flag z is false, it returns the state's current offset f, mirrored for
 * right-to-left horizontal layout, shifted by p() according to the reverse state and clamped to
 * plus or minus f3. Otherwise it steps from that offset by p() until it reaches or passes the
 * delegate's value.
 */
package unnamed;

import java.util.Map;

public final class SnapOffsetFunction implements ym0 {
    public final ym0 delegate;
    public final ip4 layoutDirection;
    public final ac6 state;

    public SnapOffsetFunction(ac6 state, ym0 delegate, ip4 layoutDirection) {
        this.state = state;
        this.delegate = delegate;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float a(float f, float f2, float f3) {
        float delegateOffset = this.delegate.a(f, f2, f3);
        boolean z = false;
        // z is true when f is positive and f + f2 exceeds f3, or when f is at most zero and f + f2
        // is at most 1. For example, f = 10, f2 = 5 and f3 = 12 gives true.
        if (f > 0.0f) {
            if (f + f2 > f3) {
                z = true;
            }
        } else {
            Map map = rz9.a;
            if (f + f2 <= 1.0f) {
                z = true;
            }
        }
        ip4 rtl = ip4.Rtl;
        g96 horizontal = g96.Horizontal;
        ip4 direction = this.layoutDirection;
        ac6 pageSource = this.state;
        if (Math.abs(delegateOffset) == 0.0f || !z) {
            int offset = pageSource.f;
            hd6 reverseState = pageSource.D;
            // An offset of zero returns 0 at once.
            if (Math.abs(offset) < 1.0E-6d) {
                return 0.0f;
            }
            int start;
            // For right-to-left horizontal layout the start is mirrored as p() minus f. For
            // example, p() = 100 and f = 30 gives 70, so the target is -70.
            if (direction == rtl && pageSource.m().e == horizontal) {
                start = pageSource.p() + (-pageSource.f);
            } else {
                start = pageSource.f;
            }
            float target = start * -1.0f;
            if (direction == rtl && pageSource.m().e == horizontal) {
                if (!(Boolean) reverseState.getValue()) {
                    target += (float) pageSource.p();
                }
            } else if ((Boolean) reverseState.getValue()) {
                target += (float) pageSource.p();
            }
            // With f3 = 50, a target of -70 is clamped to -50.
            return pe5.x(target, -f3, f3);
        }
        int start;
        if (direction == rtl && pageSource.m().e == horizontal) {
            start = pageSource.p() + (-pageSource.f);
        } else {
            start = pageSource.f;
        }
        // step in whole pages until the delegate's offset is reached
        float target;
        // Zero never reaches here. For example, starting at -30 with p() = 100 and a delegate
        // value of 120 gives -30, 70, then 170, the first value not below 120; negative values
        // step down the same way.
        for (target = start * -1.0f; delegateOffset > 0.0f && target < delegateOffset; target += (float) pageSource.p()) {
        }
        for (; delegateOffset < 0.0f && target > delegateOffset; target -= (float) pageSource.p()) {
        }
        return target;
    }
}
