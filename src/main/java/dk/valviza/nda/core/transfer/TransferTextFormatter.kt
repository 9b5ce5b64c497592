/*
 * Builds the transfer prompt as styled text: a leading title, then each ticket count in bold
 * joined into a readable list, then a trailing title. format delegates the wording of each count
 * to text, which picks a singular or plural string for each ticket type.
 */
package dk.valviza.nda.core.transfer

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import dk.valviza.nda.core.R
import dk.valviza.nda.core.feature.main.overview.data.TicketCount
import dk.valviza.nda.core.feature.main.overview.data.TicketType
import java.util.Locale

object TransferTextFormatter {

    fun format(context: Context, ticketCounts: List<TicketCount>): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()

        ssb.append(context.resources?.getString(R.string.tc_output_transferticketsbuttontext1st_title))
        ssb.append(" ")
        // Separators follow the second-to-last rule. For three counts A, B, C (lastIndex 2), i=0
        // gets a comma, i=1 gets the lowercased "and" text, and i=2 gets nothing, giving "A, B and
        // C".
        for (i in ticketCounts.indices) {
            val boldSpan = StyleSpan(Typeface.BOLD)

            val start = ssb.length
            ssb.append(text(context, ticketCounts[i]))
            // The span covers only the count just appended, so separators and titles stay at
            // regular weight.
            ssb.setSpan(boldSpan, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            if (ticketCounts.size == 1)
                break

            if (i < ticketCounts.lastIndex - 1)
                ssb.append(", ")
            else if (i == ticketCounts.lastIndex - 1)
                ssb.append(" " + context.resources.getString(R.string.tc_output_and_text).lowercase(
                    Locale.getDefault()) + " ")
        }
        // With an empty list the loop never runs, so the result is the two titles with two spaces
        // between them.
        ssb.append(" ")
        ssb.append(context.resources?.getString(R.string.tc_output_transferticketsbuttontext2nd_title))
        return ssb
    }

    fun text(context: Context, ticketCount: TicketCount): String {
        return when (ticketCount.type) {
            TicketType.TICKET -> {
                // Only a count of exactly 1 is singular; 0 and every larger count use the plural
                // string, and the other two types follow the same rule.
                if (ticketCount.count == 1) {
                    ticketCount.count.toString() + " " + context.getString(R.string.tc_output_ticket_title)
                } else {
                    ticketCount.count.toString() + " " + context.getString(R.string.tc_output_tickets_title)
                }
            }
            TicketType.COMMUTER_CARD -> {
                if (ticketCount.count == 1) {
                    ticketCount.count.toString() + " " + context.getString(R.string.tc_output_periodcard_title)
                } else {
                    ticketCount.count.toString() + " " + context.getString(R.string.tc_output_periodcards_title)
                }
            }
            TicketType.YOUTH_CARD -> {
                if (ticketCount.count == 1) {
                    ticketCount.count.toString() + " " + context.getString(R.string.tc_output_youthcard_title)
                } else {
                    ticketCount.count.toString() + " " + context.getString(R.string.tc_output_youthcards_title)
                }
            }
        }
    }

}
