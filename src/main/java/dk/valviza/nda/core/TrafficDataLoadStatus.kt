/*
 * Names the three states of a traffic data load: loaded, still loading, or failed.
 */
package dk.valviza.nda.core

enum class TrafficDataLoadStatus {
    LOADED, LOADING, ERROR
}
