/*
 * Builds the Compose pieces of the check-in screen: a scrolling row of transport categories that
 * the user taps to check in, shimmering placeholders while that row loads, a pulsing card for an
 * active check-in, a live ticket view with an Aztec code and a running timer, and a trail of
 * recent transports. Data only flows in through parameters, and user actions leave through
 * callback lambdas such as onCheckin, onCheckout and onChangeRequest. The only state kept here is
 * the per-second clock from getNow, which CheckedInAztec reads so that it recomposes every second.
 * Several functions have a preview wrapped in PreviewSurface.
 */
package dk.valviza.nda.core.checkin.components

import android.view.LayoutInflater
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.valentinilk.shimmer.shimmer
import dk.valviza.nda.core.LocationFix
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.model.CheckInDelivery
import dk.valviza.nda.core.checkin.purchasetabcheckin.iconTypeToEnum
import dk.valviza.nda.core.compose.components.EmptyAztec
import dk.valviza.nda.core.compose.components.HeaderMediumRegular
import dk.valviza.nda.core.compose.components.HeaderMediumStrong
import dk.valviza.nda.core.compose.components.BodySmallRegular
import dk.valviza.nda.core.compose.components.CaptionLargeRegular
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.compose.text.CampaignMediumPrimary
import dk.valviza.nda.core.compose.text.CaptionLargeRegularPrimary
import dk.valviza.nda.core.compose.text.HeaderLargeStrongPrimary
import dk.valviza.nda.core.extension.decodeToAztecBitmap
import dk.valviza.nda.core.extension.formatAsWeekday
import dk.valviza.nda.core.extension.formatAsWeekdayAbbreviatedAndTime
import dk.valviza.nda.core.extension.formatTimeInHoursAndMinutes
import dk.valviza.nda.core.extension.colorFromHex
import dk.valviza.nda.core.widget.SecureRotatingBitmapView
import dk.valviza.nda.repo.model.order.CheckInTransportResponse
import dk.valviza.nda.repo.model.order.DisplayOption
import dk.valviza.nda.repo.model.order.Transport
import dk.valviza.nda.repo.model.order.TransportCategory
import dk.valviza.nda.repo.model.order.TransportOption
import android.location.Location
import java.time.Duration
import java.time.OffsetDateTime
import java.util.Locale
import java.util.UUID

/**
 * Chooses how the active transport is drawn. A badgeType of exactly "icon" shows the active
 * drawable that iconTypeToEnum maps from transport.icon. Any other value, including null and
 * "Icon" with a capital letter, falls through to a text badge built from the colour and text
 * fields.
 */
@Composable
private fun ActiveTransportIcon(transport: Transport) {
    // The comparison is case-sensitive.
    if (transport.badgeType == "icon") {
        Image(
            painter = painterResource(iconTypeToEnum(transport.icon).drawableActive),
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(id = R.dimen.size_32)),
            alignment = Alignment.Center
        )
    } else {
        // Missing colours or text are passed on as empty strings. How an empty hex string is
        // handled is left to colorFromHex.
        TransportBadgeRectangle(
            (transport.colorCode ?: "").colorFromHex(),
            transport.shortBadgeText ?: "",
            (transport.badgeTextColor ?: "").colorFromHex()
        )
    }
}

/**
 * display CheckedIn Aztec
 * @param delivery if null return nothing
 * @param fromOtherDevice if true, pick the obscured aztec
 */
