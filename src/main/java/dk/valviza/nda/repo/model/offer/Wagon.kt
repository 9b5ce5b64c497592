package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as SerializedName

/**
 * A named wagon; zones is required and non-null, though it may be empty.
 */
@Parcelize
data class Wagon(

    @SerializedName(name = "name")
    var name: String,

    @SerializedName(name = "zones")
    var zones: kotlin.collections.List<WagonZone>

): Parcelable
