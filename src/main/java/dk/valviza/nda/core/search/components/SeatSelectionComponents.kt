/*
 * Compose UI for choosing a seat count and one seat product, in two parallel forms: the first
 * works over the AddonProduct items of a Product, and the Standalone functions work over whole
 * Product items. The public selection functions hold no selection state of their own. They receive
 * the current selection and counts, derive each row's enabled and selected flags, and report
 * choices and +1/-1 count changes through callbacks for the caller to apply. Rows and the count
 * selector measure their right-hand element after layout and keep its width in remembered state,
 * so the left-hand text is padded clear of it on the next pass.
 */
package dk.valviza.nda.core.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.DsbContainer
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.compose.text.BodyMediumStrongPrimary
import dk.valviza.nda.core.compose.text.BodySmallRegularSecondary
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.repo.model.journey.AddonProduct
import dk.valviza.nda.repo.model.journey.Product

/**
 * Shows the shared seat counter above one radio-style row per addon. The counter's upper bound is
 * the selected addon's availableCount, or 99 when none is selected. Its lower bound is the
 * selected addon's count only when forceSeats is set. So with forceSeats and a selected addon of
 * count 2, the minus button stops at 2; otherwise it stops at 0.
 */
@Composable
fun AdditionalSeatSelection(
    product: Product,
    selectedAddonProduct: AddonProduct?,
    selectedRelatedProduct: AddonProduct?,
    seatCount: Int,
    forceSeats: Boolean,
    onAddonSelect: (AddonProduct?) -> Unit,
    onAddonAdjust: (Int) -> Unit
) {
    DsbContainer {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.size_16))) {
            SeatCountSelector(
                text = stringResource(R.string.bt_output_selectnumberofseats_title),
                seatCount = seatCount,
                seatMin = if (forceSeats && selectedAddonProduct != null) selectedAddonProduct.count else 0,
                seatLimit = selectedAddonProduct?.availableCount ?: 99,
                onAdjust = {i -> onAddonAdjust.invoke(i)},
            )

            Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))

            // Rows follow the order of product.addonProducts, and an empty list leaves only the
            // counter and spacer.
            product.addonProducts.forEach { addonProduct ->
                Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))

                // Selection is decided by equals against the caller's selected addon.
                val isSelected = selectedAddonProduct == addonProduct

                // An addon is blocked only when a related product is selected and the addon has a
                // relatedProductIds list lacking that product's code. A null selection or a null
                // id list leaves it enabled. Example: with related code "A" selected, ids ["B"]
                // give false and null ids give true.
                val isEnabled = selectedRelatedProduct?.let {
                    addonProduct.relatedProductIds?.contains(it.code) ?: true
                } ?: true

                // The row is also disabled when fewer seats are left than are being counted, e.g.
                // availableCount 3 with seatCount 4.
                AddonSeatOption(
                    addonProduct = addonProduct,
                    seatCount = seatCount,
                    isSelected = isSelected,
                    enabled = isEnabled && addonProduct.availableCount >= seatCount,
                    onSelect = { onAddonSelect.invoke(addonProduct) }
                )
            }
        }
    }
}

/**
 * One selectable addon row, with the radio mark and name on the left and the price at the end.
 * Taps reach onSelect only while the row is enabled, and a disabled row shows its text in the
 * secondary colour.
 */
