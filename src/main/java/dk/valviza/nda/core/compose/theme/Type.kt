/*
 * Loads the three viaOffice font families from bundled font resources for DsbTypography and
 * exposes a stock Material 2 Typography.
 */
package dk.valviza.nda.core.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import dk.valviza.nda.core.R

val viaOfficeRegular = FontFamily(Font(R.font.via_office_regular))
val viaOfficeDemi = FontFamily(Font(R.font.via_office_demi_r))
val viaOfficeBold = FontFamily(Font(R.font.via_office_bold))

/**
 * Uses the defaults only, so the font families above are not applied here.
 */
val typography = Typography()
