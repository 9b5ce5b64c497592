package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * One condition text of a product property.
 */
@Parcelize
data class TextCondition(
    @od4(name = "text") var text: String? = null
) : Parcelable
