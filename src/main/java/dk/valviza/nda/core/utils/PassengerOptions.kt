/*
 * Lists every PassengerRequest.Type, ordered by sortOrder and wrapped in PassengerTypeOption, as a
 * list or an array.
 */
package dk.valviza.nda.core.utils

import dk.valviza.nda.core.extension.journey.sortOrder
import dk.valviza.nda.repo.model.journey.PassengerRequest

class PassengerOptions {
    private val options = PassengerRequest.Type.values().sortedBy { it.sortOrder }.map { PassengerTypeOption(it) }

    fun asArray() = options.toTypedArray()
    fun asList() = options
}
