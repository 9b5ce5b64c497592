/*
 * Lists fulfillment media types, each with a value equal to its constant name and @Json name, so
 * JSON, toString and the companion helpers share one spelling. encode yields that spelling only
 * for instances of this enum. decode returns null for null input and otherwise compares the
 * lowercased string form of the input against each entry.
 */
package dk.valviza.nda.repo.model.offer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Media type used for fulfillment.
 *
 * Values: ALLOCATOR_APP,DISTRIBUTOR_APP,RETAILER_APP,FULFILLMENT_PARTS,PDF_A4,PKPASS,RCCST,RCT2,UIC_PDF,TICKETLESS,DSB_BLUE_TICKET
 */

@JsonClass(generateAdapter = false)
enum class FulfillmentMediaType(val value: String) {

    @Json(name = "ALLOCATOR_APP") ALLOCATOR_APP("ALLOCATOR_APP"),
    @Json(name = "DISTRIBUTOR_APP") DISTRIBUTOR_APP("DISTRIBUTOR_APP"),
    @Json(name = "RETAILER_APP") RETAILER_APP("RETAILER_APP"),
    @Json(name = "FULFILLMENT_PARTS") FULFILLMENT_PARTS("FULFILLMENT_PARTS"),
    @Json(name = "PDF_A4") PDF_A4("PDF_A4"),
    @Json(name = "PKPASS") PKPASS("PKPASS"),
    @Json(name = "RCCST") RCCST("RCCST"),
    @Json(name = "RCT2") RCT2("RCT2"),
    @Json(name = "UIC_PDF") UIC_PDF("UIC_PDF"),
    @Json(name = "TICKETLESS") TICKETLESS("TICKETLESS"),
    @Json(name = "DSB_BLUE_TICKET") DSB_BLUE_TICKET("DSB_BLUE_TICKET");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is FulfillmentMediaType) "$data" else null

        // Matches the same instance or the case-insensitive string form
        fun decode(data: kotlin.Any?): FulfillmentMediaType? = data?.let {
            val normalizedData = "$it".lowercase(Locale.ROOT)
            // For input "pkpass" the lowercased text equals the lowercased value of PKPASS, which
            // is returned; "PDF" matches nothing and gives null.
            entries.firstOrNull { value -> it == value || normalizedData == "$value".lowercase(Locale.ROOT) }
        }
    }
}
