/*
 * Sorts a journey product category into one of five commuter card kinds, each carrying the
 * category's code. The kind comes from the first category predicate that matches, tested in a
 * fixed order. Because the types are Parcelable, they can travel inside other parcelable models.
 */
package dk.valviza.nda.core.feature.order.commuter.model

import android.os.Parcelable

import dk.valviza.nda.core.extension.getNonBlank
import dk.valviza.nda.core.extension.journey.isCommuterCard
import dk.valviza.nda.core.extension.journey.isCommuterCardFlex
import dk.valviza.nda.core.extension.journey.isCommuterCardSupplement
import dk.valviza.nda.core.extension.journey.isCommuterCardSupplementRegional
import dk.valviza.nda.core.extension.journey.isOresundCard
import dk.valviza.nda.repo.model.journey.ProductCategory

import kotlinx.parcelize.Parcelize

sealed class CommuterCardType : Parcelable {
    abstract val code: String

    @Parcelize
    class Regular(override val code: String) : CommuterCardType()

    @Parcelize
    class Flex(override val code: String) : CommuterCardType()

    @Parcelize
    class Dsb1(override val code: String) : CommuterCardType()

    @Parcelize
    class Dsb1Re(override val code: String) : CommuterCardType()

    @Parcelize
    class Oresund(override val code: String) : CommuterCardType()

    companion object {
        fun from(category: ProductCategory): CommuterCardType? {
            // If getNonBlank yields null for the code, the category is rejected before any type
            // check runs.
            val code = category.code.getNonBlank() ?: return null

            // Order matters here: a category that passes more than one predicate takes the first
            // match. For example, one that passes both the regular and flex checks becomes
            // Regular. A category that matches none yields null.
            return when {
                category.isCommuterCard() -> Regular(code = code)
                category.isCommuterCardFlex() -> Flex(code = code)
                category.isCommuterCardSupplement() -> Dsb1(code = code)
                category.isCommuterCardSupplementRegional() -> Dsb1Re(code = code)
                category.isOresundCard() -> Oresund(code = code)
                else -> null
            }
        }
    }
}
