package dk.valviza.nda.core.compose.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.active.ChangeTransportEnum
import dk.valviza.nda.core.checkin.purchasetabcheckin.iconTypeToColorRes
import dk.valviza.nda.core.extension.toHexColorInt
import dk.valviza.nda.repo.model.order.TransportOption
import dk.valviza.nda.utils.DisplayUtils

import kotlinx.coroutines.launch

@Composable
fun CheckInMapView(
    location: Location,
    option: TransportOption?,
) {
    val context = LocalContext.current

    // These settings are held in remember, so they are created once per composition and are not
    // rebuilt on recomposition.
    val mapUiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                compassEnabled = true,
                indoorLevelPickerEnabled = true,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = true,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = true,
                scrollGesturesEnabledDuringRotateOrZoom = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = true,
            ),
        )
    }

    // The style resource is loaded once when this is first remembered. If the context changes
    // later, the style is not reloaded.
    val mapProperties by remember {
        mutableStateOf(
            MapProperties(
                isBuildingEnabled = false,
                isIndoorEnabled = false,
                isMyLocationEnabled = true,
                isTrafficEnabled = false,
                mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle),
                mapType = MapType.NORMAL,
                maxZoomPreference = 16f,
                minZoomPreference = 8f,
            ),
        )
    }

    val coroutineScope = rememberCoroutineScope()

    // The camera opens at the user's location at zoom 16, the same value as maxZoomPreference,
    // until the bounds animation moves it.
    val cameraPositionState =
        rememberCameraPositionState {
            position =
                CameraPosition.fromLatLngZoom(
                    LatLng(location.latitude, location.longitude),
                    16f,
                )
        }

    GoogleMap(
        modifier =
            Modifier
                .fillMaxWidth(),
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = mapUiSettings,
    ) {
        option?.apply {
            val color = getColor(context, this)
            // Store last location, so we can get the camera bounds to animate camera to. It should be the last location the
            // bus or lightrail will stop at
            var latestStopLocation: LatLng? = null
            // Rail-like modes (train, S-train, metro, lightrail) label stops by station name.
            // Every other mode uses the transport name instead.
            val showStationName =
                displayOption.iconType == ChangeTransportEnum.TRAIN.iconType ||
                    displayOption.iconType == ChangeTransportEnum.S_TRAIN.iconType ||
                    displayOption.iconType == ChangeTransportEnum.METRO.iconType ||
                    displayOption.iconType == ChangeTransportEnum.LIGHTRAIL.iconType
            var lastMarkerState: MarkerState? = null
            for (stopLocationEntry in stopLocations) {
                val stopLocation = LatLng(stopLocationEntry.latitude, stopLocationEntry.longitude)
                val snippet: String? =
                    if (showStationName) {
                        stopLocationEntry.stationName
                    } else {
                        stopLocationEntry.transportName
                    }
                // stringResource is a composable call, so it has to be read inside this content
                // block and not in the coroutine.
                val title = stringResource(R.string.da_output_departureassist_towards_title)
                val direction = stopLocationEntry.direction
                // The tinted bitmap is rebuilt for every stop, even when all stops share the same
                // drawable and colour.
                val markerBitmapDescriptor: BitmapDescriptor? =
                    convertResourceToTintedBitmap(
                        context = context,
                        resource = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_map_marker_stop),
                        color = color,
                    )
                // LatLng(0.0, 0.0) is treated as "no coordinates" and skipped, so stops without a
                // position never get a marker and never become the camera target.
                if (stopLocation != LatLng(0.0, 0.0)) {
                    val markerState = remember(stopLocation) { MarkerState(position = stopLocation) }
                    lastMarkerState = markerState
                    Marker(
                        state = markerState,
                        anchor = Offset(0.5f, 0.5f),
                        icon = markerBitmapDescriptor,
                        title = snippet,
                    )
                    latestStopLocation = stopLocation
                }
            }
            // lastMarkerState and latestStopLocation are always set together inside the guard
            // above, so once a marker exists latestStopLocation is non-null and the !! below
            // cannot fail.
            if (lastMarkerState != null) {
                val infoMarkerState: MarkerState = lastMarkerState
                val targetStopLocation: LatLng = latestStopLocation!!
                // Animating the camera suspends, so it runs in an effect rather than in the
                // composable body. It is launched again only when the user's location or the
                // final stop changes.
                LaunchedEffect(location.latitude, location.longitude, targetStopLocation) {
                    val cameraUpdate =
                        getCameraUpdateFromBounds(
                            context,
                            LatLng(location.latitude, location.longitude),
                            targetStopLocation,
                        )
                    // Frames both the user's location and the final stop with a 500 ms animation.
                    // The zoom stays clamped to the 8 to 16 range from mapProperties.
                    cameraPositionState.animate(cameraUpdate, 500)
                }
                // Only the last drawn marker opens its info window, which is the final stop in
                // stopLocations order.
                LaunchedEffect(infoMarkerState) {
                    infoMarkerState.showInfoWindow()
                }
            }
        }
    }
}

