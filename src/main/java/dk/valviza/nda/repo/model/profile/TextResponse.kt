package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * A text fetched by its id, such as a consent text.
 */
@Parcelize
data class TextResponse(
    @Json(name = "text") var text: String? = null
) : Parcelable
