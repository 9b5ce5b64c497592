/*
 * Mutable journey entry holding a context string, an integer duration and a subscription id.
 */
package dk.valviza.nda.persistency.entity

class JourneyRecord {
    var context: String? = null
    var duration: Int? = null
    var subscriptionId: String? = null

    var id: String = ""
}
