/*
 * Holds a ServiceClassType and a name, mapped from JSON by Moshi and Parcelable through Parcelize.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceClass(
        @Json(name = "type")
        var type: ServiceClassType,
        @Json(name = "name")
        var name: String
) : Parcelable
