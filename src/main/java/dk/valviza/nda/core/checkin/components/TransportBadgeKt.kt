/*
 * Draws a transport mode either as a tinted icon or as a coloured rounded rectangle holding short
 * text. TransportBadge picks the form: with no transport it builds an icon from the iconType
 * string, and with a transport it uses an icon only when transport.icon equals one of four
 * ChangeTransportEnum icon types, otherwise a rectangle whose colours are parsed from hex strings.
 * When isActive is false, both forms swap their colours for disabled colour resources.
 * TransportBadgeWithPadding puts the badge inside a clickable rounded Surface with a top border,
 * and the two previews pass it mock TransportOption values, one for each form.
 */
package dk.valviza.nda.core.checkin.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TransportIconMapper
import dk.valviza.nda.core.checkin.active.ChangeTransportEnum
import dk.valviza.nda.core.checkin.purchasetabcheckin.iconTypeToEnum
import dk.valviza.nda.core.compose.components.HeaderMediumStrong
import dk.valviza.nda.core.compose.components.DevicePreviews
import dk.valviza.nda.core.extension.colorFromHex
import dk.valviza.nda.core.extension.compose.topSemiBorder
import dk.valviza.nda.repo.model.order.DisplayOption
import dk.valviza.nda.repo.model.order.Transport
import dk.valviza.nda.repo.model.order.TransportOption
import java.util.UUID

/**
 * badgePadding and iconPadding are dimension resource ids, not sizes, and are resolved later
 * through dimensionResource; iconType is read only when transport is null.
 */
@Composable
fun TransportBadge(
    transport: Transport?,
    badgePadding: Int = R.dimen.size_8,
    iconType: String,
    iconPadding: Int = R.dimen.size_12,
    isActive: Boolean = true
) {
    val context = LocalContext.current

    // With no transport, the icon comes from iconType alone, and a null text from the
    // accessibility mapper becomes an empty description.
    if(transport == null) {
        val transportType = iconTypeToEnum(iconType)
        TransportBadgeIcon(
            drawable = transportType.drawableActive,
            padding = iconPadding,
            color = colorResource(if (isActive) transportType.color else R.color.colorGraphicQuarternaryDisabled),
            contentDescription = TransportIconMapper.getTransportIconText(context, icon = iconType, forAccessibility = true) ?: ""
        )
    } else {
        // Only these four rail-type icon types are drawn as icons; any other transport.icon value
        // gets the text rectangle.
        val iconTypes: List<String?> = listOf(
            ChangeTransportEnum.TRAIN.iconType,
            ChangeTransportEnum.S_TRAIN.iconType,
            ChangeTransportEnum.METRO.iconType,
            ChangeTransportEnum.LIGHTRAIL.iconType,
        )

        // The check is plain equality against the enum strings, so a transport with icon
        // "rectangle", as in the preview mock, goes to the rectangle branch.
        val useIcon = iconTypes.contains(transport.icon)
        if(useIcon) {
            val transportType = iconTypeToEnum(transport.icon)
            TransportBadgeIcon(
                drawable = transportType.drawableActive,
                padding = iconPadding,
                color = colorResource(if (isActive) transportType.color else R.color.colorGraphicQuarternaryDisabled),
                contentDescription = TransportIconMapper.getTransportIconText(context, icon = transport.icon, forAccessibility = true) ?: ""
            )
        } else {
            // When inactive, the rectangle uses the disabled colour for its background and the
            // primary background colour for its text; the spoken description is the bus
            // description string followed by the short text, for example with "400S" appended.
            TransportBadgeRectangle(
                text = transport.shortBadgeText ?: "",
                backgroundColor = if (isActive) (transport.colorCode ?: "").colorFromHex() else colorResource(R.color.colorGraphicQuarternaryDisabled),
                textColor = if (isActive) (transport.badgeTextColor ?: "").colorFromHex() else colorResource(R.color.colorBackgroundPrimary),
                description = stringResource(id = R.string.jo_output_transport_bus_desc) + " ${transport.shortBadgeText ?: ""}",
                padding = badgePadding
            )
        }
    }
}

/**
 * The padding argument is a dimension resource id, applied around a fixed 40-size image.
 */
