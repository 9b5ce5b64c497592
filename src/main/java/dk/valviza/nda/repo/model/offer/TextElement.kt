package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * One descriptive text of a product.
 */
@Parcelize
data class TextElement(
    @Json(name = "text") var text: String? = null
) : Parcelable
