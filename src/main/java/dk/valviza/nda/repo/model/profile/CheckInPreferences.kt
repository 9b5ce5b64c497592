package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Both fields default to null so a profile without check-in settings still constructs.
 */
@Parcelize
data class CheckInPreferences(
    @od4(name = "consentGranted") var consentGranted: Boolean? = null,
    @od4(name = "checkOutMode") var checkOutMode: CheckOutMode? = null
): Parcelable