/**
 * Converts a vector drawable resource into a scaled BitmapDescriptor with an applied tint.
 *
 * @param context The context used to access resources.
 * @param resource The vector drawable resource to be converted.
 * @param color The color to apply as a tint to the drawable.
 * @return A BitmapDescriptor representing the tinted and scaled bitmap, or null if the resource is null.
 */
private fun convertResourceToTintedBitmap(
    context: Context,
    resource: Drawable?,
    color: Int,
): BitmapDescriptor? {
    // With no drawable there is no custom icon, and Marker gets null for it.
    if (resource == null) return null
    // The 24 dp size becomes the pixel size on this display. For example, at a density of 3 it
    // gives a 72 × 72 bitmap.
    val size: Int = DisplayUtils.convertDpToPx(24f, context)
    val bitmap: Bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Bounds must be set before draw, because a drawable with empty bounds draws nothing onto the
    // canvas.
    resource.setBounds(0, 0, size, size)
    // Tinting is applied to the drawable instance returned by getDrawable.
    DrawableCompat.setTint(resource, color)
    resource.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Retrieves a color associated with the transportation mode from the provided transport option.
 *
 * @param context The context used to resolve resources.
 * @param transport The transport option containing display and badge information.
 * @return The resolved color as an integer. If the badge contains a custom hex color code, it is used;
 * otherwise, the color is derived from the icon type.
 */
private fun getColor(
    context: Context,
    transport: TransportOption,
): Int {
    // A badge colour code takes priority over the icon type's default colour resource.
    val colorCode = transport.badge?.colorCode
    return if (colorCode != null) {
        colorCode.toHexColorInt()
    } else {
        context.getColor(transport.displayOption.iconType.iconTypeToColorRes())
    }
}

/**
 * Creates a `CameraUpdate` to adjust the map's view to encompass the specified geographical points.
 *
 * @param context The context used to convert the padding from dp to pixels.
 * @param coordinates Variable number of geographical points (`LatLng` instances) that defines the area to fit within the view.
 * @return A `CameraUpdate` that can be used to animate or set the camera to view the specified points.
 */
internal fun getCameraUpdateFromBounds(
    context: Context,
    vararg coordinates: LatLng,
): CameraUpdate {
    // LatLngBounds.Builder.build throws when no point was included, so at least one coordinate
    // must be passed.
    val latLngBoundsBuilder = LatLngBounds.builder()
    for (point in coordinates) {
        latLngBoundsBuilder.include(point)
    }
    val bounds = latLngBoundsBuilder.build()
    val paddingInDp = 5f
    // The padding of 5 dp is converted to pixels and kept between the bounds and the map edges.
    return CameraUpdateFactory.newLatLngBounds(bounds, DisplayUtils.convertDpToPx(paddingInDp, context))
}
