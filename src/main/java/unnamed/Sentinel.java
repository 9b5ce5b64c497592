/*
 * Declares two distinct shared instances with no fields of their own.
 */
package unnamed;

public final class Sentinel extends SentinelBase {
    public static final Sentinel INSTANCE_A = new Sentinel();
    public static final Sentinel INSTANCE_B = new Sentinel();
}
