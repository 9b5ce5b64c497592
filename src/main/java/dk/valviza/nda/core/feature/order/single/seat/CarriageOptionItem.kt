/*
 * Sealed root of the two add-on items, so a when over them needs no else.
 */
package dk.valviza.nda.core.feature.order.single.seat

import androidx.compose.runtime.Stable

@Stable
internal sealed class CarriageOptionItem
