/*
 * Renders a selectable list of nearby transport options, where each row shows a badge, a direction
 * text and the minutes until departure. TransportListSelector owns one badge width state that
 * starts at 0 dp and is shared by every row. After layout, each TransportItem measures its own
 * badge and raises the shared width if its badge is wider, so the direction texts in all rows
 * start at the same offset. Tapping a row calls selectAction with the row's position and then
 * closeAction. The remaining private builders create sample options for the preview functions
 * only.
 */
package dk.valviza.nda.core.checkin.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.compose.text.BodyMediumRegularSecondary
import dk.valviza.nda.repo.model.order.DisplayOption
import dk.valviza.nda.repo.model.order.TimeInfo
import dk.valviza.nda.repo.model.order.Transport
import dk.valviza.nda.repo.model.order.TransportOption
import dk.valviza.nda.repo.model.order.TransportStopLocation

import java.time.OffsetDateTime
import java.util.UUID

/**
 * Draws one tappable row. maxBadgeWidth is the start offset for the direction text, and
 * updateMaxBadgeWidth reports a wider measured badge back to the owner. The defaults, 100 dp and a
 * no-op, let a single row render without shared state, as the previews do.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TransportItem(
    option: TransportOption,
    index: Int,
    maxBadgeWidth: Dp = 100.dp,
    selectAction: (Int) -> Unit,
    closeAction: () -> Unit,
    updateMaxBadgeWidth: (Dp) -> Unit = {}
) {
    // On each tap, selectAction receives the index before closeAction runs.
    Surface(
        shape = RoundedCornerShape(0.dp),
        onClick = {
            selectAction(index)
            closeAction()
        },
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        elevation = 0.dp,
        color = colorResource(R.color.colorContainerPrimary),
    ) {
        // Only the first stop location is shown, and an option whose stopLocations is empty throws
        // here.
        val location = option.stopLocations[0]

        // The actual departure time wins over the planned one. When both are null the result is 0,
        // which shows the "now" text.
        val minutes = minutesToDeparture(
            location.departureTimeInfo?.plannedTime,
            location.departureTimeInfo?.actualTime,
        )

        // Density is read here in composition because the layout callback below is not composable,
        // yet it needs the density to convert pixels to dp.
        val density = LocalDensity.current

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.size_8), bottom = dimensionResource(R.dimen.size_8))
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .onGloballyPositioned { coordinates ->
                        // Set column width using the LocalDensity
                        val maxWidthDp = with(density) { coordinates.size.width.toDp() }
                        // Only a strictly wider badge updates the shared value, so the value only
                        // grows. With badges measuring 40, 56 and 48 dp, the shared width settles
                        // at 56 dp.
                        if (maxWidthDp > maxBadgeWidth) {
                            updateMaxBadgeWidth(maxWidthDp)
                        }
                    }
            ) {
                TransportBadge(
                    transport = option.badge,
                    iconType = option.displayOption.iconType
                )
            }
            // The start padding is the widest badge plus size_8, so directions line up in one
            // column across rows. The size_64 end padding keeps long directions clear of the
            // minutes text pinned to the end.
            BodyMediumRegularPrimary(
                text = location.direction,
                modifier = Modifier
                    .padding(
                        start = maxBadgeWidth + dimensionResource(R.dimen.size_8),
                        end = dimensionResource(R.dimen.size_64)
                    )
                    .align(Alignment.CenterStart)
            )
            // The minutes text is aligned to the row's end and does not depend on the badge width.
            BodyMediumRegularSecondary(
                text = minutesStringFromLong(minutes = minutes).toString(),
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }
    Divider(
        color = colorResource(R.color.colorBorderPrimary),
        thickness = dimensionResource(R.dimen.size_0_5)
    )
}

/**
 * Any value below one minute shows the "now" text. This includes negative values for departures
 * already passed and the 0 returned when no time is known. Any other value shows the number
 * followed by the short minutes unit.
 */
@Composable
private fun minutesStringFromLong(minutes: Long): String {
    return if (minutes < 1L) {
        stringResource(id = R.string.sw_output_change_transport_now_time_title)
    } else {
        "$minutes " + stringResource(id = R.string.ge_output_timespanminutesshort_title)
    }
}

/**
 * Returns whole minutes from now until departure. Integer division truncates toward zero: 330
 * seconds ahead gives 5, 59 seconds ahead gives 0, and 90 seconds ago gives -1.
 */