@Composable
fun CheckedInAztec(
    delivery: CheckInDelivery?,
    fromOtherDevice: Boolean
) {
    // Renders nothing when there is no delivery, no ticket or no start time, so the later !! on
    // validFrom cannot fail.
    if (delivery?.ticket?.validFrom == null) {
        return
    }

    val context = LocalContext.current
    // Reading the clock from getNow subscribes this composable to a state that changes every
    // second, so the whole ticket view recomposes once per second.
    val timeNow: Long = getNow() // now
    val timeValidFrom: OffsetDateTime = delivery.ticket!!.validFrom!! // start time

    // Elapsed seconds since the ticket became valid, split into hours, minutes and seconds. For
    // example, 3725 seconds gives h = 1, m = 125 / 60 = 2 and s = 125 % 60 = 5.
    val calendarDiff = timeNow - timeValidFrom.toEpochSecond()
    val h = calendarDiff / 3600 // hours
    val m = (calendarDiff % 3600) / 60 // minute
    val s = (calendarDiff % 3600) % 60 // second

    // With no end time, the fallback is the system clock at this composition, and validity depends
    // on how its epoch second compares with timeNow, which comes from the app clock.
    val timeValidTo: OffsetDateTime = delivery.ticket?.validTo ?: OffsetDateTime.now() //max time
    // Validity is strict: a ticket whose end second equals the current second already counts as
    // expired.
    val isValid = timeValidTo.toEpochSecond() > timeNow

    // Spoken text for the start time: the weekday and time while valid, otherwise the expired
    // title, which matches the visible label below.
    val contentDescriptionValidFrom =
        if (isValid) {
            val weekDay = timeValidFrom.formatAsWeekday(context)
            val time = timeValidFrom.formatTimeInHoursAndMinutes()
            "$weekDay $time"
        } else stringResource(R.string.sw_output_ticket_expired_title)

    // The spoken timer gives only hours and minutes, while the visible timer also shows seconds.
    val contentDescriptionTimer =
        if (isValid) {
            "${stringResource(R.string.sw_output_ci_duration_title)} $h ${stringResource(R.string.ge_output_timespanhourslong_title)} $m ${stringResource(R.string.ge_output_timespanminuteslong_title)} "
        } else {
            // The expired text shows the full validity span in whole hours. A span of 26 hours
            // therefore prints as 26, and exactly 24 hours prints as 24.
            val differenceBetweenLocalStartTimeAndEndTime =
                Duration.between(timeValidFrom, timeValidTo)
            // Duration.toHours truncates, so a span of 23 hours 59 minutes prints as 23.
            String.format(
                stringResource(R.string.sw_output_ticket_max_valid_title),
                differenceBetweenLocalStartTimeAndEndTime.toHours().toString()
            ) //title for when the ticket is no longer valid
        }

    // The border colour tells the two states apart, approve colour while valid and the plain
    // border colour once expired.
    Box(
        modifier = Modifier
            .border(
                BorderStroke(
                    3.dp, colorResource(
                        id = if (isValid) {
                            R.color.colorApprovePrimary
                        } else {
                            R.color.colorBorderPrimary
                        }
                    )
                ),
                RoundedCornerShape(dimensionResource(id = R.dimen.size_16))
            )
            .padding(dimensionResource(id = R.dimen.size_16))
    ) {
        // A check-in made on another device gets a placeholder instead of the scannable code.
        if (fromOtherDevice) {
            EmptyAztec()
        } else {
            // When barcode is null or decoding gives no bitmap, the bordered box stays empty. The
            // decode runs again on every recomposition, which happens every second here.
            delivery.barcode?.decodeToAztecBitmap()?.let { bmp ->
                AndroidView(
                    factory = { context ->
                        val inflater =
                            LayoutInflater.from(context)
                        inflater.inflate(R.layout.widget_secure_rotating_bitmap_standalone, null, false).apply {
                            // The factory runs only when the view is first created and update does
                            // nothing, so the view keeps the bitmap from its first composition
                            // even if a later recomposition decodes a new one.
                            findViewById<SecureRotatingBitmapView>(R.id.secureAztec)?.setBitmap(bmp)
                        }
                    },
                    update = {},
                )
            }
        }
    }
    // A Spacer with top padding acts as a 16-dimension vertical gap between the code box and the
    // texts.
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))

    // Locale.ROOT keeps the uppercasing independent of the device language.
    CampaignMediumPrimary(
        modifier = Modifier.semantics { contentDescription = contentDescriptionValidFrom },
        text = if (isValid) timeValidFrom.formatAsWeekdayAbbreviatedAndTime(
            context
        ).uppercase(
            Locale.ROOT
        ) else stringResource(R.string.sw_output_ticket_expired_title)
    )

    HeaderLargeStrongPrimary(
        modifier = Modifier.semantics { contentDescription = contentDescriptionTimer },
        text = if (isValid) {
            // Zero-padded elapsed time, so the 3725-second example shows 01:02:05.
            String.format("%02d:%02d:%02d", h, m, s,)
        } else {
            val differenceBetweenLocalStartTimeAndEndTime =
                Duration.between(timeValidFrom, timeValidTo)
            String.format(
                stringResource(R.string.sw_output_ticket_max_valid_title),
                differenceBetweenLocalStartTimeAndEndTime.toHours().toString()
            )
        }
    )
}

