package dk.valviza.nda.core.extension

/**
 * Return list if not empty or null otherwise
 */
val <T> List<T>.nonEmpty
    get() = if (this.isEmpty()) null else this

/**
 * Takes a sub list if it exists safely without throwing exceptions
 */
fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    val listSize = this.size
    // Out-of-range or inverted bounds give an empty list, e.g. (5, 8) on 3 items gives [].
    if (fromIndex >= listSize || toIndex <= 0 || fromIndex >= toIndex) {
        return listOf()
    }

    // Clamps instead of throwing: (-2, 10) on 3 items gives indices 0 to 3.
    val safeFromIndex = fromIndex.coerceAtLeast(0)
    val safeToIndex = toIndex.coerceAtMost(listSize)
    // This is a view on the original list, not a copy.
    return this.subList(safeFromIndex, safeToIndex)
}

/**
 * Takes the first element in list if and only if it contains one, else null
 */
fun <T> List<T>.takeFirstIfOnlyOne() : T? {
    return if (this.size == 1) this.firstOrNull() else null
}
