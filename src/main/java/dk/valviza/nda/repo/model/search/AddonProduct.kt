package dk.valviza.nda.repo.model.search

import com.squareup.moshi.Json as g_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor, so reordering or adding properties changes the
 * parcel layout; relatedProductIds defaults to null when absent.
 */
@Parcelize
data class AddonProduct(
    @g_2(name = "searchProductCode") var searchProductCode: String,
    @g_2(name = "name") var name: String,
    @g_2(name = "code") var code: String,
    @g_2(name = "price") var price: Int,
    @g_2(name = "currency") var currency: String,
    @g_2(name = "count") var count: Int,
    @g_2(name = "availableCount") var availableCount: Int,
    @g_2(name = "invalidTripIds") var invalidTripIds: List<String>,
    @g_2(name = "soldOut") var soldOut: Boolean,
    @g_2(name = "relatedProductIds") var relatedProductIds: List<String>? = null,
) : Parcelable
