/*
 * Kinds of SystemEventRecord: a change of location or of activity.
 */
package dk.valviza.nda.persistency.entity

enum class SystemEventType {
    LOCATION_CHANGE,
    ACTIVITY_CHANGE
}
