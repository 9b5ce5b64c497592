/*
 * Declares the app's palette as ARGB color constants and derives the Material light and dark theme
 * role colors from it. Each role is a top-level val that copies the one declared just before it.
 * The chains therefore start at base_color_redBase or base_color_white for the two primary roles
 * and at default for every other role. Top-level vals in a file are initialized in textual order,
 * so each val may only refer to one declared above it; a forward reference would be read before it
 * is set.
 */
package dk.valviza.nda.core.compose.theme

import androidx.compose.ui.graphics.Color

val base_color_init = Color(0xFF00FF00)
val base_color_black = Color(0xFF000000)
val base_color_green40 = Color(0xFF29A366)
val base_color_green50 = Color(0xFF33CC7F)
val base_color_yellowBase = Color(0xFFF8D448)
val base_color_grey13 = Color(0xFF212121)
val base_color_grey20 = Color(0xFF333333)
val base_color_grey44 = Color(0xFF707070)
val base_color_grey56 = Color(0xFF909090)
val base_color_grey65 = Color(0xFFA5A5A5)
val base_color_grey89 = Color(0xFFE2E2E2)
val base_color_grey97 = Color(0xFFF7F7F7)
/**
 * The literal is an Int with no alpha byte, so Color reads the alpha as zero: the same RGB as
 * base_color_grey97, but fully transparent.
 */
val base_color_grey97transparent = Color(0xF7F7F7)
val base_color_orangeBase = Color(0xFFFE9D00)
val base_color_orangeDark = Color(0xFFFF6E26)
val base_color_orangeLight = Color(0xFFFEEBCE)
val base_color_redBase = Color(0xFFB41730)
val base_color_redDark = Color(0xFF9E142A)
val base_color_white = Color(0xFFFFFFFF)

/**
 * Both role chains start from this value, so changing it changes every role below except the two
 * primaries.
 */
val default: Color = base_color_init

val md_theme_light_primary = base_color_redBase
/**
 * Starts the light chain: from here down to md_theme_light_scrim, each role copies the previous
 * one and so resolves to default.
 */
val md_theme_light_onPrimary = default
val md_theme_light_primaryContainer = md_theme_light_onPrimary
val md_theme_light_onPrimaryContainer = md_theme_light_primaryContainer
val md_theme_light_secondary = md_theme_light_onPrimaryContainer
val md_theme_light_onSecondary = md_theme_light_secondary
val md_theme_light_secondaryContainer = md_theme_light_onSecondary
val md_theme_light_onSecondaryContainer = md_theme_light_secondaryContainer
val md_theme_light_tertiary = md_theme_light_onSecondaryContainer
val md_theme_light_onTertiary = md_theme_light_tertiary
val md_theme_light_tertiaryContainer = md_theme_light_onTertiary
val md_theme_light_onTertiaryContainer = md_theme_light_tertiaryContainer
val md_theme_light_error = md_theme_light_onTertiaryContainer
val md_theme_light_errorContainer = md_theme_light_error
val md_theme_light_onError = md_theme_light_errorContainer
val md_theme_light_onErrorContainer = md_theme_light_onError
val md_theme_light_background = md_theme_light_onErrorContainer
val md_theme_light_onBackground = md_theme_light_background
val md_theme_light_surface = md_theme_light_onBackground
val md_theme_light_onSurface = md_theme_light_surface
val md_theme_light_surfaceVariant = md_theme_light_onSurface
val md_theme_light_onSurfaceVariant = md_theme_light_surfaceVariant
val md_theme_light_outline = md_theme_light_onSurfaceVariant
val md_theme_light_inverseOnSurface = md_theme_light_outline
val md_theme_light_inverseSurface = md_theme_light_inverseOnSurface
val md_theme_light_inversePrimary = md_theme_light_inverseSurface
val md_theme_light_shadow = md_theme_light_inversePrimary
val md_theme_light_surfaceTint = md_theme_light_shadow
val md_theme_light_outlineVariant = md_theme_light_surfaceTint
val md_theme_light_scrim = md_theme_light_outlineVariant


/**
 * This is the only dark role set directly from a base color; it is white, while the light primary
 * is red.
 */
val md_theme_dark_primary = base_color_white
/**
 * Links the dark chain to md_theme_light_scrim, which is default, so every dark role below also
 * resolves to default. Changing a light role partway down its chain therefore changes these dark
 * roles too.
 */
val md_theme_dark_onPrimary = md_theme_light_scrim
val md_theme_dark_primaryContainer = md_theme_dark_onPrimary
val md_theme_dark_onPrimaryContainer = md_theme_dark_primaryContainer
val md_theme_dark_secondary = md_theme_dark_onPrimaryContainer
val md_theme_dark_onSecondary = md_theme_dark_secondary
val md_theme_dark_secondaryContainer = md_theme_dark_onSecondary
val md_theme_dark_onSecondaryContainer = md_theme_dark_secondaryContainer
val md_theme_dark_tertiary = md_theme_dark_onSecondaryContainer
val md_theme_dark_onTertiary = md_theme_dark_tertiary
val md_theme_dark_tertiaryContainer = md_theme_dark_onTertiary
val md_theme_dark_onTertiaryContainer = md_theme_dark_tertiaryContainer
val md_theme_dark_error = md_theme_dark_onTertiaryContainer
val md_theme_dark_errorContainer = md_theme_dark_error
val md_theme_dark_onError = md_theme_dark_errorContainer
val md_theme_dark_onErrorContainer = md_theme_dark_onError
val md_theme_dark_background = md_theme_dark_onErrorContainer
val md_theme_dark_onBackground = md_theme_dark_background
val md_theme_dark_surface = md_theme_dark_onBackground
val md_theme_dark_onSurface = md_theme_dark_surface
val md_theme_dark_surfaceVariant = md_theme_dark_onSurface
val md_theme_dark_onSurfaceVariant = md_theme_dark_surfaceVariant
val md_theme_dark_outline = md_theme_dark_onSurfaceVariant
val md_theme_dark_inverseOnSurface = md_theme_dark_outline
val md_theme_dark_inverseSurface = md_theme_dark_inverseOnSurface
val md_theme_dark_inversePrimary = md_theme_dark_inverseSurface
val md_theme_dark_shadow = md_theme_dark_inversePrimary
val md_theme_dark_surfaceTint = md_theme_dark_shadow
val md_theme_dark_outlineVariant = md_theme_dark_surfaceTint
val md_theme_dark_scrim = md_theme_dark_outlineVariant
