/*
 * Converts repository models into voucher store items, and turns those items into intents that
 * open the matching detail activity. Data flows from Content or ShopOffer, through the mapping
 * functions, into a VoucherStoreItem. From there it goes into an Intent whose string-keyed extras
 * carry the fields.
 */
package dk.valviza.nda.core.profile

import android.content.Context
import android.content.Intent

import dk.valviza.nda.core.VoucherStoreCouponActivity
import dk.valviza.nda.core.VoucherStoreShopOfferActivity
import dk.valviza.nda.repo.model.profile.Content
import dk.valviza.nda.repo.model.profile.ShopOffer

import java.time.OffsetDateTime

/**
 * Arguments are positional: description becomes the title and additionalInfo1 the description. A
 * null text becomes "", and a missing expiry becomes OffsetDateTime.MIN.
 */
fun Content.mapToVoucherStoreItem(): VoucherStoreItem.Coupon {
    return with(this) {
        VoucherStoreItem.Coupon(
            description ?: "",
            additionalInfo1 ?: "",
            thumbUrl ?: "",
            topImageUrl ?: "",
            expiryDate ?: OffsetDateTime.MIN,
            barcodeUrl ?: "",
            bottomText ?: ""
        )
    }
}
/**
 * ShopOffer's description becomes the title and url the image URL. Only productDescription is
 * defaulted; the other fields are passed as they are.
 */
fun ShopOffer.mapToVoucherStoreItem(): VoucherStoreItem.Offer {
    return with(this) {
        VoucherStoreItem.Offer(
            description,
            productDescription ?: "",
            thumbUrl,
            url,
            retailPrice,
            offerToken,
            id
        )
    }
}

/**
 * The thumb URL is not put in the intent. The expiry goes through the Serializable overload, since
 * OffsetDateTime is Serializable.
 */
fun VoucherStoreItem.Coupon.toVoucherStoreCouponActivityIntent(context: Context): Intent {
    return with(this) {
        Intent(context, VoucherStoreCouponActivity::class.java).also {
            it.putExtra("IMAGE_URL", imageUrl)
            it.putExtra("TITLE", title)
            it.putExtra("DESCRIPTION", description)
            it.putExtra("EXPIRY", expiryDate)
            it.putExtra("BARCODE_URL", barcodeUrl)
            it.putExtra("BARCODE_TEXT", barcodeText)
        }
    }
}

/**
 * The user's bonus points come from the caller and travel under "WALLET" next to the offer's
 * price.
 */
fun VoucherStoreItem.Offer.toVoucherStoreShopOfferActivityIntent(context: Context, bonusPoints: Int): Intent {
    return with(this) {
        Intent(context, VoucherStoreShopOfferActivity::class.java).also {
            it.putExtra("IMAGE_URL", imageUrl)
            it.putExtra("TITLE", title)
            it.putExtra("DESCRIPTION", description)
            it.putExtra("PRICE", retailPrice)
            it.putExtra("WALLET", bonusPoints)
            it.putExtra("TOKEN", offerToken)
            it.putExtra("ID", id)
        }
    }
}
