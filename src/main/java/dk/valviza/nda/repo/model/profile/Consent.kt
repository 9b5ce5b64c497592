package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Used to store the boolean for consents in the user profile
 */
@Parcelize
data class Consent(
    @Json(name = "type") var type: ConsentType,
    @Json(name = "granted") var granted: Boolean
) : Parcelable
