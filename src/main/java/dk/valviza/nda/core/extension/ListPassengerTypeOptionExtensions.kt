/*
 * setMax mutates every option in place, and totalQuantity sums quantities, giving 0 when the list
 * is empty.
 */
package dk.valviza.nda.core.extension

import dk.valviza.nda.core.utils.PassengerTypeOption

    fun List<PassengerTypeOption>.setMax(max: Int) = forEach { it.max = max }
    fun List<PassengerTypeOption>.totalQuantity() =  this.sumOf { it.quantity }