@Composable
private fun AddonSeatOption(
    addonProduct: AddonProduct,
    seatCount: Int,
    isSelected: Boolean,
    enabled: Boolean,
    onSelect: () -> Unit
) {
    val textColor = if (enabled) R.color.colorBodyPrimary else R.color.colorBodySecondary
    DsbContainer(
        modifier = Modifier.clickable(enabled = enabled) { onSelect.invoke() },
        isSelected = isSelected,
        enabled = enabled
    ) {
        Box(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.size_18))
                .fillMaxWidth()
        ) {
            val density = LocalDensity.current
            // Holds the measured width of the price text. It starts at 0.dp, so on the first pass
            // the title may run under the price until the measurement below updates it and
            // recomposes the row.
            var addOnTitlePadding by remember { mutableStateOf(0.dp) }

            // Keeps the title clear of the price shown at the end
            Row(
                modifier = Modifier.padding(end = addOnTitlePadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CategoryRadioBox(
                    isSelected = isSelected,
                    enabled = enabled
                )

                Spacer(modifier = Modifier.padding(start = dimensionResource(R.dimen.size_8)))

                Column {
                    BodyMediumRegularPrimary(
                        text = addonProduct.name,
                        color = colorResource(textColor)
                    )

                    // The seats-left hint appears only when availableCount is below 7; at 7 or
                    // more the name stands alone.
                    if (addonProduct.availableCount < 7) {
                        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_2)))
                        BodySmallRegularSecondary(text = stringResource(R.string.bt_output_productseatsleft_title, addonProduct.availableCount))
                    }
                }
            }

            // The unit price is price divided by count, then multiplied by the seat count with a
            // floor of 1, so an unset count still shows one seat's price. Price 300 and count 3
            // give 100 at seatCount 0 and 200 at seatCount 2. A count of 0 shows 0 and skips the
            // division.
            val pricePerSeat = (if (addonProduct.count > 0) addonProduct.price / addonProduct.count else 0) * seatCount.coerceAtLeast(1)
            BodyMediumStrongPrimary(
                text = pricePerSeat.formatAsAmountWithCurrency(),
                color = colorResource(textColor),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned {
                        with(density) {
                            // Converts the measured pixel width to dp with the current density and
                            // stores it; the state write recomposes the title row with the new end
                            // padding.
                            addOnTitlePadding = it.size.width.toDp()
                        }
                    }
            )
        }
    }
}

/**
 * A related-product row that embeds its own seat counter instead of a radio mark. Its subtitle
 * joins the seats-left text and a price with " - ".
 */
@Composable
private fun RelatedSeatOption(
    product: AddonProduct,
    relatedCount: Int,
    passengerCount: Int,
    isSelected: Boolean,
    enabled: Boolean,
    onAdjust: (Int) -> Unit
) {
    DsbContainer(
        isSelected = isSelected,
        enabled = enabled
    ) {
        Box(modifier = Modifier.padding(dimensionResource(R.dimen.size_16))) {
            // The shown price is the product price split across passengerCount, not multiplied by
            // the chosen count.
            val pricePerSeat = product.price / passengerCount
            val formattedSeatPrice = pricePerSeat.formatAsAmountWithCurrency()
            val seatsLeftString = stringResource(R.string.bt_output_productseatsleft_title, product.availableCount)

            val price = "$seatsLeftString - $formattedSeatPrice"

            // The upper bound is the product's availableCount, while the lower bound stays at the
            // default 0.
            SeatCountSelector(
                text = product.name,
                subText = price,
                seatCount = relatedCount,
                seatLimit = product.availableCount,
                enabled = enabled,
                onAdjust = onAdjust,
            )
        }
    }
}

/**
 * Lists related products as counter rows without a container of its own. Once one product is
 * selected, every other row is disabled and shows a count of 0, so only one related product can be
 * counted at a time.
 */
