/*
 * Shows saved journey searches as two sections in a RecyclerView: favorites first, then the rest,
 * each under a text header. setDataAndNotify builds one flat list of Item values. getItemViewType
 * maps a Header to 0 and a Journey to 1, and onCreateViewHolder builds the matching holder from
 * that code. onBindViewHolder then casts the holder by the item's kind, so these three methods
 * must agree on the codes. Row taps and star taps are passed to the listener with the underlying
 * JourneySearchWithRelations.
 */
package dk.valviza.nda.core.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.RecyclerviewSavedJourneyItemBinding
import dk.valviza.nda.core.extension.setTextRes
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations

class SavedJourneySearchAdapter(
    private val listener: OnSavedJourneyClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Headers and journeys are mixed in one list, so adapter positions index it directly.
     * setDataAndNotify replaces the whole list at once.
     */
    private var items: List<Item> = emptyList()

    override fun getItemCount() = items.size

    /**
     * Every code except 0 creates a journey holder in onCreateViewHolder, so a new item kind needs
     * changes in both places.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is Item.Header -> 0
        is Item.Journey -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts are sound only while getItemViewType and onCreateViewHolder pair each kind
        // with its holder class.
        when (val item = items[position]) {
            is Item.Header -> (holder as HeaderViewHolder).bind(item.titleRes)
            is Item.Journey -> (holder as JourneyViewHolder).bind(item, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> createHeaderViewHolder(parent)
            else -> createJourneyViewHolder(parent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataAndNotify(savedJourneySearches: List<JourneySearchWithRelations>) {
        // Example: input [A fav, B, C fav] gives [favorites header, A, C, latest header, B].
        // filter keeps input order within each group. An empty input gives an empty list with no
        // headers.
        val allJourneys = savedJourneySearches.map { Item.Journey(it) }
        val favorites = allJourneys.filter { it.isFavorite }
        val nonFavorites = allJourneys.filter { !it.isFavorite }
        val newItems = mutableListOf<Item>()
        // A header is added only when its section has entries, so a section never shows a bare
        // title.
        if (favorites.isNotEmpty()) {
            newItems.add(Item.Header(R.string.js_output_favoritesearches_title))
            newItems.addAll(favorites)
        }
        if (nonFavorites.isNotEmpty()) {
            newItems.add(Item.Header(R.string.js_output_latestsearches_title))
            newItems.addAll(nonFavorites)
        }
        items = newItems
        // No diff is computed, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    private fun createHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        // The header is built in code rather than inflated. The style is passed as defStyleRes,
        // and the top padding spaces one section from the previous one.
        val view = TextView(parent.context, null, 0, R.style.captionLargeStrongPrimary).apply {
            setPadding(0, resources.getDimensionPixelSize(R.dimen.size_16), 0, 0)
        }
        return HeaderViewHolder(view)
    }

    private fun createJourneyViewHolder(parent: ViewGroup): JourneyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.recyclerview_saved_journey_item,
            parent,
            false
        )
        return JourneyViewHolder(view)
    }

    inner class JourneyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val ui = RecyclerviewSavedJourneyItemBinding.bind(view)

        fun bind(item: Item.Journey, listener: OnSavedJourneyClickListener) {
            ui.journey.run {
                verticalBaseOrigin.text = item.origin
                verticalBaseDestination.text = item.destination
            }
            ui.savedJourneySwitch.setImageResource(item.iconRes)
            ui.savedJourneySwitchContainer.apply {
                // The origin, destination and favorite-state text are combined so that a screen
                // reader can tell which journey the star button belongs to.
                contentDescription = "${item.origin} ${item.destination} ${resources.getString(item.contentDescriptionRes)}"
                // Listeners are set again on every bind, so a recycled holder always reports the
                // item it currently shows.
                setOnClickListener { listener.onSavedJourneyFavoriteClick(item.model) }
            }
            itemView.setOnClickListener {
                listener.onSavedJourneyClick(item.model)
            }
        }
    }

    @SuppressLint("NewApi")
    inner class HeaderViewHolder(private val view: TextView) : RecyclerView.ViewHolder(view) {

        fun bind(@StringRes titleResId: Int) {
            view.setTextRes(titleResId)
            // isAccessibilityHeading exists only from API 28, which is why the class suppresses
            // NewApi. Older devices get the text without the heading flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.isAccessibilityHeading = true
            }
        }
    }

    sealed class Item {

        class Header(@StringRes val titleRes: Int) : Item()

        class Journey(val model: JourneySearchWithRelations) : Item() {

            /**
             * These getters read the model on every access.
             */
            val isFavorite get() = model.journeySearchRecord.isFavorite

            val origin get() = model.journeySearchRecord.origin

            val destination get() = model.journeySearchRecord.destination

            /**
             * iconRes and contentDescriptionRes are computed once when the Item is built. A later
             * change to the record's favorite flag shows only after setDataAndNotify runs again.
             */
            @DrawableRes
            val iconRes = if (isFavorite) R.drawable.ic_star_fill else R.drawable.ic_star_border

            @StringRes
            val contentDescriptionRes = if (isFavorite) R.string.js_output_accessibilityfavoriteon_desc else
                R.string.js_output_accessibilityfavoriteoff_desc
        }
    }

    /**
     * Receives both callbacks with the same model object that the row was built from.
     */
    interface OnSavedJourneyClickListener {

        fun onSavedJourneyFavoriteClick(journeySearch: JourneySearchWithRelations)

        fun onSavedJourneyClick(journeySearch: JourneySearchWithRelations)
    }
}
