/*
 * Builds a DateTimeWrapper from an arrival's expected and actual dates and times, creating a new
 * one on each read.
 */
package dk.valviza.nda.core.extension.location

import dk.valviza.nda.core.DateTimeWrapper
import dk.valviza.nda.repo.model.location.Arrival

val Arrival.dateTimeWrapper: DateTimeWrapper
    get() = DateTimeWrapper(
        expectedTime = expectedTime,
        expectedDate = expectedDate,
        actualTime = actualTime,
        actualDate = actualDate
    )
