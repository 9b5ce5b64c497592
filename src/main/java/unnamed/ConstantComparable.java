/*
 * Ignores both objects' state: the argument is cast, then Unsupported.compare(2, 2) is returned.
 */
package unnamed;

public final class ConstantComparable implements Comparable {
    @Override
    public final int compareTo(Object other) {
        ((ConstantComparable) other).getClass();
        return Unsupported.compare(2, 2);
    }
}
