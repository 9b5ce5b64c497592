/*
 * Shows one flat list in which DateSubHeader items and JourneyWrapper items share a RecyclerView.
 * getItemViewType picks the row kind from each item's class, onCreateViewHolder builds either a
 * date row or a row holding one JourneyMapWidget, and onBindViewHolder fills it. isLoggedIn and
 * showJourneyMap are given to each widget once, when it is created. The other three flags are
 * passed again on every bind. setData replaces the whole list and redraws every row.
 */
package dk.valviza.nda.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.RecyclerviewJourneyMapItemRowBinding
import dk.valviza.nda.core.extension.JourneyWrapper
import dk.valviza.nda.core.extension.formatAsRFC1123
import dk.valviza.nda.core.fragment.MyJourneyCallbacks
import dk.valviza.nda.core.widget.JourneyMapWidget
import java.time.OffsetDateTime

/**
 * Saved journeys under date sub-headers: each journey is a [JourneyMapWidget] set with the flags
 * given here, its taps and deletions reported to [callbacks].
 */
class MyJourneysAdapter(
    private val context: Context,
    private val callbacks: MyJourneyCallbacks,
    private val showJourneyMap: Boolean,
    private val hasTicketCovers: Boolean,
    private val isDeliverySuccessful: Boolean,
    private val isActiveJourney: Boolean,
    private val isLoggedIn: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A marker item in the list; its row shows the date as formatAsRFC1123 formats it.
     */
    data class DateSubHeader(val date: OffsetDateTime)

    private var data: List<Any> = emptyList()

    fun setData(data: List<Any>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    /**
     * Any item that is not a DateSubHeader is given a journey row.
     */
    override fun getItemViewType(position: Int) = if (data[position] is DateSubHeader) DATE else JOURNEY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == DATE) {
            // On bind, the date row's root is cast to TextView, so this layout's root must be a
            // TextView.
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.recyclerview_journey_date_row, parent, false)) {}
        } else {
            val row = RecyclerviewJourneyMapItemRowBinding.inflate(inflater, parent, false)
            // One widget is made per view holder and reused for every journey later bound to it;
            // onBindViewHolder finds it again as the first child of the row's root view.
            row.recyclerviewJourneyMapItemLayout.addView(JourneyMapWidget(context, isLoggedIn, showJourneyMap))
            object : RecyclerView.ViewHolder(row.root) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = data[position]) {
            is DateSubHeader -> (holder.itemView as TextView).text = item.date.formatAsRFC1123(context)
            is JourneyWrapper -> ((holder.itemView as ViewGroup).getChildAt(0) as JourneyMapWidget)
                .setData(item, callbacks, hasTicketCovers, isDeliverySuccessful, isActiveJourney)
        }
    }

    /**
     * The two view types that getItemViewType returns and onCreateViewHolder tells apart.
     */
    private companion object {
        const val DATE = 0
        const val JOURNEY = 1
    }
}