/**
 * A two-button segmented switch between the ticket view and the map view. Position 0 highlights
 * the ticket button, and any other value highlights the map button. The selected button gets the
 * container colour and a thin border, and the other one is transparent with no border.
 */
@Composable
fun CheckedInContentToggle(
    modifier: Modifier = Modifier,
    ticketAction: () -> Unit = { },
    mapAction: () -> Unit = { },
    position: Int = 0, // 0: first, 1: second
) {
    val first = 0 == position

    // Padding is applied before the border and the caller's modifier after it, so the caller's
    // modifier acts inside the bordered area.
    Box(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.size_16))
            .border(
                dimensionResource(id = R.dimen.size_0_5),
                colorResource(id = R.color.colorBorderPrimary),
                RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
            )
            .then(modifier)
    ) {
        Row(
            modifier = Modifier
                .background(
                    colorResource(
                        id = R.color.colorBackgroundPrimary
                    ),
                    RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
                )
                .padding(dimensionResource(id = R.dimen.size_2))
        ) {
            Button(
                onClick = ticketAction,
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.size_40))
                    .width(dimensionResource(id = R.dimen.size_72)),
                elevation = null,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_4)),
                border = if (first) { // ticket
                    // Only the selected button gets an outline; the map button below uses the
                    // opposite condition, so exactly one of the two is outlined.
                    BorderStroke(
                        dimensionResource(id = R.dimen.size_0_5),
                        colorResource(id = R.color.colorBorderPrimary)
                    )
                } else null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = if (first) R.color.colorContainerPrimary else R.color.transparent),
                    contentColor = colorResource(id = R.color.colorGraphicPrimary)
                ),
            ) {
                Icon(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.size_12)),
                    painter = painterResource(id = R.drawable.ic_ticket_outline),
                    contentDescription = stringResource(R.string.js_output_beginpurchasesummary_ticket_title)
                ) //Your ticket
            }
            Button(
                onClick = mapAction,
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.size_40))
                    .width(dimensionResource(id = R.dimen.size_72)),
                elevation = null,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_4)),
                border = if (!first) { // map
                    BorderStroke(
                        dimensionResource(id = R.dimen.size_0_5),
                        colorResource(id = R.color.colorBorderPrimary)
                    )
                } else null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = if (first) R.color.transparent else R.color.colorContainerPrimary),
                    contentColor = colorResource(id = R.color.colorGraphicPrimary)
                ),
            ) {
                Icon(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.size_12)),
                    painter = painterResource(id = R.drawable.ic_map_outline),
                    contentDescription = stringResource(R.string.js_output_canceltransportmodeselection_map_title) //Your map
                )
            }
        }
    }
}

/**
 * Previews the switch in its default state, with the ticket button selected.
 */
@Composable
@Preview(device = Devices.NEXUS_5)
private fun CheckedInContentTogglePreview() {
    PreviewSurface {
        CheckedInContentToggle()
    }
}

