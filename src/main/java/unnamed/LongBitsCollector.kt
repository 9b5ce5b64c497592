package unnamed

// Yields the extra values first, then one value per set bit: low bits from base, high bits from base + 64.
internal fun emitBits(source: SoftwareKey): Sequence<Long> = sequence {
    // Bits of lowBits map to base + 0..63 and highBits to base + 64..127; for example base 10 and
    // lowBits 0b101 yield 10 and 12.
    var s = source.highBits
    val u = source.base
    var t = source.lowBits

    source.extraValues?.forEach { yield(it) }

    if (t != 0L) {
        for (i in 0 until 64) {
            if (t and (1L shl i) != 0L) yield(u + i)
        }
    }

    if (s != 0L) {
        for (i in 0 until 64) {
            if (s and (1L shl i) != 0L) yield(u + 64 + i)
        }
    }
}
