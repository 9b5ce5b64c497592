/*
 * An immutable value that holds a delivery, a product summary entry and a booking summary item.
 * Equality, hash and text all cover all three fields.
 */
package unnamed;

import dk.valviza.nda.repo.model.checkin.ProductSummaryEntry;
import dk.valviza.nda.repo.model.offer.BookingSummaryItem;
import dk.valviza.nda.repo.model.order.Delivery;

public final class ListItem {
    public final BookingSummaryItem booking;
    public final Delivery delivery;
    public final ProductSummaryEntry summary;

    public ListItem(Delivery delivery, ProductSummaryEntry productSummaryEntry, BookingSummaryItem bookingSummaryItem) {
        this.delivery = delivery;
        this.summary = productSummaryEntry;
        this.booking = bookingSummaryItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItem)) {
            return false;
        }
        ListItem item = (ListItem)other;
        // The fields are compared in the order delivery, summary, booking, and the method returns
        // false at the first mismatch.
        if (!ObjectUtils.equal(this.delivery, item.delivery)) {
            return false;
        }
        if (!ObjectUtils.equal(this.summary, item.summary)) {
            return false;
        }
        return ObjectUtils.equal(this.booking, item.booking);
    }

    @Override
    public final int hashCode() {
        Delivery delivery = this.delivery;
        // Each null field counts as 0 in the hash, so any of the three may be null without
        // throwing.
        int bookingHash = 0;
        // The hash is built as ((delivery * 31) + summary) * 31 + booking. For example, field
        // hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int deliveryPart = (delivery == null ? 0 : delivery.hashCode()) * 31;
        ProductSummaryEntry productSummaryEntry = this.summary;
        int summaryPart = (deliveryPart + (productSummaryEntry == null ? 0 : productSummaryEntry.hashCode())) * 31;
        BookingSummaryItem bookingSummaryItem = this.booking;
        if (bookingSummaryItem != null) {
            bookingHash = bookingSummaryItem.hashCode();
        }
        return summaryPart + bookingHash;
    }

    @Override
    public final String toString() {
        Delivery delivery = this.delivery;
        ProductSummaryEntry productSummaryEntry = this.summary;
        BookingSummaryItem bookingSummaryItem = this.booking;
        // The label ReceiptItem is a fixed literal. It does not come from the class name, so
        // renaming the class leaves this text unchanged.
        return "ReceiptItem(delivery=" + delivery + ", summary=" + productSummaryEntry + ", booking=" + bookingSummaryItem + ")";
    }
}
