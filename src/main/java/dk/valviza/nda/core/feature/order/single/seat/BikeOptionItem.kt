/*
 * Immutable state for a bike add-on that mirrors the baby-carriage item field for field, with
 * count and the selectable flag changing only through copies.
 */
package dk.valviza.nda.core.feature.order.single.seat

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
internal data class BikeOptionItem(
    val definition: SeatType?,
    val isSupportedBySeat: Boolean,
    val count: Int,
    val isSelectable: Boolean = isSupportedBySeat && definition?.isSoldOut == false
) : CarriageOptionItem(), Parcelable {
    /**
     * Not written to the parcel, since the constructor recomputes it from definition when the item
     * is restored.
     */
    @IgnoredOnParcel
    val isAvailable: Boolean = definition != null

    @IgnoredOnParcel
    val isSelected: Boolean = count > 0

    @IgnoredOnParcel
    val maxSelectableCount: Int = definition?.maxSelectableCount ?: 0

    fun increment(): BikeOptionItem =
        copy(count = count + 1)

    fun decrement(): BikeOptionItem =
        copy(count = count - 1)

    fun enable(): BikeOptionItem =
        copy(isSelectable = isSupportedBySeat && definition?.isSoldOut == false)

    fun disable(): BikeOptionItem =
        copy(isSelectable = false)
}
