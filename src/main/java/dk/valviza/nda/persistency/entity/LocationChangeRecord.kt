/*
 * Holds one position sample for a checkin and order. The required fields form the core reading,
 * while the nullable ones, all defaulting to null, carry optional GPS accuracy, direction,
 * elevation and beacon details.
 */
package dk.valviza.nda.persistency.entity

import dk.valviza.nda.repo.model.checkin.Operator
import dk.valviza.nda.repo.model.checkin.PositionSource
import java.time.OffsetDateTime

/**
 * As a data class, equality and copy cover every constructor field, including id, which defaults
 * to 0.
 */
data class LocationChangeRecord(
    val id: Int = 0,

    var checkinId: String,
    var orderId: String,
    var latitude: Double,
    var longitude: Double,
    var speed: Float,
    var batteryLevel: Float,
    var timestamp: OffsetDateTime,

    var gpsTimestamp: OffsetDateTime? = null,
    var isMock: Boolean? = null,
    var accuracy: Double? = null,
    var direction: Double? = null,
    var directionAccuracy: Double? = null,
    var speedAccuracy: Double? = null,
    var elevation: Double? = null,
    var elevationAccuracy: Double? = null,
    var positionSource: PositionSource? = null,
    var beaconKey: String? = null,
    var beaconOperator: Operator? = null,
    var beaconStopId: Int? = null,
)
