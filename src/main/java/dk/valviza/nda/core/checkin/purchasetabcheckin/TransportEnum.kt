/*
 * Resolves backend icon type strings to transport entries and their drawable and colour resources,
 * falling back to UNKNOWN when no iconType matches.
 */
package dk.valviza.nda.core.checkin.purchasetabcheckin

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import dk.valviza.nda.core.R

/**
 * The check-in's kinds of transport by the backend's icon type: the icon, its active form and the
 * colour of each.
 */
enum class TransportEnum(
    val iconType: String,
    @DrawableRes val drawable: Int,
    @DrawableRes val drawableActive: Int,
    @ColorRes val color: Int,
) {
    BUS("bus", R.drawable.ic_bus_circle, R.drawable.ic_bus_circle_active, R.color.checkin_transport_bus),
    TRAIN("train", R.drawable.ic_train_circle, R.drawable.ic_train_circle_active, R.color.checkin_transport_train),
    /**
     * Uses the same drawable for active and inactive, as LIGHTRAIL and UNKNOWN do.
     */
    S_TRAIN("s-train", R.drawable.ic_s_train_circle, R.drawable.ic_s_train_circle, R.color.checkin_transport_s_train),
    METRO("metro", R.drawable.ic_metro_circle, R.drawable.ic_metro_circle_active, R.color.checkin_transport_metro),
    LIGHTRAIL("lightrail", R.drawable.ic_letbane_circle, R.drawable.ic_letbane_circle, R.color.checkin_transport_lightrail),
    UNKNOWN("", R.drawable.ic_question_circle, R.drawable.ic_question_circle, R.color.colorGraphicQuarternary),
}

/**
 * Each call scans values(); an unmatched string such as "ferry" yields UNKNOWN's colour.
 */
fun String.iconTypeToColorRes() = (TransportEnum.values().find { it.iconType == this } ?: TransportEnum.UNKNOWN).color

/**
 * Every iconType is non-null, so a null argument, like any unmatched string, gives UNKNOWN.
 */
fun iconTypeToEnum(iconType: String?) = TransportEnum.values().find { it.iconType == iconType } ?: TransportEnum.UNKNOWN
