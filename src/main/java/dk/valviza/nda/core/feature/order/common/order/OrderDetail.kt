/*
 * Holds one display row of an order: an optional icon, title and value, a style for the value, and
 * a description text for each of the three parts.
 */
package dk.valviza.nda.core.feature.order.common.order

import androidx.annotation.DrawableRes

data class OrderDetail(
    @DrawableRes val iconRes: Int?, val title: String?, val value: String?,
    val valueStyle: ValueStyle, val iconDescription: String?, val titleDescription: String?,
    val valueDescription: String?
) {
    /**
     * Picks the emphasis of the value text; the factory uses STRONG only for price totals and
     * NORMAL for every other row.
     */
    enum class ValueStyle {
        NORMAL, STRONG, WEAK
    }
}
