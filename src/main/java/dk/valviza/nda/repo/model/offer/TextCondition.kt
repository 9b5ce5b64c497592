package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * One condition text of a product property.
 */
@Parcelize
data class TextCondition(
    @Json(name = "text") var text: String? = null
) : Parcelable
