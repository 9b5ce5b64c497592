package unnamed

/**
 * Each occupied slot is emitted as a SlotEntry pairing its key and value at the same index, always
 * tagged with mapId 1.
 */
internal suspend fun OpIterator.emitPairs(holder: SlotMapWrapper) {
    val s = holder.map.metadata

    s.scanFullSlots { idx ->
        val entry = SlotEntry(
            mapId = 1,
            key = holder.map.keys[idx],
            value = holder.map.values[idx],
        )
        emit(entry)
    }
}

internal suspend fun OpIterator.emitFirstKeys(holder: SlotMapWrapper) {
    val s = holder.map.metadata
    val type = holder.map.keys

    s.scanFullSlots { idx ->
        emit(type[idx])
    }
}

internal suspend fun OpIterator.emitSecondKeys(holder: SlotSetWrapper) {
    val s = holder.set.metadata
    val type = holder.set.elements

    s.scanFullSlots { idx ->
        emit(type[idx])
    }
}

internal suspend fun OpIterator.emitValues(holder: SlotMapValues) {
    val s = holder.map.metadata
    val type = holder.map.values

    s.scanFullSlots { idx ->
        emit(type[idx])
    }
}

// Calls onSlot with the index of every occupied slot; each long holds the control bytes of eight slots.
private suspend fun LongArray.scanFullSlots(
    onSlot: suspend (Int) -> Unit,
) {
    // The final long is left out of the scan, so the loop covers indices 0 through size - 2.
    val lastIndex = size - 2
    var index = 0
    while (index <= lastIndex) {
        var bitmap = this[index]
        // Skip groups in which every slot is empty or deleted
        if (((bitmap.inv() shl 7) and bitmap and -9187201950435737472L) != -9187201950435737472L) {
            // The last group may be partial; this yields 7 for the last group and 8 otherwise,
            // since (index - lastIndex).inv() is negative only when index is below lastIndex.
            val slotCount = 8 - (index - lastIndex).inv().ushr(31)
            var offset = 0
            while (offset < slotCount) {
                // A control byte below 0x80 marks an occupied slot
                if (bitmap.toByte() >= 0) {
                    onSlot((index shl 3) + offset)
                }
                bitmap = bitmap shr 8
                offset++
            }
            // A short count means the last group was just scanned, so the scan stops.
            if (offset != 8) {
                break
            }
        }
        if (index == lastIndex) {
            break
        }
        index++
    }
}