/**
 * Card with an onClick parameter is an experimental Material API, so this opt-in is needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CheckedinCard(
    onCheckout: () -> Unit = {},
    text: String = stringResource(R.string.js_output_beginpurchase_already_checkedin_title),
    transport: Transport
) {
    // A tappable card that shows the current transport, a text and a code image, and calls
    // onCheckout when tapped. The text defaults to the already-checked-in string resource.
    val imageCode = painterResource(id = R.drawable.ic_code)
    // border pulses between the two colours
    val borderColor by rememberInfiniteTransition().animateColor(
        initialValue = colorResource(id = R.color.colorBorderPrimary),
        targetValue = colorResource(id = R.color.colorGraphicQuarternary),
        animationSpec = infiniteRepeatable(
            animation = tween(1000, 1000, LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    Card(
        onClick = onCheckout,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.size_4))),
        border = BorderStroke(
            0.4.dp,
            borderColor
        ),
        backgroundColor = colorResource(id = R.color.colorContainerPrimary),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_4)),
    ) {
        Box(modifier = Modifier.padding(dimensionResource(R.dimen.size_16))) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ActiveTransportIcon(transport = transport)

                // weight(1F) lets the text take all the width left between the icon and the code
                // image.
                HeaderMediumRegular(
                    text,
                    Modifier
                        .weight(1F)
                        .semantics { heading() }
                )
                Image(
                    imageCode,
                    contentDescription = ""
                )
            }
        }
    }
}

/**
 * The lowercase badgeType check in ActiveTransportIcon does not match "Icon", so this preview
 * shows the badge branch, not the drawable.
 */
@Preview
@Composable
fun CheckedinCardBusPreview() {
    PreviewSurface {
        CheckedinCard(
            onCheckout = {},
            text = "Your are checked in", transport = Transport(
                icon = "bus",
                badgeType = "Icon",
                badgeTextColor = ""
            )
        )
    }
}

@Preview
@Composable
fun CheckedinCardPreview() {
    PreviewSurface {
        CheckedinCard(
            onCheckout = {},
            text = "Your are checked in",
            transport = Transport(icon = "bus", badgeType = "Icon", badgeTextColor = "")
        )
    }
}

/**
 * Wraps check-in content in a column padded on the start, top and end but not the bottom, with the
 * shared check-in title above the content.
 */
@Composable
fun CheckinSection(
    content: @Composable () -> Unit
) {
    val defaultPadding = dimensionResource(id = R.dimen.size_16)
    Column(
        modifier = Modifier.padding(
            start = defaultPadding,
            top = defaultPadding,
            end = defaultPadding,
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Title()
        content()
    }
}

/**
 * Shows an error message as a caption with 8-dimension bottom padding. Compose does not consider
 * the name clash with kotlin.Error here, but callers in other files resolve it by import.
 */
@Composable
fun Error(
    text: String
) {
    CaptionLargeRegular(text, PaddingValues(bottom = dimensionResource(id = R.dimen.size_8)))
}

@Preview (showBackground = true)
@Composable
fun ErrorPreview() {
    PreviewSurface {
        Error(text = "Du er nød til at vælge mindst e!t transportmiddel.")
    }
}

/**
 * A grey placeholder shaped like a TransportItem: the same 90.dp height and 24-dimension end
 * padding, with a circle for the icon and a bar for the name.
 */
@Composable
fun LoadingItem() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
            .padding(end = dimensionResource(id = R.dimen.size_24))
            .height(90.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier.size(60.dp)
                .clip(CircleShape)
                .background(
                    colorResource(id = R.color.colorGraphicPrimaryDisabled)
                )
        )
        Spacer(modifier = Modifier.height(6.dp))
        Box(
            Modifier.height(18.dp)
                .width(48.dp)
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.size_4)))
                .background(
                    colorResource(id = R.color.colorGraphicPrimaryDisabled)
                )
        )
    }
}

/**
 * Shows five placeholders in a row. The shimmer modifier sits on the LazyRow, so all of them
 * shimmer together as one surface.
 */
@Composable
fun LoadingList() {
    LazyRow(
        modifier = Modifier.shimmer()
    ) {
        items(5) {
            LoadingItem()
        }
    }
}

@Preview
@Composable
fun LoadingListPreview() {
    PreviewSurface {
        LoadingList()
    }
}

/**
 * The shared card frame for the text-and-button cards below. Clipping comes before the background
 * so the fill gets the rounded corners, and the border is drawn with the same corner radius on
 * top. The padding is applied last, so it only insets the content.
 */
@Composable
fun OutlineCard(
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.size_4)))
            .background(
                color = colorResource(id = R.color.colorContainerPrimary)
            )
            .border(
                0.4.dp,
                colorResource(id = R.color.colorBorderPrimary),
                RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
            )
            .padding(20.dp)
    ) {
        content()
    }
}

