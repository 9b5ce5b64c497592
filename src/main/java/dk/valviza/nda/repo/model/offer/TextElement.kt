package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * One descriptive text of a product.
 */
@Parcelize
data class TextElement(
    @od4(name = "text") var text: String? = null
) : Parcelable
