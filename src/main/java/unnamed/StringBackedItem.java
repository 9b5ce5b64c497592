/*
 * Named item built from a string and codec settings, both handed unchanged to NamedItemBase.
 */
package unnamed;

public final class StringBackedItem extends NamedItemBase {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Class loading also builds a LazyHolder around this supplier without keeping a reference
        // to it.
        IndexedSupplier supplier = new IndexedSupplier(14);
        new LazyHolder(supplier);
    }

    public StringBackedItem(String str, CodecSettings settings) {
        super(str, settings);
    }
}
