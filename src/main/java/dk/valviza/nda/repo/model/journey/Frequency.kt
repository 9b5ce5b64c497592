package dk.valviza.nda.repo.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Both bounds default to null, so Frequency() holds neither limit.
 */
@Parcelize
data class Frequency(
    @od4(name = "min") var min: Int? = null,
    @od4(name = "max") var max: Int? = null,
) : Parcelable
