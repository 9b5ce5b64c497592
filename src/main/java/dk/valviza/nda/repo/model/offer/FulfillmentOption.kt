/*
 * Pairs a FulfillmentType with a FulfillmentMediaType, which Moshi maps from the JSON keys type
 * and media.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class FulfillmentOption (
    @Json(name = "type") var type: FulfillmentType,
    @Json(name = "media") var media: FulfillmentMediaType

): Parcelable
