/*
 * Exposes a departure's expected and actual times as a DateTimeWrapper, along with a heading
 * label.
 */
package dk.valviza.nda.core.extension.location

import dk.valviza.nda.core.DateTimeWrapper
import dk.valviza.nda.core.extension.getNonBlank
import dk.valviza.nda.repo.model.location.Departure

val Departure.dateTimeWrapper: DateTimeWrapper
    get() = DateTimeWrapper(
        expectedTime = expectedTime,
        expectedDate = expectedDate,
        actualTime = actualTime,
        actualDate = actualDate
    )

/**
 * A null or blank direction falls back to finalStop, which may itself be null.
 */
val Departure.heading: String?
    get() = direction?.getNonBlank() ?: finalStop
