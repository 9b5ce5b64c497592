/*
 * Parcelable record that pairs a device Location with a recording timestamp and an OffsetDateTime.
 * toPosition converts the location to the repository Position model, stamped with remoteTime.
 */
package dk.valviza.nda.core

import android.location.Location
import android.os.Parcelable
import dk.valviza.nda.repo.extension.toPosition
import dk.valviza.nda.repo.model.order.Position
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationFix(val location: Location, val latestKnownLocationAgeOffset: Long, val remoteTime: OffsetDateTime) :
    Parcelable {
    fun toPosition(): Position {
        return location.toPosition(remoteTime)
    }
}
