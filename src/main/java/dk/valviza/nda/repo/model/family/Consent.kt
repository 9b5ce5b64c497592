/*
 * Holds one consent type and whether it is granted, for JSON and Parcel transfer.
 */
package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Consent (
    @Json(name = "type")
    var type: ConsentType,
    @Json(name = "granted")
    var granted: Boolean
): Parcelable
