/*
 * Names the three commuter flows and decides which card types each flow accepts, with a lenient
 * lookup by name.
 */
package dk.valviza.nda.core.feature.order.commuter.model

enum class CommuterFlowType {
    /**
     * Flex or Regular card.
     */
    FULL,

    /**
     * DSB 1.kl. card.
     */
    DSB_1,

    /**
     * Oresund card.
     */
    ORESUND;

    fun supports(type: CommuterCardType): Boolean = when (this) {
        FULL -> when (type) {
            is CommuterCardType.Flex, is CommuterCardType.Regular -> true
            else -> false
        }
        DSB_1 -> when (type) {
            is CommuterCardType.Dsb1, is CommuterCardType.Dsb1Re -> true
            else -> false
        }
        ORESUND -> when (type) {
            is CommuterCardType.Oresund -> true
            else -> false
        }
    }

    companion object {
        /**
         * Returns null for a null name or for one matching no constant, since valueOf then throws;
         * the stack trace is printed and the exception is swallowed.
         */
        fun safeValueOf(name: String?) = try {
            name?.let(::valueOf)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
