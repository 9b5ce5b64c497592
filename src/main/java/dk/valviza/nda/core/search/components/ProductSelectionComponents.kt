/*
 * Compose pieces for choosing a ticket: headers with the date and either the passengers or the
 * ticket, a radio list of product categories, and a two-option activation choice. Each takes its
 * data and callbacks as parameters and keeps no state. The caller decides what is selected, and a
 * tap only reports the choice. Journey or product data that is missing shows as "-".
 */
package dk.valviza.nda.core.search.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallStrongPrimary
import dk.valviza.nda.core.compose.text.CaptionSmallRegularPrimary
import dk.valviza.nda.core.extension.formatAsAmountWithCurrency
import dk.valviza.nda.core.extension.formatAsDayMonth
import dk.valviza.nda.core.extension.formatAsHHMM
import dk.valviza.nda.core.extension.formatAsMinutes
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory
import java.time.OffsetDateTime

/**
 * The chosen journey's date and the passengers, under an optional heading (the leg of a return
 * search).
 */
@Composable
fun DateAndPassenger(title: String?, journey: Journey?, passengerText: String) {
    val context = LocalContext.current
    Column {
        title?.let {
            BodySmallStrongPrimary(text = it)
            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
        }
        // The date is the first trip's origin departure; a missing link anywhere in that chain
        // shows "-".
        ConfirmSelectionHeaderLabel(
            iconResource = R.drawable.ic_calendar,
            text = journey?.trips?.firstOrNull()?.origin?.schedule?.departure?.formatAsDayMonth(context) ?: "-"
        )
        Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
        ConfirmSelectionHeaderLabel(iconResource = R.drawable.ic_people, text = passengerText)
    }
}

/**
 * The journey's enabled ticket categories, each with its name, description and cheapest price; a
 * tap chooses one. The check-in category (REJSEKORT) tells about travelling young on a tap of its
 * note.
 */
@Composable
fun SelectableProductCategories(
    journey: Journey?,
    selectedCategory: ProductCategory?,
    initialRequest: JourneySearchRequest?,
    onToast: (Int, Int) -> Unit,
    onChangeProductCategory: (ProductCategory) -> Unit
) {
    // Only enabled categories are shown, ordered by index. A null journey or null categories
    // returns before the Column and draws nothing, and an empty list draws an empty column.
    val categories = journey?.productCategories?.filter { it.enabled }?.sortedBy { it.index } ?: return
    Column {
        // Selection is matched by code, so no category is marked when selectedCategory is null.
        categories.forEach { category ->
            SelectableProductCategory(category, category.code == selectedCategory?.code, onToast, onChangeProductCategory)
        }
    }
}

/**
 * Both the row and its radio button call onChangeProductCategory, and tapping an already chosen
 * category reports it again.
 */
@Composable
private fun SelectableProductCategory(
    category: ProductCategory,
    selected: Boolean,
    onToast: (Int, Int) -> Unit,
    onChangeProductCategory: (ProductCategory) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onChangeProductCategory(category) }
            .padding(vertical = dimensionResource(id = R.dimen.size_8))
    ) {
        RadioButton(selected = selected, onClick = { onChangeProductCategory(category) })
        Column(modifier = Modifier.weight(1f)) {
            BodySmallStrongPrimary(modifier = Modifier.semantics { heading() }, text = category.name)
            BodySmallRegularPrimary(text = category.description)
            // Only the REJSEKORT category gets the note, and a tap on it passes the header and
            // body string ids to onToast.
            if (category.code == "REJSEKORT") {
                CaptionSmallRegularPrimary(
                    modifier = Modifier.clickable {
                        onToast(R.string.js_output_checkin_message_young_header_title, R.string.js_output_checkin_message_young_body_title)
                    },
                    text = stringResource(R.string.js_output_checkin_message_young_header_title)
                )
            }
        }
        // Shows the cheapest product, so products priced 30 and 24 show 24; a category with no
        // products shows no price.
        category.products.minOfOrNull { it.price }?.let {
            BodySmallStrongPrimary(text = it.formatAsAmountWithCurrency())
        }
    }
}

/**
 * The chosen journey's date and its ticket: the passengers, the product's name and the price (the
 * seat reservation's total where there is one).
 */
@Composable
fun DateAndTicket(modifier: Modifier, journey: Journey?, product: Product?, seatTotalPrice: Int?, passengerCount: Int) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        ConfirmSelectionHeaderLabel(
            iconResource = R.drawable.ic_calendar,
            text = journey?.trips?.firstOrNull()?.origin?.schedule?.departure?.formatAsDayMonth(context) ?: "-"
        )
        Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
        ConfirmSelectionHeaderLabel(
            iconResource = getProductIconRes(product?.productDescription?.code),
            text = "$passengerCount ${product?.productDescription?.name ?: "-"}",
            detailText = (seatTotalPrice ?: product?.price)?.formatAsAmountWithCurrency()
        )
    }
}

/**
 * The choice of when a zone ticket starts: now, or at the journey's departure; the product's
 * validity stands above it.
 */
@Composable
fun ImmediatelyActivationSelection(product: Product, ticketDeparture: OffsetDateTime?, activationChecked: Boolean, onSelect: (Boolean) -> Unit) {
    val context = LocalContext.current
    Column {
        BodySmallStrongPrimary(
            modifier = Modifier.semantics { heading() },
            text = stringResource(R.string.bt_output_immediateactivationheadline_title)
        )
        // The validity line appears only when the product has a validityTime.
        product.validityTime?.let { BodySmallRegularPrimary(text = it.formatAsMinutes(context)) }
        // activationChecked marks exactly one of the two options: true marks now, and false marks
        // the departure time.
        ActivationOption(stringResource(R.string.bt_output_immediateactivationnow_title), activationChecked,
            ImmediatelyActivationSelectionSelectTrue(onSelect))
        // The departure is shown as hours and minutes, or "-" when there is none.
        ActivationOption(ticketDeparture?.formatAsHHMM(context) ?: "-", !activationChecked,
            ImmediatelyActivationSelectionSelectFalse(onSelect))
    }
}

@Composable
private fun ActivationOption(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)
    ) {
        // The radio button and its row share onClick, so a tap on either reports the same choice.
        RadioButton(selected = selected, onClick = onClick)
        BodySmallRegularPrimary(text = text)
    }
}
