package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * Only icon has a non-null default, "STANDARD"; the others default to null.
 */
@Parcelize
data class ProductBadge(
    @SerializedName(name = "headerText") var headerText: String? = null,
    @SerializedName(name = "backgroundColor") var backgroundColor: String? = null,
    @SerializedName(name = "icon") var icon: String? = "STANDARD"
) : Parcelable
