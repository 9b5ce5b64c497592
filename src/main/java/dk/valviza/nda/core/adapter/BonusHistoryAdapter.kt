/*
 * Shows a list of BonusHistoryEvent records as rows with title, processed date, points and status.
 * A caller replaces the list through setBonusHistoryEventList, which sorts it newest first and
 * redraws. onCreateViewHolder inflates a row, and onBindViewHolder hands the event at that
 * position to ViewHolder.setData. The event's status value decides both whether the points appear
 * and which string resource labels the row.
 */
package dk.valviza.nda.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.BonusHistoryEventStatusType
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.formatAsDayMonthAndYear
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.repo.model.profile.BonusHistoryEvent

class BonusHistoryAdapter(
    private var bonusHistoryEventList: List<BonusHistoryEvent>
) :
    RecyclerView.Adapter<BonusHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each lookup may yield null if the row layout lacks the id; every later use goes through
         * ?. so a missing view is simply left unset.
         */
        private var title: TextView? = view?.findViewById(R.id.title) as TextView?
        private var date: TextView? = view?.findViewById(R.id.date) as TextView?
        private var points: TextView? = view?.findViewById(R.id.points) as TextView?
        private var status: TextView? = view?.findViewById(R.id.status) as TextView?


        fun setData(bonusHistoryEvent: BonusHistoryEvent) {

            title?.text = bonusHistoryEvent.productDescription
            date?.text = bonusHistoryEvent.processedDate?.formatAsDayMonthAndYear(view.context)

            // A cancelled event hides its points and skips the colour and text below, but its
            // status text is still set at the end.
            if (BonusHistoryEventStatusType.fromValue(bonusHistoryEvent.status).equals(BonusHistoryEventStatusType.CANCELLED)) {
                points?.visibility = View.GONE
            } else {
                // Only positive amounts turn green, so 50 shows green while 0 or -50 keeps the
                // layout's colour.
                if (bonusHistoryEvent.points > 0) {
                    points?.setTextColor(ContextCompat.getColor(view.context, R.color.success))
                }
                points?.text = bonusHistoryEvent.points.formatAsNumber()
                // The spoken label gets the raw points number, while the visible text uses
                // formatAsNumber.
                points?.contentDescription = String.format(
                        view.context.getString(R.string.pr_output_profile_bonushistoric_bold_desc),
                        bonusHistoryEvent.points
                )
            }
            status?.text = view.resources.getString(BonusHistoryEventStatusType.fromValue(bonusHistoryEvent.status).langKey)
        }


    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bonusHistoryEvent = bonusHistoryEventList[position]
        // setData sets points to GONE or green but never sets them back, so keeping holders out of
        // recycling stops a reused row from inheriting those settings.
        holder.setIsRecyclable(false)
        holder.setData(bonusHistoryEvent)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_bonus_history_item_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return bonusHistoryEventList.size
    }


    fun setBonusHistoryEventList(bonusHistoryEventList: List<BonusHistoryEvent>){
        // Sorting happens only here and not for the list given to the constructor. The latest
        // processedDate comes first, and events with a null date sort last because Kotlin ranks
        // null below any value.
        this.bonusHistoryEventList = bonusHistoryEventList.sortedByDescending(BonusHistoryEvent::processedDate)
        notifyDataSetChanged()
    }
}
