package dk.valviza.nda.repo.model.checkin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as JsonName

/**
 * Wraps one required SessionData; a payload without sessionData cannot be built into this type.
 */
@Parcelize
data class CheckInChangeResponse(

        @JsonName(name = "sessionData")
        var sessionData: SessionData) : Parcelable
