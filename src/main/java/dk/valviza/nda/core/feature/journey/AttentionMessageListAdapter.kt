/*
 * Shows each journey message as a list row with its title and message text. It also shows a
 * more-information control, but only when the message has a link with non-null text and a valid
 * URL. Tapping that control passes the link's URL to onMoreInformationClicked.
 */
package dk.valviza.nda.core.feature.journey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.AttentionMessageListItemBinding
import dk.valviza.nda.repo.model.journey.JourneyMessage

class AttentionMessageListAdapter(
    private val journeyMessages: List<JourneyMessage>,
    val onMoreInformationClicked: (url: String?) -> Unit
) : RecyclerView.Adapter<AttentionMessageListAdapter.AttentionMessageViewHolder>() {
    class AttentionMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: AttentionMessageViewHolder, position: Int) {
        /**
         * The binding is looked up from the recycled item view on every bind, so no binding is
         * stored in the view holder.
         */
        val binding = AttentionMessageListItemBinding.bind(holder.itemView)
        val journeyMessage = journeyMessages[position]

        binding.attentionMessageTitle.text = journeyMessage.title
        binding.attentionMessageDescription.text = journeyMessage.message
        journeyMessage.link?.takeIf { it.text != null && URLUtil.isValidUrl(it.url) }
            ?.run {
                with(binding.attentionMessageMoreInformation) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        onMoreInformationClicked(this@run.url)
                    }
                }
            } ?: run {
            // This branch runs only when the link is missing or fails the check, because the run
            // block returns Unit and is never null. Hiding the control here matters because a
            // recycled row may still show it from an earlier message.
            binding.attentionMessageMoreInformation.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttentionMessageViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.attention_message_list_item, parent, false).apply {
            return AttentionMessageViewHolder(this)
        }
    }

    override fun getItemCount() = journeyMessages.size
}
