/*
 * Links one trip leg, by index, to a product code and that pairing's offer status, read from JSON
 * by Moshi.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripLegProductAssociation(
    @Json(name = "tripLegIndex")
    var tripLegIndex: Int,
    @Json(name = "productCode")
    var productCode: ProductCode,
    @Json(name = "status")
    var status: OfferStatus
): Parcelable
