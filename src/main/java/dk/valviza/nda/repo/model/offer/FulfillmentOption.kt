package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Pairs a fulfillment type with its media type; both are required, so an option always carries
 * both.
 */
@Parcelize
data class FulfillmentOption (
    @od4(name = "type") var type: FulfillmentType,
    @od4(name = "media") var media: FulfillmentMediaType

): Parcelable
