/*
 * Shows voucher store items, both offers and coupons, as cards with a Glide-loaded thumbnail, a
 * title, a short description and a barcode image for coupons. The click listener is created once
 * per holder and maps the tapped holder's adapter position back to items when the tap happens, so
 * binding only fills views. updateItems replaces the list and redraws all rows.
 */
package dk.valviza.nda.core.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.RecyclerviewVoucherStoreItemRowBinding
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.core.profile.VoucherStoreItem

class VoucherStoreItemAdapter(
    private var items: List<VoucherStoreItem> = emptyList(),
    private val onClick: (VoucherStoreItem) -> Unit,
) : RecyclerView.Adapter<VoucherStoreItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int) = ViewHolder(
        RecyclerviewVoucherStoreItemRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) {
        // bindingAdapterPosition is NO_POSITION (-1) while the item is being removed; such taps
        // are ignored.
        if (it != RecyclerView.NO_POSITION) onClick(items[it])
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size

    fun updateItems(items: List<VoucherStoreItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        val binding: RecyclerviewVoucherStoreItemRowBinding,
        onClick: (bindingAdapterPosition: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Registered in init rather than in bind, so each holder sets its listener once, and the
         * position is read only when tapped.
         */
        init {
            binding.root.setOnClickListener {
                onClick(bindingAdapterPosition)
            }
        }

        fun bind(item: VoucherStoreItem) {
            // Same sizing as the coupon cards: 40% of the full display width.
            binding.card.layoutParams.width =
                (Resources.getSystem().displayMetrics.widthPixels * 0.4F).toInt()

            Glide.with(binding.root)
                .load(item.thumbUrl)
                .placeholder(R.drawable.voucher_placeholder_loading)
                .error(R.drawable.voucher_placeholder_error)
                .into(binding.image)
            binding.title.text = item.title
            // For offers, the formatted retail price fills the resource string's format argument;
            // coupons use their resource string as it is.
            binding.description.text = when (item) {
                is VoucherStoreItem.Offer -> String.format(
                    binding.root.context.getString(item.shortDescriptionResId),
                    item.retailPrice.formatAsNumber()
                )
                is VoucherStoreItem.Coupon -> binding.root.context.getString(item.shortDescriptionResId)
            }
            // The barcode image shows only for coupons and is hidden for offers, which resets
            // whatever a reused holder showed before.
            binding.imageBarcode.isVisible = when (item) {
                is VoucherStoreItem.Offer -> false
                is VoucherStoreItem.Coupon -> true
            }
        }
    }
}
