/*
 * Exposes one shared KeyOptions instance built from five short keys.
 */
package unnamed;

public abstract class ShortFieldNames {
    public static final KeyOptions KEYS = KeyOptions.of("nm", "c", "o", "tr", "hd");
}
