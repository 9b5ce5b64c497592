/*
 * Picks the main and upgrade product descriptions out of a renewal. Both optional descriptions are
 * gathered in a fixed order. A description counts as main when its code equals the main product
 * code in its own upgrade data; any other description counts as upgrade.
 */
package dk.valviza.nda.core.extension.order

import dk.valviza.nda.repo.model.order.ProductDescription
import dk.valviza.nda.repo.model.order.RenewDetails

fun RenewDetails.getListOfProductDescriptions(): List<ProductDescription> =
    mutableListOf<ProductDescription>().apply {
        productDescription?.let { add(it) }
        alternativeProductDescription?.let { add(it) }
    }

fun RenewDetails.getMainProductDescription(): ProductDescription? {
    getListOfProductDescriptions().forEach {
        if (it.code == it.upgradeData?.mainProductCode) return it
    }
    return null
}

fun RenewDetails.getUpgradeProductDescription(): ProductDescription? {
    getListOfProductDescriptions().forEach {
        // A description with no upgradeData also counts as upgrade here, unless its code is null.
        // That is why hasUsableUpgradeData checks upgradeData again.
        if (it.code != it.upgradeData?.mainProductCode) return it
    }
    return null
}

fun RenewDetails.hasUsableUpgradeData(): Boolean {
    return getUpgradeProductDescription()?.upgradeData != null
}
