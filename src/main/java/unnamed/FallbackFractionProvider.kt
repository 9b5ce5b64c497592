/*
 * Picks a probability from two sources in order, accepting a threshold only when it lies within
 * 0.0 to 1.0 inclusive and otherwise falling back to 1.0. evaluateSequentially resolves the
 * primary before the fallback.
 */
package unnamed

// Fallback chain: a value in [0, 1] from the primary source, else from the fallback source, else 1.0
class FallbackFractionProvider(val primary: ValueSource2, val fallback: ValueSource2) {

    fun getProbability(): Double {
        val primaryValue = this.primary.getThreshold()
        if (primaryValue != null) {
            val doubleValue = primaryValue.toDouble()
            // Example: a primary value of 1.5 is rejected, and a fallback of 0.3 then gives 0.3.
            if (0.0 <= doubleValue && doubleValue <= 1.0) {
                return doubleValue
            }
        }
        val fallbackValue = this.fallback.getThreshold()
        if (fallbackValue != null) {
            val doubleValue = fallbackValue.toDouble()
            if (0.0 <= doubleValue && doubleValue <= 1.0) {
                return doubleValue
            }
        }
        return 1.0
    }

    suspend fun evaluateSequentially() {
        this.primary.resolve()
        this.fallback.resolve()
    }
}
