/*
 * Marker interface with no members, for types that represent an error.
 */
package dk.valviza.nda.android.wear.common

interface Error