@Composable
fun TransportBadgeIcon(
    @DrawableRes drawable: Int,
    padding: Int,
    color: Color,
    contentDescription: String
) {
    val painter = painterResource(id = drawable)

    Box(
        modifier = Modifier.padding(dimensionResource(id = padding))
    ) {
        // ColorFilter.tint replaces the drawable's own colours with the given colour, so a single
        // drawable can serve both the active and the disabled look.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .align(Alignment.Center)
                .size(dimensionResource(id = R.dimen.size_40)),
            colorFilter = ColorFilter.tint(color),
        )
    }
}

@DevicePreviews
@Composable
fun TransportBadgeIconWithBorderPreview() {
    PreviewSurface {
        val option = mockTransportOptionIcon()
        TransportBadgeWithPadding(
            transport = option.badge,
            iconType = option.displayOption.iconType,
        )
    }
}

/**
 * This is the text form of the badge, used by TransportBadge for transports that are not drawn as
 * icons.
 */
@Composable
fun TransportBadgeRectangle(
    backgroundColor: Color,
    text: String,
    textColor: Color,
    description: String = "",
    padding: Int = R.dimen.size_8
) {
    // The outer padding comes before clip and background, so it forms a transparent margin outside
    // the coloured rounded area; the clip comes before the background so the fill gets rounded
    // corners.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .padding(dimensionResource(id = padding))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.size_2)))
            .background(backgroundColor)
    ) {
        HeaderMediumStrong(
            text = text,
            modifier = Modifier.semantics {
                // The semantics description is read out together with the visible text, which
                // gives screen readers the mode name and not only the short code.
                contentDescription = description
            },
            textColor,
            padding = PaddingValues(
                start = dimensionResource(R.dimen.size_8),
                top = dimensionResource(R.dimen.size_4),
                end = dimensionResource(R.dimen.size_8),
                bottom = dimensionResource(R.dimen.size_2),
            )
        )
    }
}

@DevicePreviews
@Composable
fun TransportBadgeRectangleWithBorderPreview() {
    PreviewSurface {
        val option = mockTransportOptionRectangle()
        TransportBadgeWithPadding(
            transport = option.badge,
            iconType = option.displayOption.iconType,
        )
    }
}

/**
 * The Surface overload that takes onClick needs ExperimentalMaterialApi. The height is fixed at
 * the xlarge icon size and the width wraps its content but never drops below that same size, so an
 * icon badge is square before rounding while a wide text badge grows sideways.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransportBadgeWithPadding(
    transport: Transport?,
    iconType: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { }
) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen.size_32))
    val border = dimensionResource(R.dimen.size_0_5)

    Surface(
        onClick = { onClick.invoke() },
        modifier = modifier
            .height(dimensionResource(R.dimen.xlarge_transport_icon_size))
            .wrapContentWidth()
            .defaultMinSize(
                minWidth = dimensionResource(R.dimen.xlarge_transport_icon_size)
            )
            .topSemiBorder(
                border,
                colorResource(R.color.colorBorderPrimary),
                dimensionResource(R.dimen.size_32),
            ),
        shape = shape,
        color = colorResource(id = R.color.colorBackgroundPrimary),
        elevation = 0.dp
    ) {
        // Only badgePadding is overridden, to size_16, so iconPadding and isActive keep their
        // defaults and the badge always shows as active here.
        TransportBadge(
            transport = transport,
            iconType = iconType,
            badgePadding = R.dimen.size_16,
        )
    }
}

/**
 * A null badge sends TransportBadge down the iconType path with "s-train"; a new random UUID is
 * made on each call.
 */
@Composable
private fun mockTransportOptionIcon() = TransportOption(
    nearbyTransportId = UUID.randomUUID(),
    displayOption = DisplayOption(name = "S-tog", fullName = "", iconType = "s-train"),
    stopLocations = arrayListOf(),
    badge = null
)

/**
 * The badge icon "rectangle" is not one of the four rail types, so this mock shows the rectangle
 * with "400S" in the hex colours given.
 */
@Composable
private fun mockTransportOptionRectangle() = TransportOption(
    nearbyTransportId = UUID.randomUUID(),
    displayOption = DisplayOption(name = "Bus", fullName = "", iconType = "bus"),
    stopLocations = arrayListOf(),
    badge = Transport(
        icon = "rectangle",
        shortBadgeText = "400S",
        colorCode = "#999900",
        badgeTextColor = "#333333"
    )
)
