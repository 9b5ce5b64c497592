/*
 * Comparator over KeyedEntry values. It maps each entry's key through the stored
 * ImmutableMapBuilder and compares the results with PaymentMethods.compareKeys. The mode picks
 * ascending order (0 or 1) or descending order (2 or any other value).
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    /**
     * Selects the direction: 0 and 1 compare in argument order, and every other value swaps the
     * arguments.
     */
    public final int mode;
    public final ImmutableMapBuilder keyFunction;

    public KeyComparator(ImmutableMapBuilder function0, int i) {
        this.mode = i;
        this.keyFunction = function0;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.mode;
        ImmutableMapBuilder immutableMapBuilder = this.keyFunction;
        int compareKeys;
        switch (i) {
            case 0:
                compareKeys = PaymentMethods.compareKeys(immutableMapBuilder.extract(((KeyedEntry) obj).getKey()), immutableMapBuilder.extract(((KeyedEntry) obj2).getKey()));
                break;
            case 1:
                compareKeys = PaymentMethods.compareKeys(immutableMapBuilder.extract(((KeyedEntry) obj).getKey()), immutableMapBuilder.extract(((KeyedEntry) obj2).getKey()));
                break;
            case 2:
                // Swapping obj and obj2 inverts the sign of the result. For example, keys
                // extracting to 1 and 2 give a negative result in mode 0 and a positive one in
                // mode 2.
                compareKeys = PaymentMethods.compareKeys(immutableMapBuilder.extract(((KeyedEntry) obj2).getKey()), immutableMapBuilder.extract(((KeyedEntry) obj).getKey()));
                break;
            default:
                compareKeys = PaymentMethods.compareKeys(immutableMapBuilder.extract(((KeyedEntry) obj2).getKey()), immutableMapBuilder.extract(((KeyedEntry) obj).getKey()));
                break;
        }
        return compareKeys;
    }
}
