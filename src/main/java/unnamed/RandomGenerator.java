/*
 * Random base class whose DELEGATE is PreSdk34Random only when PlatformInfo.a is known and below
 * 34, otherwise Sdk34Random.
 */
package unnamed;

public abstract class RandomGenerator {
    public static final RandomDelegate DELEGATE;
    public static final DefaultRandom RANDOM = new DefaultRandom();

    static {
        Integer sdkVersion = PlatformInfo.a;
        DELEGATE = sdkVersion != null && sdkVersion.intValue() < 34 ? new PreSdk34Random() : new Sdk34Random();
    }

    public abstract double nextDouble();

    public abstract int nextInt();

    public double nextDoubleUntil(double d) {
        return nextDoubleBelow(d);
    }

    public double nextDoubleBelow(double d) {
        if (d > 0.0d) {
            double range = d - 0.0d;
            double result;
            if (Double.isInfinite(range) && Math.abs(0.0d) <= Double.MAX_VALUE && Math.abs(d) <= Double.MAX_VALUE) {
                // Split the range in half so the product cannot overflow.
                double half = ((d / 2.0d) - 0.0d) * nextDouble();
                result = 0.0d + half + half;
            } else {
                result = 0.0d + (nextDouble() * range);
            }
            // Rounding can make result equal d; it is then moved to the largest double below d,
            // keeping the range [0, d).
            return result >= d ? Math.nextAfter(d, Double.NEGATIVE_INFINITY) : result;
        }
        // Reached when d is zero, negative or NaN.
        Logger4.r(DateFormatter.p(0.0d, d));
        return 0.0d;
    }

    public int nextIntBelow10000() {
        int bits;
        int i;
        do {
            bits = nextInt() >>> 1;
            i = bits % 10000;
        } while ((bits - i) + 9999 < 0);
        return i;
    }

    public RandomGenerator(int i) {
    }

    public RandomGenerator() {
    }
}
