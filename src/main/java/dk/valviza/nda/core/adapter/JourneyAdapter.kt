/*
 * Shows journey search results as one HorizontalJourneyWidget row per Journey, and reports taps on
 * a row or on its detail link to OnJourneyClickListener. addJourneyList replaces the results,
 * addPaginationResult adds a page before or after them, and removeJourneysList clears them. Each
 * of these redraws the whole list. The seatsOnly flag is passed into every bind.
 */
package dk.valviza.nda.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.widget.HorizontalJourneyWidget
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest

class JourneyAdapter (private val journeyClickListener: OnJourneyClickListener) :  RecyclerView.Adapter<JourneyAdapter.ViewHolder>() {


    private var seatsOnly: Boolean = false

    private var journeyList: List<Journey> = emptyList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val journey = journeyList[position]

        holder.bind(journey, journeyClickListener, seatsOnly)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_journey_item_row, parent, false)

        return ViewHolder(view)
    }

    fun addJourneyList(
        journeys: List<Journey>){
        this.journeyList = journeys
            notifyDataSetChanged()

    }

    /**
     * NEXT appends the page and PREVIOUS prepends it, so a current list [A, B] with a PREVIOUS
     * page [X] becomes [X, A, B]. Any other type keeps the list but still redraws.
     */
    fun addPaginationResult(paginationTypeEnum:JourneySearchPaginationRequest.PaginationType, paginationJourneys : List<Journey>){
        when(paginationTypeEnum) {
            JourneySearchPaginationRequest.PaginationType.NEXT -> {
                val new: MutableList<Journey> = mutableListOf()
                new.addAll(journeyList)
                new.addAll(paginationJourneys)
                journeyList = new
            }
            JourneySearchPaginationRequest.PaginationType.PREVIOUS -> {
                val new: MutableList<Journey> = mutableListOf()
                new.addAll(paginationJourneys)
                new.addAll(journeyList)
                journeyList = new
            }
            else ->{

            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return journeyList.size
    }

    fun removeJourneysList(){
        this.journeyList = emptyList()
        notifyDataSetChanged()
    }

    fun setSeatsOnly(seatsOnly: Boolean) {
        // No redraw is triggered, so the new flag only shows on rows bound afterwards.
        this.seatsOnly = seatsOnly
    }

    class ViewHolder(val view : View) : RecyclerView.ViewHolder(view) {

        fun bind(journey: Journey, journeyClickListener: OnJourneyClickListener, seatsOnly: Boolean) {
            // The widget and the link are looked up on every bind, and !! throws if the row layout
            // lacks either id.
            view.findViewById<HorizontalJourneyWidget>(R.id.horizontal_journey_widget)!!.setData(journey, seatsOnly)
            // Listeners are replaced on each bind, so a reused row always reports the journey it
            // now shows.
            view.setOnClickListener { journeyClickListener.onJourneyClick(journey) }

            view.findViewById<TextView>(R.id.journeyDetailLink)!!.setOnClickListener { journeyClickListener.onJourneyDetailClick(journey) }
        }
    }

    interface OnJourneyClickListener {
        fun onJourneyClick(journey: Journey)
        fun onJourneyDetailClick(journey: Journey)

    }
}