private fun minutesToDeparture(planned: OffsetDateTime?, actual: OffsetDateTime?): Long {
    val departureTime = actual ?: planned ?: return 0L

    return departureTime.toEpochSecond().minus(OffsetDateTime.now().toEpochSecond()) / 60
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransportListSelector(
    transports: List<TransportOption>,
    focusRequester: FocusRequester,
    selectAction: (Int) -> Unit,
    closeAction: () -> Unit,
    cancelAction: () -> Unit = closeAction
) {
    // This state is kept across recompositions and shared by all rows. Each time a row raises it,
    // every row recomposes with the new text offset.
    val maxBadgeWidth = remember {
        mutableStateOf(0f.dp)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(R.color.colorContainerPrimary))
    ) {
        Column {
            // cancelAction defaults to closeAction when the caller supplies no separate cancel
            // handler.
            SheetTop(
                title = stringResource(id = R.string.sw_output_choose_transport_title),
                subTitle = stringResource(id = R.string.sw_output_nearby_transport_title),
                rightSideSubTitle = stringResource(id = R.string.sw_output_nearby_transport_time_title),
                focusRequester = focusRequester,
                cancelAction = cancelAction,
            )
            LazyColumn(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.size_16), end = dimensionResource(R.dimen.size_16))
            ) {
                // Rows are addressed by position, so the Int passed to selectAction is an index
                // into transports.
                items(transports.size) { index ->
                    val option = transports[index]
                    TransportItem(
                        option = option,
                        index = index,
                        maxBadgeWidth = maxBadgeWidth.value,
                        selectAction = selectAction,
                        closeAction = closeAction,
                        updateMaxBadgeWidth = { value -> maxBadgeWidth.value = value }
                    )
                }
                // This closing divider follows the last row, with extra spacing above it.
                item {
                    Divider(
                        modifier = Modifier
                            .padding(top = 10.dp),
                        color = colorResource(R.color.colorBorderPrimary)
                    )
                }
            }
        }
    }
}

/**
 * Builds six sample options with different icon types, direction lengths and badge texts for the
 * previews.
 */
private fun mockList(): List<TransportOption> {
    return buildList {
        add(
            mockTransportOption("bus", "Bus", "Bagsværd St.")
        )
        add(
            mockTransportOption("train", "Tog", "Bagsværd St. Være bro parken ved motervejen", "3C")
        )
        add(
            mockTransportOption("s-train", "S-tog", "Ro", "3837metro")
        )
        add(
            mockTransportOption("metro", "Metro")
        )
        add(
            mockTransportOption("lightrail", "Letbane")
        )
        add(
            mockTransportOption("vandfly", "Vandfly")
        )
    }
}

/**
 * All samples share the same badge styling and one stop location departing 5 minutes from now.
 * Only the icon type, name, direction and badge text vary.
 */
private fun mockTransportOption(
    iconType: String,
    name: String,
    direction: String = "Høje Taastrup St.",
    badgeText: String = "400S"
): TransportOption {
    val option = DisplayOption(name = name, fullName = "", iconType = iconType)
    val transport = Transport(
        badgeType = "rectangle",
        colorCode = "#999999",
        shortBadgeText = badgeText,
        badgeTextColor = "#333333",
    )
    return TransportOption(
        nearbyTransportId = UUID.randomUUID(),
        displayOption = option,
        badge = transport,
        stopLocations = listOf(mockTransportStopLocation(5, direction))
    )
}

private fun mockTransportStopLocation(
    departureTimeMinutes: Long,
    direction: String
): TransportStopLocation {
    // The planned time is fixed relative to the moment the sample is built. Because of second
    // truncation, the row then shows 4 or 5 minutes depending on whether a second boundary passes
    // before it is composed.
    return TransportStopLocation(
        externalId = "8600620",
        longitude = 12.568,
        latitude = 55.676,
        direction = direction,
        number = "400S",
        operator = "Movia",
        stationName = "Bagsværd St.",
        transportName = "Bus 400S",
        departureTimeInfo = TimeInfo(
            plannedTime = OffsetDateTime.now().plusMinutes(departureTimeMinutes),
        ),
    )
}

@Composable
@Preview
fun TransportSelectorPreview() {
    // The list preview starts with the shared badge width at 0 dp, so the offset settles after the
    // first layout pass.
    PreviewSurface {
        TransportListSelector(
            transports = mockList(),
            focusRequester = FocusRequester(),
            selectAction = {},
            closeAction = {},
        )
    }
}

@Composable
@Preview
fun TransportItemPreview() {
    PreviewSurface {
        // No width arguments are passed here, so the row uses the 100 dp default offset and
        // discards measured widths.
        TransportItem(
            option = mockList()[1],
            index = 0,
            selectAction = {},
            closeAction = {},
        )
    }
}

@Composable
@Preview
fun TransportItemMoreLinePreview() {
    PreviewSurface {
        // Index 1 is passed only as the value a tap would report; the option itself is the fourth
        // sample.
        TransportItem(
            option = mockList()[3],
            index = 1,
            selectAction = {},
            closeAction = {},
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun BottomSheetTransportSelectorPreview() {
    // confirmValueChange returns false for every requested change, so the preview sheet stays
    // expanded and cannot be dismissed.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded, confirmValueChange = { false }
    )
    PreviewSurface {
        // The main content is empty, so only the sheet with the selector is visible.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen.size_8),
                topEnd = dimensionResource(R.dimen.size_8),
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            sheetContent = {
                TransportListSelector(
                    transports = mockList(), focusRequester = FocusRequester(), selectAction = {}, closeAction = {})
            }) {
        }
    }
}
