/*
 * Builds a parcelable commuter category from a product category and its journeys. It returns null
 * when the card type is unknown or the flow type does not support it, when no journeys remain, or
 * when no product is marked as the category default. listFrom applies this to each category,
 * looking up journeys by category code, and drops every category that fails.
 */
package dk.valviza.nda.core.feature.order.commuter.model

import android.os.Parcelable

import dk.valviza.nda.core.extension.nonEmpty
import dk.valviza.nda.core.extension.journey.getDefaultProduct
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.ProductCategory

import kotlinx.parcelize.Parcelize

@Parcelize
class CommuterCategory(
    val type: CommuterCardType,
    val name: String,
    val description: String?,
    val cheapestPrice: Int,
    val journeys: List<CommuterJourney>,
    val defaultProductName: String,
) : Parcelable {
    val code: String
        get() = type.code

    /**
     * Compares only the concrete card subclass and ignores the code, so two Regular types with
     * different codes count as the same. A null argument gives false.
     */
    fun isSameType(other: CommuterCategory?): Boolean {
        if (other == null) return false

        return this.type::class.java == other.type::class.java
    }

    companion object {
        fun from(flowType: CommuterFlowType, productCategory: ProductCategory, journeys: List<Journey>): CommuterCategory? {
            val name = productCategory.name
            // Falls back to the category name when the default product has no description name.
            val defaultProductName: String =
                productCategory.getDefaultProduct()?.productDescription?.name ?: productCategory.name

            // An unsupported card type is treated the same as an unknown one.
            val cardType = CommuterCardType.from(productCategory)?.let { if (flowType.supports(it)) it else null }
                ?: return null

            // When nonEmpty yields null, the category is dropped.
            val commuterJourneys = CommuterJourney
                .listFrom(flowType, cardType.code, journeys)
                .nonEmpty
                ?: return null

            // Price of the category's default product
            val defaultCategoryPrice = productCategory.products
                .filter { it.defaultInCategory }
                .map { it.price }
                .firstOrNull()
                ?: return null

            // cheapestPrice receives the price of the first product flagged as default, in list
            // order, not a computed minimum.
            return CommuterCategory(
                type = cardType,
                name = name,
                description = productCategory.description,
                cheapestPrice = defaultCategoryPrice,
                journeys = commuterJourneys,
                defaultProductName = defaultProductName,
            )
        }

        fun listFrom(
            flowType: CommuterFlowType,
            productCategories: List<ProductCategory>,
            journeysByCategoryCode: Map<String, List<Journey>>,
        ): List<CommuterCategory> =
            productCategories.mapNotNull { category ->
                val journeys = journeysByCategoryCode[category.code] ?: return@mapNotNull null

                from(
                    flowType = flowType,
                    productCategory = category,
                    journeys = journeys,
                )
            }
    }
}
