/*
 * Models the two kinds of items the voucher store lists, each carrying the shared display fields
 * plus its own data.
 */
package dk.valviza.nda.core.profile

import dk.valviza.nda.core.R

import java.time.OffsetDateTime

// Common supertype of coupons and offers
sealed class VoucherStoreItem(val title: String, val shortDescriptionResId: Int, val description: String, val thumbUrl: String, val imageUrl: String) {
    /**
     * Every coupon uses the same coupon short-description resource and adds an expiry date and
     * barcode data.
     */
    class Coupon(
        title: String,
        description: String,
        thumbUrl: String,
        imageUrl: String,
        val expiryDate: OffsetDateTime,
        val barcodeUrl: String,
        val barcodeText: String
    ) : VoucherStoreItem(title, R.string.vs_output_voucherstore_coupon_desc, description, thumbUrl, imageUrl)

    /**
     * Every offer uses the shop-offer short-description resource and adds a price, a token and a
     * numeric id.
     */
    class Offer(
        title: String,
        description: String,
        thumbUrl: String,
        imageUrl: String,
        val retailPrice: Int,
        val offerToken: String,
        val id: Int
    ) : VoucherStoreItem(title, R.string.vs_output_voucherstore_shopoffer_desc, description, thumbUrl, imageUrl)
}