@Composable
fun RelatedSeatSelection(
    relatedProducts: List<AddonProduct>?,
    selectedRelatedProduct: AddonProduct?,
    relatedCount: Int,
    passengerCount: Int,
    allowedIds: List<String>?,
    onRelatedAdjust: (Int) -> Unit,
    relatedSelection: (AddonProduct?) -> Unit
) {
    relatedProducts?.forEach { product ->
        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))

        val everyOneHasSelected = selectedRelatedProduct != null && selectedRelatedProduct != product
        // A null allowedIds permits every product; a list permits only the codes it contains.
        val isAllowed = allowedIds?.contains(product.code) ?: true

        // A row is enabled when no different product is selected and its code is allowed. For
        // example, nothing selected with allowedIds null gives enabled.
        val isEnabled = !(everyOneHasSelected || !isAllowed)

        // Disabled rows show 0 instead of relatedCount, because that shared count applies to
        // whichever product is selected.
        RelatedSeatOption(
            product = product,
            relatedCount = if (isEnabled) relatedCount else 0,
            passengerCount = passengerCount,
            enabled = isEnabled,
            isSelected = selectedRelatedProduct == product,
            onAdjust = { i ->
                onRelatedAdjust.invoke(i)
                if (relatedCount + i == 0) {
                    // Reached when relatedCount + i is 0, e.g. a count of 1 and a -1 tap.
                    // relatedCount is the value from this composition, not the one onRelatedAdjust
                    // has just changed, so the selection is cleared to null.
                    relatedSelection.invoke(null)
                } else {
                    // Any other result, such as 0 plus 1, selects this product, which disables the
                    // other rows on the next composition.
                    relatedSelection.invoke(product)
                }
            }
        )
    }
}

/**
 * A Composable UI component that allows users to select and adjust the number of seats.
 *
 * This component displays a label, an optional subtext, and a selector with increment/decrement buttons
 * to change the seat count within specified limits. It manages the enabled state of buttons based on
 * the current seat count and the provided minimum/maximum limits.
 *
 * @param text The primary text label displayed for the seat selection.
 * @param subText An optional secondary text, often used for displaying price or availability. Defaults to null.
 * @param seatCount The current number of selected seats.
 * @param seatMin The minimum number of seats that can be selected. Defaults to 0.
 * @param seatLimit The maximum number of seats that can be selected.
 * @param enabled Whether the seat selection interactions are enabled. If false, buttons are disabled. Defaults to true.
 * @param onAdjust A callback function that is invoked when the seat count is adjusted. It passes
 * +1 for increment and -1 for decrement.
 */
@Composable
private fun SeatCountSelector(
    text: String,
    subText: String? = null,
    seatCount: Int,
    seatMin: Int = 0,
    seatLimit: Int,
    enabled: Boolean = true,
    onAdjust: (Int) -> Unit,
) {
    val textColorResource: Int = if (enabled) R.color.colorBodyPrimary else R.color.colorBodySecondary
    // Minus is active only above seatMin and plus only below seatLimit. With seatMin 0, seatLimit
    // 3 and seatCount 3, minus is on and plus is off. When enabled is false, both stay off
    // whatever the count.
    val minusEnabled = enabled && seatCount > seatMin
    val plusEnabled = enabled && seatCount < seatLimit
    val density = LocalDensity.current

    // Width of the button row, measured after layout. It is used as end padding for the labels so
    // long text wraps before the buttons instead of running under them. It stays 0.dp until the
    // first measurement.
    var numBottomPadding by remember { mutableStateOf(0.dp) }

    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = numBottomPadding)
        ) {
            BodyMediumRegularPrimary(text = text, color = colorResource(textColorResource))
            // The spacer and subtitle appear only when subText is non-null.
            subText?.let {
                Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_2)))
                BodySmallRegularSecondary(text = it)
            }
        }

        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .onGloballyPositioned {
                    with(density) {
                        numBottomPadding = it.size.width.toDp()
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The minus button only sends -1 and never changes seatCount itself, so the shown
            // number changes only when the caller passes a new count. Its tint switches to the
            // disabled colour when minusEnabled is false.
            Image(
                painter = painterResource(id = R.drawable.ic_minus_circle_active),
                contentDescription = stringResource(R.string.tc_minus_desc),
                modifier = Modifier
                    .width(dimensionResource(R.dimen.size_40))
                    .height(dimensionResource(R.dimen.size_40))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.size_32)))
                    .clickable(enabled = minusEnabled) { onAdjust.invoke(-1) },
                colorFilter = ColorFilter.tint(
                    colorResource(
                        if (minusEnabled) R.color.colorGraphicQuarternary
                        else R.color.colorGraphicQuarternaryDisabled
                    )
                )
            )

            // The spoken description pairs the select-seats title with the number. The polite live
            // region lets accessibility services announce each new value without interrupting
            // other speech.
            val seatCountDescription = "${stringResource(R.string.bt_output_selectnumberofseats_title)} $seatCount"
            BodyMediumStrongPrimary(
                text = "$seatCount",
                color = colorResource(textColorResource),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.size_12),
                        end = dimensionResource(R.dimen.size_12)
                    )
                    .semantics {
                        contentDescription = seatCountDescription
                        liveRegion = LiveRegionMode.Polite
                    }
            )

            // Mirrors the minus button, sending +1 while plusEnabled is true.
            Image(
                painter = painterResource(id = R.drawable.ic_plus_circle),
                contentDescription = stringResource(R.string.tc_plus_desc),
                modifier = Modifier
                    .width(dimensionResource(R.dimen.size_40))
                    .height(dimensionResource(R.dimen.size_40))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.size_32)))
                    .clickable(enabled = plusEnabled) { onAdjust.invoke(1) },
                colorFilter = ColorFilter.tint(
                    colorResource(
                        if (plusEnabled) R.color.colorGraphicQuarternary
                        else R.color.colorGraphicQuarternaryDisabled
                    )
                )
            )
        }
    }
}

