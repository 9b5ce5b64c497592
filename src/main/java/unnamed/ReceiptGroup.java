/*
 * Value holder pairing an OffsetDateTime with a mutable item list that starts as null; equality,
 * hashing and toString use both fields.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.util.List;

public final class ReceiptGroup {
    public final OffsetDateTime date;
    public List items;

    public ReceiptGroup(OffsetDateTime date) {
        this.date = date;
        this.items = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ReceiptGroup) {
            ReceiptGroup that = (ReceiptGroup) other;
            // date must be non-null, since equals and hashCode call it directly.
            if (this.date.equals(that.date) && ObjectUtils.m(this.items, that.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the date hash plus the items hash, or plus 0 for null items.
        // Reassigning items changes the hash.
        int hash = this.date.hashCode() * 31;
        List itemList = this.items;
        return hash + (itemList == null ? 0 : itemList.hashCode());
    }

    @Override
    public final String toString() {
        List itemList = this.items;
        return "ReceiptGroup(date=" + this.date + ", items=" + itemList + ")";
    }
}