/**
 * A message with a filled full-width call-to-action button under it, inside an OutlineCard.
 */
@Composable
fun TextButtonCard(
    text: String,
    btnText: String,
    onClick: () -> Unit = { }
) {
    OutlineCard {
        Column {
            BodySmallRegular(
                text,
                PaddingValues(bottom = dimensionResource(id = R.dimen.size_8)),
            )
            Button(
                onClick = onClick,
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.size_48))
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.colorCtaPrimary),
                    contentColor = colorResource(id = R.color.colorCtaTertiary)
                )
            ) {
                Text(text = btnText)
            }
        }
    }
}

@Preview
@Composable
fun TextButtonCardPreview() {
    PreviewSurface {
        TextButtonCard(
            text = "Din rejse er ikke blevet sendt. Dette skyldes sandsynligvis en fejl med \"Rejsekort OM\"",
            btnText = "Prøv igen"
        )
    }
}

/**
 * The same layout as TextButtonCard, but with an outlined button in the quaternary graphic colour
 * on the container background.
 */
@Composable
fun TextOutlineButtonCard(
    text: String,
    btnText: String,
    onClick: () -> Unit = { }
) {
    OutlineCard {
        Column {
            BodySmallRegular(
                text,
                PaddingValues(bottom = dimensionResource(id = R.dimen.size_8))
            )
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.size_48))
                    .fillMaxWidth(),
                border = BorderStroke(
                    1.dp,
                    colorResource(id = R.color.colorGraphicQuarternary)
                ),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = colorResource(id = R.color.colorContainerPrimary),
                    contentColor = colorResource(id = R.color.colorGraphicQuarternary)
                ),
            ) {
                Text(text = btnText)
            }
        }
    }
}

@Preview
@Composable
fun TextOutlineButtonCardPreview() {
    PreviewSurface {
        TextOutlineButtonCard(
            text = "Du er ankommet til din destination. Gode sjov oplevelser i ${1} ...",
            btnText = "Forbind mig som ny kunde"
        )
    }
}

/**
 * The check-in heading used by CheckinSection, marked as a heading for accessibility services.
 */
@Composable
fun Title() {
    HeaderMediumStrong(
        text = stringResource(R.string.js_output_beginpurchase_checkin_title),
        modifier = Modifier.semantics { heading() },
        padding = PaddingValues(bottom = dimensionResource(id = R.dimen.size_8))
    )
}

/**
 * Shows a real TransportItem and a LoadingItem stacked, so their sizes can be compared.
 */
@Composable
@Preview(device = Devices.NEXUS_5)
fun TransportAndLoadingItemPreview() {
    PreviewSurface {
        Column {
            TransportItem(UUID.randomUUID(), TransportCategory(TransportOption(UUID.randomUUID(), DisplayOption("Ticket","alt", "rail"), emptyList()), emptyList()), LocationFix(
                Location("gps"), 0, OffsetDateTime.now()
            ) )
            LoadingItem()
        }
    }
}

/**
 * Shows the transports already used in this check-in as a trail of badges, with a plus button for
 * changing transport. Nothing renders when transports is null, but an empty list still shows the
 * label and the plus button.
 */
