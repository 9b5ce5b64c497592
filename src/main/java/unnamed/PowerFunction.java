/*
 * Clamped power function: negative inputs become 0, mode 0 takes the exponent-th root, and any
 * other mode raises to the exponent.
 */
package unnamed;

public final class PowerFunction implements DoubleFunction {
    public final int mode;
    public final double exponent;

    public PowerFunction(double exponent, int mode) {
        this.mode = mode;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double n) {
        switch (this.mode) {
            case 0:
                // With exponent 2, an input of 9 gives 3 here and 81 in the other branch; an input
                // of -4 gives 0 in both.
                return Math.pow(n < 0.0d ? 0.0d : n, 1.0d / this.exponent);
            default:
                return Math.pow(n < 0.0d ? 0.0d : n, this.exponent);
        }
    }
}
