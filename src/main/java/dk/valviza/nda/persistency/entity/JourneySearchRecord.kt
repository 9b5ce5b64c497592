/*
 * Records one journey search with origin and destination names, ids and coordinates, the
 * coordinates held as strings. It also keeps departing and favourite flags, both false by default,
 * and an Instant timestamp.
 */
package dk.valviza.nda.persistency.entity

import java.time.Instant

class JourneySearchRecord {
    var destination: String? = null
    var destinationId: String? = null
    var destinationLatitude: String? = null
    var destinationLongitude: String? = null
    var isDeparting: Boolean = false

    var isFavorite: Boolean = false
    var origin: String? = null
    var originId: String? = null
    var originLatitude: String? = null
    var originLongitude: String? = null
    var servicing: String? = null
    var timestamp: Instant? = null

    var id: String = ""
}
