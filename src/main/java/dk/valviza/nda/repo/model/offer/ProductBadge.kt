/*
 * Holds a product badge's header text, background colour and icon as parcelable strings read from
 * same-named JSON fields.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * When the constructor omits them, icon defaults to STANDARD and the other two fields to null.
 */
@Parcelize
data class ProductBadge(
    @Json(name = "headerText") var headerText: String? = null,
    @Json(name = "backgroundColor") var backgroundColor: String? = null,
    @Json(name = "icon") var icon: String? = "STANDARD"
) : Parcelable
