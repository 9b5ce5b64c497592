/*
 * Base class keeping an int ordinal that its subclass constructor sets once.
 */
package unnamed;

public abstract class OrdinalHolder {

    public final int ordinal;

    public OrdinalHolder(int i) {
        this.ordinal = i;
    }
}
