/*
 * Stateless helpers that build Google Maps markers, zone polygons and text icons, and move the
 * camera. createPolygonOptions turns a stored zone's coordinates into polygon options; the Polygon
 * objects a map returns for them can later go to moveMapToPolygons, which fits the camera around
 * all their vertices. A zone label takes three calls in order: createTextPaint gives the paint,
 * createTextBitmap renders the text into an icon, and createTextMarkerOptions places that icon at
 * the zone's center.
 */
package dk.valviza.nda.core.feature.common.map

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.createBitmapDescriptor
import dk.valviza.nda.persistency.GisZone
import dk.valviza.nda.persistency.GisZoneWithCoordinates

// Common maps methods and functions
object ZoneMapHelper {

    /**
     * Collects every vertex of every polygon into one list and builds bounds around all of them.
     * With fewer than two points it returns null, so an empty list or a single point makes
     * moveMapToPolygons skip the camera move.
     */
    private fun createLatLngBounds(polygons: List<Polygon>): LatLngBounds? {

        val coordinates = mutableListOf<LatLng>()

        polygons.forEach { polygon ->
            coordinates.addAll(polygon.points)
        }

        if (coordinates.size < 2) {
            return null
        }

        return LatLngBounds.Builder().apply {
            coordinates.forEach { coordinate ->
                include(coordinate)
            }
        }.build()
    }

    /**
     * Anchor (0.5, 0.5) puts the centre of the dot image on the position.
     */
    private fun createPinDotMarkerOptions(resources: Resources, position: LatLng): MarkerOptions {

        val icon = resources.createBitmapDescriptor(R.drawable.gfx_pin_dot)

        return MarkerOptions()
            .position(position)
            .anchor(0.5f, 0.5f)
            .icon(icon)
            .visible(true)
    }

    /**
     * Anchor (0.5, 1) puts the bottom centre of the image on the position, so the pin image sits
     * above the point.
     */
    private fun createPinLargeOptions(resources: Resources, position: LatLng): MarkerOptions {

        val icon = resources.createBitmapDescriptor(R.drawable.gfx_pin_large)

        return MarkerOptions()
            .position(position)
            .anchor(0.5f, 1f)
            .icon(icon)
            .visible(true)
    }

    /**
     * Adds two markers at the same position, the centred dot first and then the large pin. The
     * returned Marker objects are not kept.
     */
    fun addPinToMap(resources: Resources, map: GoogleMap, position: LatLng) {

        map.addMarker(createPinDotMarkerOptions(resources, position))
        map.addMarker(createPinLargeOptions(resources, position))
    }

    fun createPolygonOptions(
        context: Context,
        gisObj: GisZoneWithCoordinates,
        filled: Boolean,
    ): PolygonOptions {

        // The stroke and fill use the same colour resource and differ only in alpha: 200 of 255
        // for the stroke and 50 for the fill.
        val colorGraphicQuarternary = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, R.color.colorGraphicQuarternary),
            200
        )

        val colorGraphicQuarternaryFill = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, R.color.colorGraphicQuarternary),
            50
        )

        val strokeColor = colorGraphicQuarternary
        val strokeWidth = 4f
        val fillColor = colorGraphicQuarternaryFill

        // The coordinates are converted to Double for LatLng, and their list order becomes the
        // polygon's vertex order.
        val points = gisObj.coordinates.map {
            LatLng(it.latitude.toDouble(), it.longitude.toDouble())
        }

        val polygonOptions = PolygonOptions()
            .addAll(points)
            .strokeColor(strokeColor)
            .strokeWidth(strokeWidth)
            .clickable(false)

        // The fill colour is set only when filled is true. Otherwise the options keep
        // PolygonOptions' default fill.
        if (filled) {
            polygonOptions.fillColor(fillColor)
        }

        return polygonOptions
    }

    fun createTextBitmap(paint: Paint, text: String): BitmapDescriptor {
        // The bitmap is as wide as the measured text and as tall as the text size, and both are
        // truncated to Int.
        val textWidth = paint.measureText(text)
        val textHeight = paint.textSize

        val image = Bitmap.createBitmap(
            textWidth.toInt(),
            textHeight.toInt(),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(image)
        // drawText takes y as the text baseline. Shifting the canvas down by the text size puts
        // the baseline at the bitmap's bottom edge, so glyphs drawn above the baseline land inside
        // the image. For example, a textSize of 40 gives a 40 px tall bitmap with its baseline at
        // y=40.
        canvas.translate(0f, paint.textSize)
        canvas.drawText(text, 0f, 0f, paint)

        return BitmapDescriptorFactory.fromBitmap(image)
    }

    /**
     * Centres the text icon on the zone's center point and uses the zone name as the marker title.
     */
    fun createTextMarkerOptions(zone: GisZone, textIcon: BitmapDescriptor): MarkerOptions {
        return MarkerOptions()
            .position(
                LatLng(
                    zone.centerLatitude,
                    zone.centerLongitude
                )
            )
            .anchor(
                0.5F,
                0.5F
            )
            .icon(textIcon)
            .title(
                zone.name
            )
            .visible(true)
    }

    fun createTextPaint(resources: Resources): Paint {
        return Paint().apply {
            // The dimension is read in whole pixels, so the text size matches the pixel units that
            // createTextBitmap measures.
            textSize = resources.getDimensionPixelSize(R.dimen.map_zone_marker_text_size).toFloat()
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            color = resources.getColor(R.color.colorHeaderPrimary, null)
        }
    }

    // Move maps camera to center of Denmark
    fun moveMapToDenmark(map: GoogleMap) {

        val zoom = 6.8f

        val center = LatLng(
            56.064178,
            10.437012
        )

        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                center,
                zoom
            )
        )
    }

    /**
     * Uses the same zoom as moveMapToDenmark but centres on the given origin. Like
     * moveMapToDenmark, it jumps with moveCamera, while moveMapToPolygons animates.
     */
    fun moveMapToOrigin(
        map: GoogleMap,
        origin: LatLng,
    ) {
        val zoom = 6.8f

        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                origin,
                zoom
            )
        )
    }

    fun moveMapToPolygons(context: Context, map: GoogleMap, polygons: List<Polygon>) {

        val coordinates = createLatLngBounds(polygons) ?: return

        // The padding is read in pixels from a dimension resource and keeps the polygons away from
        // the map edges.
        val padding = context.resources.getDimensionPixelSize(R.dimen.size_16)

        map.animateCamera(CameraUpdateFactory.newLatLngBounds(coordinates, padding))
    }

}
