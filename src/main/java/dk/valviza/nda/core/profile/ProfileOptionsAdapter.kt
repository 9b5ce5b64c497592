/*
 * Binds a fixed list of profile options into rows, each showing a headline and, when present, a
 * subheader. Taps are reported back through the listener. One shared click listener reads the
 * tapped option from the row's tag, so each bind must set the tag before a click can resolve to
 * the right option. The list is used as given, and nothing here changes it or notifies the
 * adapter.
 */
package dk.valviza.nda.core.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.RecyclerviewProfileOptionBinding
import dk.valviza.nda.core.profile.utils.ProfileOption

class ProfileOptionsAdapter(
    private val items: List<ProfileOption>,
    private val listener: OnProfileListInteractionListener
) : RecyclerView.Adapter<ProfileOptionsAdapter.ViewHolder>() {

    /**
     * Created once and shared by every row; the cast below relies on onBindViewHolder having
     * stored a ProfileOption in the tag.
     */
    private val onClickListener: View.OnClickListener

    init {
        onClickListener = View.OnClickListener { v ->
            val item = v.tag as ProfileOption
            listener.onProfileOptionClick(item)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.optionName.text = item.headline

        // Both branches set the text, so a recycled row never keeps an old subheader. An empty one
        // is hidden with GONE, so it takes no space.
        if (item.subHeadline.isNotEmpty()) {
            holder.optionSubheader.text = item.subHeadline
            holder.optionSubheader.visibility = View.VISIBLE
        } else {
            holder.optionSubheader.text = item.subHeadline
            holder.optionSubheader.visibility = View.GONE
        }

        // Rows are recycled, so the tag is reset on each bind; otherwise a tap would report the
        // row's previous option.
        with(holder.view) {
            tag = item
            setOnClickListener(onClickListener)
        }
        // Option "2" leaves its subheader out of the spoken description
        holder.view.contentDescription = holder.view.context.getString(R.string.ge_action_edit_title) + " " +
            holder.optionName.text + " " + (if (item.id == "2") "" else holder.optionSubheader.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recyclerview_profile_option, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Although lazy, the binding is created at once, because optionName and optionSubheader
         * read it during construction.
         */
        val ui by lazy { RecyclerviewProfileOptionBinding.bind(view) }
        val optionName: TextView = ui.optionName
        val optionSubheader: TextView = ui.optionSubheader

        override fun toString(): String {
            return super.toString() + " '" + optionName.text + "'"
        }
    }
}
