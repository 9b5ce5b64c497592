/*
 * Tells DiffUtil how to match delivery and separator rows between an old list and a new one.
 */
package dk.valviza.nda.core.adapter

import androidx.recyclerview.widget.DiffUtil

object DeliverySeparatorUiModelComparator : DiffUtil.ItemCallback<DeliverySeparatorUiModel>() {

    override fun areItemsTheSame(oldItem: DeliverySeparatorUiModel, newItem: DeliverySeparatorUiModel): Boolean {


        // Rows match only when both are the same subclass with an equal delivery or an equal date,
        // so a delivery never matches a separator.
        val delivery = oldItem is DeliverySeparatorUiModel.DeliveryModel
                && newItem is DeliverySeparatorUiModel.DeliveryModel
                && oldItem.delivery == newItem.delivery
        val date = oldItem is DeliverySeparatorUiModel.SeparatorModel
                && newItem is DeliverySeparatorUiModel.SeparatorModel
                && oldItem.date == newItem.date

        return delivery || date

    }

    override fun areContentsTheSame(oldItem: DeliverySeparatorUiModel, newItem: DeliverySeparatorUiModel): Boolean {
        // Neither subclass is a data class, so == compares references and contents count as equal
        // only for the same instance.
        return oldItem == newItem
    }

}
