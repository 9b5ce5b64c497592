/*
 * Groups the app's named text styles, each pairing one of the viaOffice font families from Type.kt
 * with a font size and a line height.
 */
package dk.valviza.nda.core.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object DsbTypography {
    /**
     * Line height is 1.5 times the font size in every style here: 16 sp gives 24, 14 gives 21 and
     * 12 gives 18.
     */
    val headerMediumStrong = TextStyle(
        fontFamily = viaOfficeDemi,
        fontSize = 16.sp,
        lineHeight = 24.sp
    )

    /**
     * Holds the same values as bodyMediumRegular but is a separate object, so either one can be
     * changed without affecting the other.
     */
    val headerMediumRegular = TextStyle(
        fontFamily = viaOfficeRegular,
        fontSize = 16.sp,
        lineHeight = 24.sp
    )

    val captionLargeRegular = TextStyle(
        fontFamily = viaOfficeRegular,
        fontSize = 12.sp,
        lineHeight = 18.sp
    )

    val bodyMediumRegular = TextStyle(
        fontFamily = viaOfficeRegular,
        fontSize = 16.sp,
        lineHeight = 24.sp
    )

    val bodySmallRegular = TextStyle(
        fontFamily = viaOfficeRegular,
        fontSize = 14.sp,
        lineHeight = 21.sp
    )

    /**
     * This Strong style uses viaOfficeBold, while headerMediumStrong uses viaOfficeDemi.
     */
    val bodySmallStrong = TextStyle(
        fontFamily = viaOfficeBold,
        fontSize = 14.sp,
        lineHeight = 21.sp
    )
}
