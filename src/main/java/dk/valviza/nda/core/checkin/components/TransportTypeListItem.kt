/*
 * Renders one list row by taking the category at the given index. It draws that category as a
 * TransportItem with the search id, location fix and onCheckin callback fixed at construction.
 */
package dk.valviza.nda.core.checkin.components

import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.repo.model.order.TransportCategory
import java.util.UUID
import m0.k_2
import m0.m_2
import y.c_2

internal class TransportTypeListItem(
    private val categories: List<TransportCategory>,
    private val transportSearchId: UUID,
    private val locationFix: LocationFix,
    private val onCheckin: (UUID, TransportCategory, LocationFix?) -> Unit,
    private val dirty: Int
) : (c_2, Int, k_2, Int) -> Unit {
    override fun invoke(
        itemScope: c_2,
        index: Int,
        composer: k_2,
        changed: Int
    ) {
        var i = changed
        // When bits 0x70 of changed are clear, they are filled from composer.i(index); for
        // example, changed 0 becomes 0x20 if it returns true, or 0x10 otherwise.
        if ((i and 0x70) == 0) {
            i = i or (if (composer.i(index)) 0x20 else 0x10)
        }
        // The skip path needs i and 0x2D1 to equal 0x90; for example, i 0x10 masks to 0x10 and
        // renders.
        if ((i and 0x2D1) == 0x90 && composer.t()) {
            composer.B()
        } else {
            if (m_2.I()) {
                m_2.T(272691226, i, -1, "dk.valviza.nda.core.checkin.components.TransportTypeList.<anonymous>.<anonymous> (CheckinComponents.kt:279)")
            }
            // An index outside categories throws IndexOutOfBoundsException here.
            val transportCategory = categories[index]
            // The flags move bits 0x380 of dirty up three places into 0x1C00 and add 0x248; for
            // example, dirty 0x80 gives 0x400 or 0x248, which is 0x648.
            TransportItem(
                transportSearchId,
                transportCategory,
                locationFix,
                onCheckin,
                composer,
                ((dirty shl 3) and 0x1C00) or 0x248,
                0
            )
            if (m_2.I()) {
                m_2.S()
            }
        }
    }
}
