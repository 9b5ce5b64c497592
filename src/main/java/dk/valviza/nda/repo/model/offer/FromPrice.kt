/*
 * Optional cheapest price as an integer plus its text form, both nullable, parcelable and mapped
 * to JSON by Moshi.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class FromPrice (

    @Json(name = "cheapestPrice")
    var cheapestPrice: Int? = null,

    @Json(name = "cheapestPriceText")
    var cheapestPriceText: String? = null

) : Parcelable
