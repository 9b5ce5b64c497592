/*
 * Immutable state for a baby-carriage add-on in seat selection, where every change returns a copy.
 * A null definition marks it unavailable, and the derived flags are computed once per instance
 * from count and definition.
 */
package dk.valviza.nda.core.feature.order.single.seat

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
internal data class BabyCarriageOptionItem(
    val definition: SeatType?,
    val isSupportedBySeat: Boolean,
    val count: Int,
    val isSelectable: Boolean = isSupportedBySeat && definition?.isSoldOut == false
) : CarriageOptionItem(), Parcelable {
    @IgnoredOnParcel
    val isAvailable: Boolean = definition != null

    @IgnoredOnParcel
    val isSelected: Boolean = count > 0

    @IgnoredOnParcel
    val maxSelectableCount: Int = definition?.maxSelectableCount ?: 0

    fun increment(): BabyCarriageOptionItem =
        copy(count = count + 1)

    fun decrement(): BabyCarriageOptionItem =
        copy(count = count - 1)

    /**
     * Reapplies the constructor default, so disable followed by enable restores it, while a null
     * or sold-out definition stays unselectable.
     */
    fun enable(): BabyCarriageOptionItem =
        copy(isSelectable = isSupportedBySeat && definition?.isSoldOut == false)

    fun disable(): BabyCarriageOptionItem =
        copy(isSelectable = false)
}
