/*
 * Holds one ListEntry and renders it as Removed[entry] through the entry's own toString; a null
 * entry prints as Removed[null].
 */
package unnamed;

public final class RemovedItem {
    public final ListEntry entry;

    public RemovedItem(ListEntry entry) {
        this.entry = entry;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Removed[");
        sb.append(this.entry);
        sb.append(']');
        return sb.toString();
    }
}
