/*
 * Groups ancillaries under an id and name with references to them; all three fields are required
 * and non-null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AncillaryGroup(
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String,
    @Json(name = "ancillaryRefs") var ancillaryRefs: List<OfferPartReference>,
) : Parcelable
