/*
 * Shows a list of saved location records as rows, each with a name, a type icon and, optionally, a
 * favorite toggle. The owner supplies records through setLocations, which replaces the whole list
 * and redraws every row. The owner can also hide the toggle with setShowFavoriteToggle.
 * onBindViewHolder runs setView to set each row's look and toggle, then bind to set the row tap.
 * Both the tap and the toggle change the same record object that is held in the list, then save it
 * through the repository's database.
 */
package dk.valviza.nda.core.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dk.valviza.nda.core.R
import dk.valviza.nda.core.auth.AuthStateManager
import dk.valviza.nda.core.databinding.LocationItemRowBinding
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.RepoManager
import java.time.OffsetDateTime

class LocationAdapter(private val locationClickListener: OnLocationClickListener) :
    RecyclerView.Adapter<LocationAdapter.ViewHolder>() {
    /**
     * Called with the tapped record only after its creationDate has been set to now and the record
     * has been saved.
     */
    interface OnLocationClickListener {
        fun onLocationClick(location: PersistedLocationRecord)
    }

    /**
     * Starts empty, so getItemCount is 0 until setLocations is called.
     */
    private var locationList: List<PersistedLocationRecord> = listOf()
    /**
     * Read only when a row is bound, and setShowFavoriteToggle issues no notify, so a change
     * affects only rows bound after it.
     */
    private var showFavoriteToggle: Boolean = true

    class ViewHolder(private val viewBinding: LocationItemRowBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Matches the type string exactly and is case-sensitive, so a type of "poi" in lower case
         * does not match "POI" and falls through to the train text, as does any value other than
         * the three listed.
         */
        private fun getTransportDescription(context: Context, type: String): String {
            return when(type) {
                "POI" -> context.getString(R.string.jo_output_transport_other_desc)
                "Adresse" -> context.getString(R.string.jo_output_transport_walk_desc)
                "Stoppested" -> context.getString(R.string.jo_output_transport_bus_desc)
                else -> viewBinding.favoriteToggle.context.getString(R.string.jo_output_transport_train_desc)
            }
        }

        /**
         * Uses the same type mapping as getTransportDescription, so each type gets an icon and a
         * description that belong together. The result is nullable because
         * ContextCompat.getDrawable returns a nullable value.
         */
        private fun getTransportImage(view: View, type: String): Drawable? {
            return when(type) {
                "POI" -> ContextCompat.getDrawable(view.context, R.drawable.ic_pin_circle)
                "Adresse" -> ContextCompat.getDrawable(view.context, R.drawable.ic_walk_circle)
                "Stoppested" -> ContextCompat.getDrawable(view.context, R.drawable.ic_bus_circle)
                else -> ContextCompat.getDrawable(view.context, R.drawable.ic_train_circle)
            }
        }

        /**
         * Sets creationDate to the current time before saving, so a tapped location gets the
         * newest date. The save runs before the listener, so the listener receives the updated
         * record.
         */
        fun bind(location: PersistedLocationRecord, locationClickListener: OnLocationClickListener) {
            viewBinding.root.setOnClickListener {
                val now = OffsetDateTime.now()
                location.creationDate = now
                RepoManager.instance.databaseRepo.savePersistedLocation(location)
                locationClickListener.onLocationClick(location)
            }
        }

        fun setView(location: PersistedLocationRecord, showToggle: Boolean) {
            // Marking the holder as not recyclable keeps the toggle listener and the INVISIBLE
            // state set below tied to this one record's row.
            setIsRecyclable(false)

            if (showToggle) {
                // Starts from the stored flag. The click handler flips the view state first and
                // then branches on the new state.
                viewBinding.favoriteToggle.isSelected = location.favorite
                viewBinding.favoriteToggle.setOnClickListener {
                    viewBinding.favoriteToggle.isSelected = !viewBinding.favoriteToggle.isSelected
                    if (viewBinding.favoriteToggle.isSelected) {
                        // Adding a favorite refreshes creationDate, like a row tap does. Removing
                        // a favorite in the else branch keeps the old date.
                        val now = OffsetDateTime.now()
                        location.creationDate = now
                        location.favorite = true
                        RepoManager.instance.databaseRepo.savePersistedLocation(location)

                        val context = viewBinding.favoriteToggle.context
                        val snackbar = Snackbar
                            .make(viewBinding.root, context.getString(R.string.js_output_favoritelocations_added_title), Snackbar.LENGTH_SHORT)
                            .setTextColor(context.getColor(R.color.colorBodyTertiary))
                        snackbar.view.setBackgroundResource(R.drawable.background_snackbar_rounded_corner)
                        snackbar.show()
                        // Only additions are logged, with the record's hashCode, type, name,
                        // coordinates and current authorization state, tagged as triggered from
                        // location search.
                        Logger.logFavoriteLocation(
                            location.hashCode(),
                            location.type,
                            location.name,
                            location.latitude,
                            location.longitude,
                            AuthStateManager.isAuthorized,
                            Logger.FavoriteLocationTrigger.LOCATION_SEARCH
                        )
                    } else {
                        location.favorite = false
                        RepoManager.instance.databaseRepo.savePersistedLocation(location)

                        val context = viewBinding.favoriteToggle.context
                        val snackbar = Snackbar
                            .make(viewBinding.root, context.getString(R.string.js_output_favoritelocations_removed_title), Snackbar.LENGTH_SHORT)
                            .setTextColor(context.getColor(R.color.colorBodyTertiary))
                        snackbar.view.setBackgroundResource(R.drawable.background_snackbar_rounded_corner)
                        snackbar.show()
                    }
                }
            } else {
                // INVISIBLE, unlike GONE, keeps the toggle's space in the row layout. No click
                // listener is set in this case.
                viewBinding.favoriteToggle.visibility = View.INVISIBLE
            }
            viewBinding.locationName.text = location.name
            val image = getTransportImage(viewBinding.root, location.type)
            viewBinding.locationTypeImage.setImageDrawable(image)
            viewBinding.locationTypeImage.contentDescription = getTransportDescription(viewBinding.root.context, location.type)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // setView and bind set separate listeners, one on the toggle and one on the root view, so
        // neither one overwrites the other.
        val location = locationList[position]
        holder.setView(location, showFavoriteToggle)
        holder.bind(location, locationClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            LocationItemRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        return viewHolder
    }

    override fun getItemCount() = locationList.size

    fun setLocations(locations: List<PersistedLocationRecord>) {
        // Keeps a reference to the caller's list, so later changes to that list show only after
        // another notify.
        locationList = locations
        notifyDataSetChanged()
    }

    fun setShowFavoriteToggle(showFavoriteToggle: Boolean) {
        this.showFavoriteToggle = showFavoriteToggle
    }
}
