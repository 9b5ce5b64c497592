/*
 * Holds a mutable current ConsentDataHolder, which is null until assigned, beside a fixed DEFAULT
 * built from three nulls and 2.
 */
package unnamed;

public abstract class DefaultHolder2 {
   public static ConsentDataHolder current;
   public static final ConsentDataHolder DEFAULT = new ConsentDataHolder(null, null, null, 2);
}