/**
 * Same layout as AdditionalSeatSelection, but over whole Product items. The counter's bound is the
 * explicit seatLimit, else the selected product's availableCount, else 99, and its minimum is
 * always 0. For example, a null seatLimit and a selected product with availableCount 5 give 5.
 */
@Composable
fun StandaloneAdditionalSeatSelection(
    products: List<Product>?,
    selectedProduct: Product?,
    selectedAddonProduct: Product?,
    seatCount: Int,
    seatLimit: Int?,
    onProductSelect: (Product?) -> Unit,
    onProductAdjust: (Int) -> Unit
) {
    DsbContainer {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.size_16))) {
            SeatCountSelector(
                text = stringResource(R.string.bt_output_selectnumberofseats_title),
                seatCount = seatCount,
                seatLimit = seatLimit ?: selectedProduct?.availableCount ?: 99,
                onAdjust = {i -> onProductAdjust.invoke(i)},
            )

            Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))

            products?.forEach { product ->
                Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))

                val isSelected = selectedProduct == product

                // Here the selected addon is itself a Product, and its productDescription.code is
                // checked against each product's relatedProductIds. A null selection or a null id
                // list keeps the product enabled.
                val isEnabled = selectedAddonProduct?.let {
                    product.relatedProductIds?.contains(it.productDescription.code) ?: true
                } ?: true

                // As with addons, a product with fewer seats available than seatCount is shown
                // disabled.
                StandaloneAddonSeatOption(
                    product = product,
                    seatCount = seatCount,
                    isSelected = isSelected,
                    enabled = isEnabled && product.availableCount >= seatCount,
                    onSelect = { onProductSelect.invoke(product) }
                )
            }
        }
    }
}

/**
 * Product variant of AddonSeatOption, with the same measured padding and tap handling but no
 * seats-left hint.
 */
