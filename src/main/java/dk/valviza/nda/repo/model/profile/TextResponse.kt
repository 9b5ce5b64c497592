package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * A text fetched by its id, such as a consent text.
 */
@Parcelize
data class TextResponse(
    @od4(name = "text") var text: String? = null
) : Parcelable
