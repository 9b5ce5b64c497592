/*
 * Orders objects by a key taken from keySelector.j. Kind 0 compares the keys directly with the
 * case-insensitive String order, so those keys must be Strings. Any other kind compares the keys'
 * toString text through PaymentMethods.compareText.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;
    public final bh3 keySelector;

    public SortComparator(bh3 keySelector, int kind) {
        this.kind = kind;
        this.keySelector = keySelector;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                Object key = this.keySelector.j(o);
                Object key2 = this.keySelector.j(o2);
                return ((Comparator) String.CASE_INSENSITIVE_ORDER).compare(key, key2);
            default:
                ListEntry entry = (ListEntry) o;
                // A null entry fails with NullPointerException here, before its key is read.
                entry.getClass();
                String string = this.keySelector.j(entry).toString();
                ListEntry entry2 = (ListEntry) o2;
                entry2.getClass();
                return PaymentMethods.compareText(string, this.keySelector.j(entry2).toString());
        }
    }
}
