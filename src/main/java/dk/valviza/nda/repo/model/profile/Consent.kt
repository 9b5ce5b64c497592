package dk.valviza.nda.repo.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Used to store the boolean for consents in the user profile
 */
@Parcelize
data class Consent(
    @od4(name = "type") var type: ConsentType,
    @od4(name = "granted") var granted: Boolean
) : Parcelable
