/*
 * Holds two shared static defaults, an EmptyFactory and a DefaultWriter, built once at class load.
 */
package unnamed;

public abstract class DeliveryDefaults {
   public static final EmptyFactory emptyFactory = new EmptyFactory(0);
   public static final DefaultWriter defaultWriter = new DefaultWriter(17);
}
