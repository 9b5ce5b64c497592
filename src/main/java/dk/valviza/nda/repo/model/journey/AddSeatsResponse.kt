/*
 * Holds the result of adding seats, with product code and name, seat count, per-seat and total
 * price with currency. Moshi maps it from JSON, and Android can pass it between components as a
 * Parcelable.
 */
package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Bonus points and related seats are the only nullable fields, and they default to null.
 */
@Parcelize
data class AddSeatsResponse (
    @Json(name = "searchResultId") var searchResultId : String,
    @Json(name = "searchProductCode") var searchProductCode : String,
    @Json(name = "code") var code : String,
    @Json(name = "name") var name : String,
    @Json(name = "count") var count : Int,
    @Json(name = "seatPrice") var seatPrice : Int,
    @Json(name = "totalPrice") var totalPrice : Int,
    @Json(name = "currency") var currency : String,
    @Json(name = "marketingProductId") var marketingProductId: String,
    @Json(name = "bonusPoints") var bonusPoints : Int? = null,
    @Json(name = "relatedSeats") var relatedSeats : List<RelatedSeats>? = null,
) : Parcelable
