/*
 * Holds one eagerly created, shared instance in a public static field.
 */
package unnamed;

public final class InstanceHolder2 {

    public static final InstanceHolder2 INSTANCE = new InstanceHolder2();
}
