/*
 * Declares two constant journey states, ERROR and OUTDATED, with no data attached.
 */
package dk.valviza.nda.core.adapter

enum class JourneyStatus {

    ERROR,OUTDATED
}
