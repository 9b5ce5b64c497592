package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * endDate and startTime both default to null, leaving either bound unset.
 */
@Parcelize
data class DateRange(
    @od4(name = "endDate")
    var endDate: java.time.OffsetDateTime? = null,
    
    @od4(name = "startTime")
    var startTime: java.time.OffsetDateTime? = null
): Parcelable
