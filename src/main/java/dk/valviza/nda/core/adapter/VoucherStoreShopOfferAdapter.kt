/*
 * Binds each ShopOffer to a card row. setData sets the card's width, loads the thumbnail with
 * Glide and fills in the title and price text. bind attaches a tap that reports the offer to the
 * OnItemClickListener. Both run on every bind, so a reused holder always takes the new offer's
 * content and tap target. setShopOfferList swaps the whole list and redraws all rows.
 */
package dk.valviza.nda.core.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.RecyclerviewVoucherStoreItemRowBinding
import dk.valviza.nda.core.extension.formatAsNumber
import dk.valviza.nda.repo.model.profile.ShopOffer

/**
 * Shows the shop's offers in a horizontal row of cards, beside the coupons of
 * VoucherStoreCouponAdapter; the list is replaced as a whole through setShopOfferList.
 */
class VoucherStoreShopOfferAdapter(
    private var shopOffers: List<ShopOffer>,
    private var itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<VoucherStoreShopOfferAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int) = ViewHolder(
        RecyclerviewVoucherStoreItemRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val shopOffer = shopOffers[position]
        holder.setData(shopOffer)
        holder.bind(shopOffer, itemClickListener)
    }

    override fun getItemCount() = shopOffers.size

    fun setShopOfferList(shopOffers: List<ShopOffer>) {
        this.shopOffers = shopOffers
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val viewBinding: RecyclerviewVoucherStoreItemRowBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun setData(shopOffer: ShopOffer) {
            // The width is 40% of the whole screen's width, read from the system display metrics
            // rather than from the RecyclerView. On a 1080 px wide screen that gives 432 px, so
            // about two and a half cards fit across.
            viewBinding.card.layoutParams.width =
                (Resources.getSystem().displayMetrics.widthPixels * 0.4F).toInt()

            // A placeholder shows while the image loads, and the error drawable shows if thumbUrl
            // fails. Loading into the same ImageView replaces Glide's earlier request on it, so a
            // reused row does not end up with the previous offer's image.
            Glide.with(viewBinding.root)
                .load(shopOffer.thumbUrl)
                .placeholder(R.drawable.voucher_placeholder_loading)
                .error(R.drawable.voucher_placeholder_error)
                .into(viewBinding.image)

            viewBinding.title.text = shopOffer.description
            // The resource's format string gets the retail price as formatAsNumber renders it.
            viewBinding.description.text = String.format(
                viewBinding.root.context.getString(R.string.vs_output_voucherstore_shopoffer_desc),
                shopOffer.retailPrice.formatAsNumber()
            )
        }

        fun bind(
            shopOffer: ShopOffer,
            itemClickListener: OnItemClickListener
        ) {
            // This replaces the listener set at the previous bind, so a reused card reports the
            // offer it now shows.
            viewBinding.root.setOnClickListener {
                itemClickListener.onShopOfferItemClicked(shopOffer)
            }
        }
    }

    /**
     * The listener receives the tapped offer itself, not its position.
     */
    interface OnItemClickListener {
        fun onShopOfferItemClicked(shopOffer: ShopOffer)
    }
}
