/*
 * A metadata set with no entries, shared through INSTANCE: lookups return null, size is zero and
 * every indexed read throws IndexOutOfBoundsException.
 */
package unnamed;

public final class EmptyMetadata extends MetadataBase {
    public static final EmptyMetadata INSTANCE = new EmptyMetadata();

    @Override
    public final Object find(MetadataEntryKey key) {
        return null;
    }

    @Override
    public final MetadataEntryKey getEntry(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object getValueAt(int i) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final int size() {
        return 0;
    }
}
