/*
 * Double-valued flag on TypedFlag with a default of -3.0. Text is parsed by Double.parseDouble,
 * and the current value is kept in a volatile field so a write on one thread is seen by later
 * reads on others.
 */
package unnamed;

public final class DoubleState extends TypedFlag {
    public volatile double value;

    public DoubleState(String name, FlagRegistry registry) {
        super(name, registry);
    }

    // Default value
    @Override
    public final Object a() {
        return Double.valueOf(-3.0);
    }

    @Override
    public final Object b(String str) {
        // Malformed text throws NumberFormatException, and null throws NullPointerException.
        return Double.valueOf(Double.parseDouble(str));
    }

    @Override
    public final Object c(Object obj) {
        return (Double)obj;
    }

    @Override
    public final Object d() {
        return Double.valueOf(this.value);
    }

    @Override
    public final void e(Object obj) {
        // A null argument fails on unboxing with NullPointerException; a non-Double one fails the
        // cast.
        this.value = (Double)obj;
    }
}
