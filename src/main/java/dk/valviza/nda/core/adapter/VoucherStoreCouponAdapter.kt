/*
 * Shows a list of coupon content items as cards. Each card has a thumbnail loaded by Glide, the
 * coupon description as its title and the same fixed description string. onBindViewHolder fills a
 * holder with setData and then attaches the click listener with bind. setCoupons swaps the list
 * and redraws every row.
 */
package dk.valviza.nda.core.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.RecyclerviewVoucherStoreItemRowBinding
import dk.valviza.nda.repo.model.profile.Content

class VoucherStoreCouponAdapter(
    private var coupons: List<Content>,
    private var itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<VoucherStoreCouponAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int) = ViewHolder(
        RecyclerviewVoucherStoreItemRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coupon = coupons[position]
        // Marks the holder as not recyclable, so RecyclerView does not return it to its pool for
        // reuse at another position.
        holder.setIsRecyclable(false)
        holder.setData(coupon)
        holder.bind(coupon, itemClickListener)
    }

    override fun getItemCount() = coupons.size

    fun setCoupons(coupons: List<Content>) {
        this.coupons = coupons
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val viewBinding: RecyclerviewVoucherStoreItemRowBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun setData(coupon: Content) {
            // The card is 40% of the full display width from system resources; for example, 1080
            // px gives 432 px.
            viewBinding.card.layoutParams.width =
                (Resources.getSystem().displayMetrics.widthPixels * 0.4F).toInt()

            Glide.with(viewBinding.root)
                .load(coupon.thumbUrl)
                .placeholder(R.drawable.voucher_placeholder_loading)
                .error(R.drawable.voucher_placeholder_error)
                .into(viewBinding.image)

            viewBinding.title.text = coupon.description
            viewBinding.description.text =
                viewBinding.root.context.getString(R.string.vs_output_voucherstore_coupon_desc)
        }

        fun bind(
            coupon: Content,
            itemClickListener: OnItemClickListener
        ) {
            // The listener captures the coupon from this bind, so a tap reports the item most
            // recently bound to this holder.
            viewBinding.root.setOnClickListener {
                itemClickListener.onCouponItemClicked(coupon)
            }
        }
    }

    interface OnItemClickListener {
        fun onCouponItemClicked(coupon: Content)
    }
}
