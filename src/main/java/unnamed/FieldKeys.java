/*
 * Holds one shared Emitter built from four fixed short keys.
 */
package unnamed;

public abstract class FieldKeys {
    public static final Emitter keys = Emitter.of("nm", "ind", "ks", "hd");
}
