/*
 * Converts an Instant to an OffsetDateTime at UTC, keeping the same moment.
 */
package dk.valviza.nda.core.extension

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

fun Instant.toUtcOffsetDateTime(): OffsetDateTime {
    return OffsetDateTime.ofInstant(this, ZoneOffset.UTC)
}
