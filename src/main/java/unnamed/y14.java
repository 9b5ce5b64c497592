/*
 * Keeps an inner spec a, a mode b and a delay c. The constructor refuses inner specs whose
 * duration fields are zero. a(...) converts the inner spec and wraps it in pv5 with the same mode
 * and delay.
 */
package unnamed;

public final class y14 implements aq {
    public final po2 a;
    public final mc7 b;

    public final long c;

    public y14(po2 animationSpec, mc7 repeatMode, long delay) {
        this.a = animationSpec;
        this.b = repeatMode;
        this.c = delay;

        // Бесконечно повторяемая анимация не может иметь нулевую длительность.
        if (a instanceof wb9) {
            final wb9 t = (wb9) a;
            if (t.a == 0 && t.b == 0) {
                // If jw.o returns, throw null raises a NullPointerException, so the constructor
                // can never finish on this path.
                jw.o("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        } else if (a instanceof t78) {
            final t78 t = (t78) a;
            if (t.a == 0) {
                jw.o("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        } else if (a instanceof mm4) {
            final mm4 m = (mm4) a;
            final int s = m.a.a;
            if (s == 0) {
                jw.o("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        }
    }

    @Override
    public final su9 a(yb9 twoWayConverter) {
        return new pv5(a.a(twoWayConverter), b, c);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares a with equals but b by reference, and uses the same three fields as
        // hashCode, so equal instances hash alike.
        return (other instanceof y14) &&
                ((y14) other).a.equals(a) &&
                ((y14) other).b == b &&
                ((y14) other).c == c;
    }

    @Override
    public final int hashCode() {
        int hash = a.hashCode() * 31;
        hash = (hash + b.hashCode()) * 31;
        hash = hash + Long.hashCode(c);
        return hash;
    }
}