@Composable
fun TransportHistory(
    modifier: Modifier = Modifier,
    transports: List<Transport>? = null,
    maxTransportsToShow: Int = 2,
    enabled: Boolean = true,
    onChangeRequest: () -> Unit = {}
) {
    if (transports == null) {
        return
    }
    Box(modifier = modifier) {
        Column {
            BodyMediumRegularPrimary(
                text = stringResource(R.string.sw_output_swipe_active_check_in_traveling_with_desc),
                modifier = Modifier.semantics { }//traveling with aria
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_8)))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Keeps only the newest entries, the tail of the list. With 5 transports and
                // maxTransportsToShow = 2, the slice covers indices 3 and 4, and the ellipsis
                // marks the three hidden ones.
                val transportsToShow = if (transports.size > maxTransportsToShow)
                    transports.slice(transports.size - maxTransportsToShow until transports.size).toMutableList()
                else transports
                if (transports.size > maxTransportsToShow) {
                    TransportHistoryEllipsis()
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.size_8)))
                }
                // Only the last badge shown is marked active. Each badge draws its own trailing
                // chevron, so the row reads as a chain that ends at the plus button.
                transportsToShow.forEachIndexed { i, transport ->
                    TransportHistoryBadge(
                        transport = transport,
                        isActive = i == transportsToShow.lastIndex
                    )
                }
                // When disabled, the plus icon is drawn without a click handler and without a
                // content description.
                if (enabled) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_plus_circle_cta_primary),
                        contentDescription = stringResource(R.string.sw_output_change_transport_helper_title),//Change Transport helper
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.size_32))
                            .clickable(onClick = onChangeRequest)
                    )
                    // The helper tooltip depends on the full list size, not on how many badges are
                    // shown, so it appears only for zero or one transport.
                    if (transports.size < 2) {
                        TransportHistoryHelper()
                    }
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ic_plus_circle),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.size_32)),
                    )
                }
            }
        }
    }
}

/**
 * One badge in the history trail followed by a chevron. TransportBadge is called with
 * R.dimen.size_0 twice and an empty string, and isActive is passed through unchanged.
 */
@Composable
fun TransportHistoryBadge(transport: Transport, isActive: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box {
            TransportBadge(
                transport,
                R.dimen.size_0,
                "",
                R.dimen.size_0,
                isActive
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.size_32))
                .padding(dimensionResource(id = R.dimen.size_8)),
            tint = colorResource(id = R.color.colorGraphicSecondary)
        )
    }
}

/**
 * Draws its two icons without a container of its own, so they land directly in the caller's Row as
 * a "more" icon and a chevron.
 */
@Composable
private fun TransportHistoryEllipsis() {
    Icon(
        painter = painterResource(id = R.drawable.ic_more),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.size_32)),
        tint = colorResource(id = R.color.colorGraphicQuarternaryDisabled)
    )
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.size_32))
            .padding(
                start = dimensionResource(id = R.dimen.size_8),
                end = dimensionResource(id = R.dimen.size_8)
            ),
        tint = colorResource(id = R.color.colorGraphicSecondary)
    )
}

/**
 * Like the ellipsis, this emits a spacer, an arrow and a text box straight into the caller's Row.
 * The arrow is tinted in the same container colour as the box behind the text, so the two look
 * like one tooltip shape pointing back at the plus button.
 */
@Composable
private fun TransportHistoryHelper() {
    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.size_8)))
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_tooltip_left),
        contentDescription = null,
        modifier = Modifier
            .size(
                dimensionResource(id = R.dimen.size_8),
                dimensionResource(id = R.dimen.size_32)
            )
            .padding(
                top = dimensionResource(id = R.dimen.size_8),
                bottom = dimensionResource(id = R.dimen.size_8)
            ),
        tint = colorResource(id = R.color.colorContainerPrimary)
    )
    Box(
        Modifier
            .background(colorResource(id = R.color.colorContainerPrimary))
    ) {
        Box(
            Modifier
                .height(dimensionResource(id = R.dimen.size_32))
                .padding(dimensionResource(id = R.dimen.size_8))
        ) {
            CaptionLargeRegularPrimary(
                text = stringResource(R.string.sw_output_change_transport_helper_title),
                modifier = Modifier.semantics { }
            )
        }
    }
}

/**
 * Draws a drawable centred in a bordered, filled circle. The outer Box fixes the size, so the
 * circle and the 32-dimension image share one centre.
 */
@Composable
fun TransportIcon(drawable: Int) {
    Box(
        modifier = Modifier.size(dimensionResource(id = R.dimen.xlarge_transport_icon_size))
    ) {
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.xlarge_transport_icon_size))
                .clip(CircleShape)
                .border(
                    dimensionResource(id = R.dimen.size_0_5),
                    colorResource(id = R.color.colorBorderPrimary),
                    CircleShape
                )
                .background(colorResource(id = R.color.colorContainerPrimary))
        )
        Image(
            painterResource(id = drawable),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .size(dimensionResource(id = R.dimen.size_32))
        )
    }
}