@Composable
private fun StandaloneAddonSeatOption(
    product: Product,
    seatCount: Int,
    isSelected: Boolean,
    enabled: Boolean,
    onSelect: () -> Unit
) {
    val textColor = if (enabled) R.color.colorBodyPrimary else R.color.colorBodySecondary
    DsbContainer(
        modifier = Modifier.clickable(enabled = enabled) { onSelect.invoke() },
        isSelected = isSelected,
        enabled = enabled
    ) {
        Box(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.size_18))
                .fillMaxWidth()
        ) {
            val density = LocalDensity.current
            var addOnTitlePadding by remember { mutableStateOf(0.dp) }

            // Keeps the title clear of the price shown at the end
            Row(
                modifier = Modifier.padding(end = addOnTitlePadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CategoryRadioBox(
                    isSelected = isSelected,
                    enabled = enabled
                )

                Spacer(modifier = Modifier.padding(start = dimensionResource(R.dimen.size_8)))

                BodyMediumRegularPrimary(
                    text = product.productDescription.name,
                    color = colorResource(textColor)
                )
            }

            // The divisor is the count of the first passenger entry, and an empty passengers list
            // gives 0 and so a shown price of 0. Example: price 400, first count 2 and seatCount 3
            // give 200 times 3, which is 600.
            val passengerCount = product.passengers.firstOrNull()?.count ?: 0
            val pricePerSeat = (if (passengerCount > 0) product.price / passengerCount else 0) * seatCount.coerceAtLeast(1)
            BodyMediumStrongPrimary(
                text = pricePerSeat.formatAsAmountWithCurrency(),
                color = colorResource(textColor),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned {
                        with(density) {
                            addOnTitlePadding = it.size.width.toDp()
                        }
                    }
            )
        }
    }
}

/**
 * Product variant of RelatedSeatOption, labelled with the productDescription name.
 */
@Composable
private fun StandaloneRelatedSeatOption(
    product: Product,
    relatedCount: Int,
    passengerCount: Int,
    isSelected: Boolean,
    enabled: Boolean,
    onAdjust: (Int) -> Unit
) {
    DsbContainer(
        isSelected = isSelected,
        enabled = enabled
    ) {
        Box(modifier = Modifier.padding(dimensionResource(R.dimen.size_16))) {
            val productPrice = product.price
            // A zero price short-circuits to 0 without dividing, so a free product renders even
            // when passengerCount is 0. A non-zero price is divided by passengerCount as given.
            val pricePerSeat = if (productPrice == 0) 0 else (productPrice / passengerCount)
            val formattedSeatPrice = pricePerSeat.formatAsAmountWithCurrency()
            val seatsLeftString = stringResource(R.string.bt_output_productseatsleft_title, product.availableCount)

            val price = "$seatsLeftString - $formattedSeatPrice"

            SeatCountSelector(
                text = product.productDescription.name,
                subText = price,
                seatCount = relatedCount,
                seatLimit = product.availableCount,
                enabled = enabled,
                onAdjust = onAdjust,
            )
        }
    }
}

/**
 * Product variant of RelatedSeatSelection. The one shared seatCount drives the selected row, and
 * allowedIds is matched against productDescription.code.
 */
@Composable
fun StandaloneRelatedSeatSelection(
    products: List<Product>?,
    selectedProduct: Product?,
    seatCount: Int,
    passengerCount: Int,
    allowedIds: List<String>?,
    onProductAdjust: (Int) -> Unit,
    productSelection: (Product?) -> Unit
) {
    products?.forEach { product ->
        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.size_8)))

        val everyOneHasSelected = selectedProduct != null && selectedProduct != product
        val isAllowed = allowedIds?.contains(product.productDescription.code) ?: true

        val isEnabled = !(everyOneHasSelected || !isAllowed)
        // Only the enabled row shows seatCount; rows disabled by another selection or by
        // allowedIds show 0.
        val relatedCount = if (isEnabled) seatCount else 0

        StandaloneRelatedSeatOption(
            product = product,
            relatedCount = relatedCount,
            passengerCount = passengerCount,
            enabled = isEnabled,
            isSelected = selectedProduct == product,
            onAdjust = { i ->
                onProductAdjust.invoke(i)
                if (seatCount + i == 0) {
                    // Uses seatCount from this composition, so a -1 from 1 clears the selection
                    // even though onProductAdjust has already run.
                    productSelection.invoke(null)
                } else {
                    productSelection.invoke(product)
                }
            }
        )
    }
}

/** The radio mark of a seat option: filled when chosen, dimmed when the option is disabled. */
@Composable
private fun CategoryRadioBox(isSelected: Boolean, enabled: Boolean) {
    // onClick is null, so the radio takes no taps itself; the calling rows attach the click to
    // their container.
    RadioButton(selected = isSelected, onClick = null, enabled = enabled)
}
