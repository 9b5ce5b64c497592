/*
 * Implements tm9's typed memory accessors with an Unsafe passed to the superclass and a kind code.
 * Byte and boolean reads and writes depend on the static flag wm9.g, which picks either wm9.h and
 * wm9.l or wm9.i and wm9.m. Double and float values go through the inherited long and int
 * accessors with the standard bit conversions. In every method shown, the kind 0, kind 1 and
 * other-kind branches make identical calls, so results depend on wm9.g, not on kind.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends tm9 {
    public final int kind;

    public UnsafeMemoryAccessor(Unsafe unsafe, int kind) {
        super(unsafe);
        this.kind = kind;
    }

    /**
     * Any nonzero byte reads as true: a stored 2 gives true and only 0 gives false. Kind 0 returns
     * directly while other kinds go through result, with the same outcome.
     */
    @Override
    public final boolean c(long offset, Object obj) {
        int kind = this.kind;
        boolean result = true;
        if (kind != 0) {
            if (kind != 1) {
                if (wm9.g) {
                    if (wm9.h(offset, obj) == 0) {
                        result = false;
                    }
                } else if (wm9.i(offset, obj) == 0) {
                    result = false;
                }
            } else if (wm9.g) {
                if (wm9.h(offset, obj) == 0) {
                    result = false;
                }
            } else if (wm9.i(offset, obj) == 0) {
                result = false;
            }
            return result;
        } else if (wm9.g) {
            if (wm9.h(offset, obj) == 0) {
                return false;
            }
            return true;
        } else if (wm9.i(offset, obj) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final byte d(long offset, Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (wm9.g) {
                    return wm9.h(offset, obj);
                }
                return wm9.i(offset, obj);
            } else if (wm9.g) {
                return wm9.h(offset, obj);
            } else {
                return wm9.i(offset, obj);
            }
        } else if (wm9.g) {
            return wm9.h(offset, obj);
        } else {
            return wm9.i(offset, obj);
        }
    }

    @Override
    public final double e(long offset, Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                return Double.longBitsToDouble(h(offset, obj));
            }
            return Double.longBitsToDouble(h(offset, obj));
        }
        return Double.longBitsToDouble(h(offset, obj));
    }

    @Override
    public final float f(long offset, Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                return Float.intBitsToFloat(g(offset, obj));
            }
            return Float.intBitsToFloat(g(offset, obj));
        }
        return Float.intBitsToFloat(g(offset, obj));
    }

    /**
     * Returns the constant false for every kind.
     */
    @Override
    public final boolean s() {
        return false;
    }

    @Override
    public final void k(Object obj, long offset, boolean z) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (wm9.g) {
                    wm9.l(obj, offset, z ? (byte) 1 : 0);
                } else {
                    wm9.m(obj, offset, z ? (byte) 1 : 0);
                }
            } else if (wm9.g) {
                wm9.l(obj, offset, z ? (byte) 1 : 0);
            } else {
                wm9.m(obj, offset, z ? (byte) 1 : 0);
            }
        } else if (wm9.g) {
            wm9.l(obj, offset, z ? (byte) 1 : 0);
        } else {
            wm9.m(obj, offset, z ? (byte) 1 : 0);
        }
    }

    @Override
    public final void l(Object obj, long offset, byte value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (wm9.g) {
                    wm9.l(obj, offset, value);
                } else {
                    wm9.m(obj, offset, value);
                }
            } else if (wm9.g) {
                wm9.l(obj, offset, value);
            } else {
                wm9.m(obj, offset, value);
            }
        } else if (wm9.g) {
            wm9.l(obj, offset, value);
        } else {
            wm9.m(obj, offset, value);
        }
    }

    @Override
    public final void m(Object obj, long offset, double d) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                p(obj, offset, Double.doubleToLongBits(d));
                return;
            }
            p(obj, offset, Double.doubleToLongBits(d));
            return;
        }
        p(obj, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final void n(Object obj, long offset, float value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                o(Float.floatToIntBits(value), offset, obj);
                return;
            }
            o(Float.floatToIntBits(value), offset, obj);
            return;
        }
        o(Float.floatToIntBits(value), offset, obj);
    }
}