@Preview
@Composable
fun TransportIconPreview() {
    PreviewSurface {
        TransportIcon(drawable = R.drawable.ic_date)
    }
}

/**
 * One tappable transport category: its icon over its display name. A tap passes the search id, the
 * category and the location fix to onCheckin unchanged. mergeDescendants makes accessibility
 * services read the column as one element, with the check-in title as a prefix.
 */
@Composable
fun TransportItem(
    transportSearchId: UUID,
    category: TransportCategory,
    fix: LocationFix?,
    onCheckin: (UUID, TransportCategory, LocationFix?) -> Unit = { _, _, _ -> }
) {
    val displayName = category.transportOption.displayOption.name
    val icon = iconTypeToEnum(category.transportOption.displayOption.iconType)
    val description = stringResource(R.string.js_output_beginpurchase_checkin_title)
    Column(
        modifier = Modifier
            .height(90.dp)
            .padding(end = dimensionResource(id = R.dimen.size_24))
            .semantics(mergeDescendants = true) { contentDescription = "$description: " } // Check-in:
            .clickable(onClick = { onCheckin(transportSearchId, category, fix) }),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TransportIcon(drawable = icon.drawable)
        // The two spacers have equal weights, so they split the height left over in the fixed
        // 90.dp column equally.
        Spacer(modifier = Modifier.height(6.dp).weight(2F))
        HeaderMediumRegular(displayName)
        Spacer(modifier = Modifier.height(8.dp).weight(2F))
    }
}

/**
 * Lays out every category from the response in a horizontal LazyRow. Each item gets the same
 * transportSearchId from the response and the same optional fix, so onCheckin can tie the chosen
 * category back to that search.
 */
@Composable
fun TransportTypeList(
    transportTypesResponse: CheckInTransportResponse,
    fix: LocationFix? = null,
    onCheckin: (UUID, TransportCategory, LocationFix?) -> Unit = { _, _, _ -> }
) {
    val categories = transportTypesResponse.categories
    val state = transportTypesResponse.transportSearchId
    LazyRow {
        // Items are keyed by index, so categories[it] is always in range for the given count.
        items(categories.size) {
            TransportItem(
                transportSearchId = state,
                category = categories[it],
                fix = fix,
                onCheckin = onCheckin
            )
        }
    }

}

/**
 * Previews six sample categories with a random search id, so items scroll off the edge.
 */
@Preview (showBackground = true)
@Composable
fun TransportTypeListPreview() {
    val mockDataArray = ArrayList<TransportCategory>()
    mockDataArray.add(mockData("bus", "Bus"))
    mockDataArray.add(mockData("train", "Tog"))
    mockDataArray.add(mockData("s-train", "S-tog"))
    mockDataArray.add(mockData("metro", "Metro"))
    mockDataArray.add(mockData("lightrail", "Letbane"))
    mockDataArray.add(mockData("vandfly", "Vandfly"))
    val response = CheckInTransportResponse(transportSearchId = UUID.randomUUID(), categories = mockDataArray)

    PreviewSurface {
        TransportTypeList(transportTypesResponse = response)
    }
}

/**
 * Returns the app clock's epoch second and keeps it current. The effect is keyed on now, so each
 * write after the one-second delay changes the key, which cancels and restarts the effect. This
 * forms a loop that ticks once a second for as long as the caller stays composed.
 */
@Composable
private fun getNow(): Long {
    // update state every second
    // re-recompose this composable on every iteration
    var now by remember { mutableLongStateOf(NdaApplication.getInstance().appDateTime.now.epochSecond) }

    LaunchedEffect(now) {
        kotlinx.coroutines.delay(1000)
        now = NdaApplication.getInstance().appDateTime.now.epochSecond
    }
    return now
}

/**
 * Builds a preview category with a new random UUID on every call, using the name as the display
 * name, an empty second field and the given icon type.
 */
private fun mockData(iconType: String, name: String) =
    TransportCategory(
        TransportOption(UUID.randomUUID(), DisplayOption(name, "", iconType), emptyList()),
        emptyList())
