/*
 * Counts tickets of one TicketType; @Parcelize generates the Parcelable code for Bundle passing.
 */
package dk.valviza.nda.core.feature.main.overview.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketCount(val type: TicketType, val count: Int) : Parcelable
