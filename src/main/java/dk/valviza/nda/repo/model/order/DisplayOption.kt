/*
 * Holds three display strings, each mapped to a same-named JSON key and parcelable across Android
 * components.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayOption (
        @Json(name = "name") var name: String,
        @Json(name = "fullName") var fullName: String,
        @Json(name = "iconType") var iconType: String
) : Parcelable
