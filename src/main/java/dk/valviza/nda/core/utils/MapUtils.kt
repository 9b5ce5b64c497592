/*
 * Draws a journey on a GoogleMap: markers at each trip origin and the final destination, a marker
 * where a vehicle is estimated to be now, and each trip's route split into a travelled part and a
 * remaining part in two colours. setupMarkers is the entry point. It clears the map and the
 * caller's marker list, adds the stop markers, then calls setupPolylines, which works trip by
 * trip. Every marker added is stored in the caller-owned list so the next call can remove it.
 * Vehicle positions come from comparing the clock with scheduled departure and arrival times, then
 * picking a polyline vertex by elapsed time share or by nearest haversine distance.
 */
package dk.valviza.nda.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TransportIconMapper
import dk.valviza.nda.core.extension.safeSubList
import dk.valviza.nda.core.extension.journey.arrivalTime
import dk.valviza.nda.core.extension.journey.departureTime
import dk.valviza.nda.core.extension.journey.toLatLng
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.journey.Coordinate
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.Transit
import dk.valviza.nda.repo.model.journey.Transport
import dk.valviza.nda.repo.model.journey.Trip
import dk.valviza.nda.utils.DisplayUtils
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Not instantiable: the constructor is private and all functions live in the companion object.
 */
@SuppressLint("PotentialBehaviorOverride")
class MapUtils private constructor() {
    companion object {
        /**
         * Rebuilds the whole picture for one journey; the caller keeps markers between calls so
         * this call can remove what the previous call added. Clearing comes first because
         * everything after it only adds to the map and the list. The journey needs at least one
         * trip, because the destination marker step reads the last trip.
         */
        fun setupMarkers(
            map: GoogleMap,
            journey: Journey,
            markers: MutableList<Marker>,
            context: Context,
            mapSize: MapSize,
            consumeMarkerClicks: Boolean = false
        ) {
            if (markers.isNotEmpty()) {
                for (marker in markers) {
                    marker.remove()
                }
                markers.clear()
            }
            // clear() also drops the previous journey's polylines, which the marker loop above
            // does not touch.
            map.clear()
            if (consumeMarkerClicks) {
                // Returning true swallows the click, so no default marker behaviour runs
                map.setOnMarkerClickListener { true }
            }

            // Stop markers go in before the route pass, which appends vehicle markers to the same
            // list.
            addTripOriginAndDestinationMarkers(context, map, journey, markers)
            setupPolylines(map, mapSize, journey, markers, context)
        }

        /**
         * For each trip, fills a travelled list (polyLinesOne) and a remaining list
         * (polyLinesTwo), then draws them in the primary graphic colour and the polyline colour.
         * The current time picks one of three cases. If the trip is under way, the route is split
         * at the vehicle's vertex. Before departure the whole route goes to the remaining list,
         * and after arrival it all goes to the travelled list.
         */
        private fun setupPolylines(
            map: GoogleMap,
            size: MapSize,
            journey: Journey,
            markers: MutableList<Marker>,
            context: Context
        ) {

            // Read once so every trip and leg is judged against the same instant.
            val now = OffsetDateTime.now()
            for (trip in journey.trips) {
                val polyLinesOne: MutableList<Coordinate> = mutableListOf()
                val polyLinesTwo: MutableList<Coordinate> = mutableListOf()

                var tripStart: OffsetDateTime? = when (trip.origin.schedule) {
                    null -> null
                    else -> trip.origin.schedule!!.departureTime
                }

                var tripEnd: OffsetDateTime? = when (trip.destination.schedule) {
                    null -> null
                    else -> trip.destination.schedule!!.arrivalTime
                }
                // Trips without an origin departure or destination arrival schedule are never
                // treated as under way.
                if (now.compareTo(tripStart ?: OffsetDateTime.MAX) > 0 && now.compareTo(tripEnd ?: OffsetDateTime.MIN) < 0) {
                    // With no intermediate stops, the vehicle is placed by interpolating between
                    // origin and destination over the trip's own departure and arrival times.
                    if (trip.transits.isEmpty()) {
                        val latStart = trip.origin.location?.latitude ?: ""
                        val lngStart = trip.origin.location?.longitude ?: ""
                        val coordinateStart = Coordinate(latStart, lngStart)

                        val latEnd = trip.destination.location?.latitude ?: ""
                        val lngEnd = trip.destination.location?.longitude ?: ""
                        val coordinateEnd = Coordinate(latEnd, lngEnd)

                        // The whole trip polyline is passed; getTransportCoordinate narrows it to
                        // the stretch between the two stops.
                        val coordinate = getTransportCoordinate(
                            coordinateStart,
                            coordinateEnd,
                            trip.polyline,
                            now,
                            tripStart ?: OffsetDateTime.MAX,
                            tripEnd ?: OffsetDateTime.MIN
                        )

                        // A trip with no transport still gets a vehicle marker, built from a
                        // default Transport().
                        val transport = trip.transport ?: Transport()

                        addTransportMarker(context, map, markers, transport, coordinate)

                        // The split point shares one index, so the travelled and remaining lines
                        // both start or end at the same vertex only if the sublist end is
                        // exclusive; index + 1 puts the vehicle vertex in both parts.
                        val index = getClosestCoordinateIndex(coordinate, trip.polyline)
                        polyLinesOne.addAll(trip.polyline.safeSubList(0, index + 1))
                        polyLinesTwo.addAll(
                            trip.polyline.safeSubList(
                                index,
                                trip.polyline.size
                            )
                        )
                    } else {
                        // The loop walks consecutive stop pairs. startTransit is the previous stop
                        // (the origin at first) and transit is the current one, with the
                        // destination appended so the last pair ends there.
                        var startTransit = trip.origin
                        val transits: MutableList<Transit> = mutableListOf()
                        transits.addAll(trip.transits)
                        transits.add(trip.destination)

                        for ((index, transit) in transits.withIndex()) {
                            // For the last element, the destination, startTime and endTime are
                            // both its arrival, so the dwelling check below cannot be true for it.
                            var isLast = index == transits.size - 1
                            var startTransitSchedule = transit.schedule
                            // The dwelling window at this stop runs from its arrival to its
                            // departure.
                            val startTime =
                                if (startTransitSchedule != null) startTransitSchedule.arrivalTime else null
                            var endTransitSchedule =
                                if (isLast) transit.schedule else transit.schedule
                            var endTime = if (endTransitSchedule != null) {
                                if (isLast) {
                                    endTransitSchedule.arrivalTime
                                } else {
                                    endTransitSchedule.departureTime
                                }
                            } else {
                                null
                            }
                            // Together with startTime, this bounds the run from the previous
                            // stop's departure to this stop's arrival.
                            val startTransitSchedulePrevious = startTransit.schedule
                            val startTimePrevious =
                                if (startTransitSchedulePrevious != null) startTransitSchedulePrevious.departureTime else null
                            // The vehicle is standing at this stop. The marker goes on the stop
                            // itself and the route is split at the vertex nearest to it, with no
                            // time interpolation.
                            if (now.compareTo(startTime ?: OffsetDateTime.MAX) > 0 && now.compareTo(endTime ?: OffsetDateTime.MIN) < 0) {
                                val latTransit = transit.location?.latitude ?: ""
                                val lngTransit = transit.location?.longitude ?: ""
                                val coordinateTransit = Coordinate(latTransit, lngTransit)

                                val index = getClosestCoordinateIndex(
                                    coordinateTransit,
                                    trip.polyline
                                )
                                polyLinesOne.addAll(trip.polyline.safeSubList(0, index + 1))
                                polyLinesTwo.addAll(
                                    trip.polyline.safeSubList(index, trip.polyline.size)
                                )

                                val transport = trip.transport ?: Transport()
                                addTransportMarker(context, map, markers, transport, coordinateTransit)
                            }

                            // The vehicle is between the previous stop and this one, so its
                            // position is interpolated over that leg's departure and arrival. For
                            // example, with departure at 0 s and arrival at 1200 s, at 300 s it
                            // sits a quarter of the way along the leg's vertices.
                            if (now.compareTo(startTimePrevious ?: OffsetDateTime.MAX) > 0 && now.compareTo(startTime ?: OffsetDateTime.MIN) < 0) {
                                val latStart = startTransit.location?.latitude ?: ""
                                val lngStart = startTransit.location?.longitude ?: ""
                                val coordinateStart =
                                    Coordinate(latStart, lngStart)

                                var tmpLat = transit.location?.latitude ?: ""
                                var tmpLng = transit.location?.longitude ?: ""
                                val coordinateTmp =
                                    Coordinate(tmpLat, tmpLng)

                                val coordinate = getTransportCoordinate(
                                    coordinateStart,
                                    coordinateTmp,
                                    trip.polyline,
                                    now,
                                    startTimePrevious ?: OffsetDateTime.MAX,
                                    startTime ?: OffsetDateTime.MIN
                                )

                                val transport = trip.transport ?: Transport()
                                addTransportMarker(context, map, markers, transport, coordinate)

                                val index = getClosestCoordinateIndex(
                                    coordinate,
                                    trip.polyline
                                )
                                polyLinesOne.addAll(trip.polyline.safeSubList(0, index + 1))
                                // An empty route is logged as an error under the BUSINESS tag,
                                // naming the trip's origin and destination with their ids; the
                                // split below still runs afterwards.
                                if (trip.polyline.isEmpty()) {
                                    val tripName = "TripPolylineError: " + trip.origin.location?.name + " (" + trip.origin.location?.id + ")" + " - " + trip.destination.location?.name + " (" + trip.destination.location?.id + ")"
                                    Logger.logError("BUSINESS", tripName, IllegalStateException())
                                }
                                polyLinesTwo.addAll(
                                    trip.polyline.safeSubList(
                                        index,
                                        trip.polyline.size
                                    )
                                )


                            }
                            // Advances the pair so the next iteration measures from this stop's
                            // departure.
                            startTransit = transit
                        }
                    }
                } else if (now.compareTo(tripStart ?: OffsetDateTime.MAX) < 0) {
                    // Also reached when the origin has no schedule: tripStart falls back to MAX,
                    // so now < MAX holds and the whole route is drawn as not yet travelled.
                    polyLinesTwo.addAll(trip.polyline)
                } else if (now.compareTo(tripEnd ?: OffsetDateTime.MIN) > 0) {
                    // Reached when now is past the destination arrival. It is also reached when
                    // the origin departure has passed but the destination has no schedule, since
                    // now > MIN always holds.
                    polyLinesOne.addAll(trip.polyline)
                }
                // Called for every trip even when a list is empty; drawPolyLines adds nothing in
                // that case.
                drawPolyLines(
                    map,
                    context,
                    size,
                    trip,
                    polyLinesOne,
                    R.color.colorGraphicPrimary
                )
                drawPolyLines(
                    map,
                    context,
                    size,
                    trip,
                    polyLinesTwo,
                    R.color.colorPolyline
                )
            }
        }

        /**
         * Turns one coordinate list into a polyline in the given colour resource. The line is 7.5
         * px wide on SMALL maps and 12 px on LARGE ones, and walking trips are dotted. Nothing is
         * added to the map when the list has no points.
         */
        private fun drawPolyLines(
            map: GoogleMap,
            context: Context,
            size: MapSize,
            trip: Trip,
            polyLinesElements: List<Coordinate>,
            color: Int
        ) {
            val widthSize = if (size == MapSize.SMALL) 7.5f else 12.0f

            var line = PolylineOptions()
                .width(widthSize)
                .color(ContextCompat.getColor(context, color))

            for (coordinateTmp in polyLinesElements) {
                val latLng = coordinateTmp.toLatLng()
                line.add(latLng)
            }

            if (line.points.size > 0) {
                if (trip.type == Trip.Type.WALK) {
                    // A dot followed by a 20 px gap, repeated along the line.
                    val PATTERN_DASHED: List<PatternItem> = mutableListOf(
                        Dot(), Gap(20f)
                    )

                    line = line
                        .pattern(PATTERN_DASHED)
                        .color(ContextCompat.getColor(context, color))
                }
                map.addPolyline(line)
            }

        }

        private fun addTripOriginAndDestinationMarkers(
            context: Context,
            map: GoogleMap,
            journey: Journey,
            markers: MutableList<Marker>
        ) {
            for (trip in journey.trips) {
                val latitudeStart = trip.origin.location?.latitude?.toDoubleOrNull()
                val longitudeStart = trip.origin.location?.longitude?.toDoubleOrNull()

                if (latitudeStart != null && longitudeStart != null) {
                    val latLng = LatLng(latitudeStart, longitudeStart)
                    val markerOptions = MarkerOptions()
                        .icon(
                            BitmapDescriptorFactory.fromResource(
                                R.drawable.icon_16_white_location_alt
                            )
                        )
                        .position(latLng)
                        .anchor(0.5f, 0.5f)

                    val marker = map.addMarker(markerOptions)

                    if (marker != null) {
                        markers.add(marker)
                    }
                }

            }

            // last() throws NoSuchElementException when the journey has no trips.
            val destination = journey.trips.last().destination

            val latitude = destination.location?.latitude?.toDoubleOrNull()
            val longitude = destination.location?.longitude?.toDoubleOrNull()

            if (latitude != null && longitude != null) {
                val latLng = LatLng(latitude, longitude)
                val markerOptions = MarkerOptions()
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.icon_16_white_location_alt
                        )
                    )
                    .position(latLng)
                    .anchor(0.5f, 0.5f)

                val marker = map.addMarker(markerOptions)

                if (marker != null) {
                    markers.add(marker)
                }

                // Adds a second marker at the same spot: a vector pin with the stop name as its
                // info-window title. It keeps the default bottom-centre anchor rather than being
                // centred.
                val markerOptionsWhite = MarkerOptions()
                    .icon(
                        MapUtils.bitmapDescriptorFromVector(
                            context,
                            R.drawable.ic_pininblop
                        )
                    )
                    .position(latLng)
                    .title(destination.location?.name)

                val markerWhite = map.addMarker(markerOptionsWhite)

                if (markerWhite != null) {
                    markers.add(markerWhite)
                }

            }
        }

        /**
         * Rasterises a vector drawable at its intrinsic size for use as a marker icon. Returns
         * null when the resource cannot be loaded as a drawable.
         */
        private fun bitmapDescriptorFromVector(
            context: Context,
            vectorResId: Int
        ): BitmapDescriptor? {
            val vectorDrawable = AppCompatResources.getDrawable(context, vectorResId)
            vectorDrawable?.let { drawable ->
                val bitmap = drawable.toBitmap()
                return BitmapDescriptorFactory.fromBitmap(bitmap)
            }
            return null
        }

        // Haversine distance in metres
        private fun calculateDistanceBetweenCoordinates(
            coordinate1: Coordinate,
            coordinate2: Coordinate
        ): Double {
            var lat1 = coordinate1.latitude.toDouble()
            var lon1 = coordinate1.longitude.toDouble()
            val lat2 = coordinate2.latitude.toDouble()
            val lon2 = coordinate2.longitude.toDouble()

            val radLat1 = degreesToRadians(lat1)
            val radLat2 = degreesToRadians(lat2)

            val deltaLat = degreesToRadians(lat2 - lat1)
            val deltaLon = degreesToRadians(lon2 - lon1)

            val a = sin(deltaLat / 2.0) * sin(deltaLat / 2.0) +
                    cos(radLat1) * cos(radLat2) * sin(deltaLon / 2.0) * sin(deltaLon / 2.0)
            val c = 2.0 * atan2(sqrt(a), sqrt(1.0 - a))
            // 6371000 is the mean Earth radius in metres. For example, two points one degree of
            // latitude apart give c ≈ 0.01745, about 111,195 m.
            return 6371000 * c
        }

        /**
         * Scans the polyline linearly for the vertex nearest the given point. The strict < keeps
         * the first of equally close vertices, and an empty list returns 0.
         */
        private fun getClosestCoordinateIndex(
            transportCoordinate: Coordinate,
            polyLines: List<Coordinate>
        ): Int {
            var index = 0
            var minDistance = Double.MAX_VALUE
            for (i in 0 until polyLines.size) {
                val now = calculateDistanceBetweenCoordinates(
                    transportCoordinate,
                    polyLines[i]
                )
                if (now < minDistance) {
                    index = i
                    minDistance = now
                }
            }
            return index
        }

        // Estimates the vehicle position on the polyline from the elapsed share of travel time
        private fun getTransportCoordinate(
            transitOne: Coordinate,
            transitTwo: Coordinate,
            polyLines: List<Coordinate>,
            now: OffsetDateTime,
            prevTransitDeparture: OffsetDateTime,
            currentTransitArrival: OffsetDateTime
        ): Coordinate {
            // Maps both stops onto vertex indices so that only the stretch of route between them
            // is used.
            val indexOne = getClosestCoordinateIndex(
                transitOne,
                polyLines
            )
            val indexTwo = getClosestCoordinateIndex(
                transitTwo,
                polyLines
            )

            val polyLinesMiddle = polyLines.safeSubList(indexOne, indexTwo)

            var secondsBetweenPrevAndCurrentTransit = 0.0
            var secondsBetweenPrevAndNow = 0.0

            try {
                secondsBetweenPrevAndCurrentTransit =
                    ChronoUnit.SECONDS.between(prevTransitDeparture, currentTransitArrival).toDouble()
            } catch (ex: NullPointerException) {

            }

            try {
                secondsBetweenPrevAndNow =
                    ChronoUnit.SECONDS.between(prevTransitDeparture, now).toDouble()
            } catch (ex: NullPointerException) {

            }

            // This is the share of the leg already elapsed. For example, 300 s of a 1200 s leg
            // gives 0.25, and with 40 vertices in the middle stretch, index 10 is chosen.
            var percentage = secondsBetweenPrevAndNow / secondsBetweenPrevAndCurrentTransit

            var index = (polyLinesMiddle.size * percentage).toInt()

            // Falls back to the leg's starting stop when index lands outside the stretch, for
            // example when the stretch is empty or the share reaches 1.
            var transportCoordinate = transitOne
            try {
                transportCoordinate = polyLinesMiddle[index]
            } catch (ex: IndexOutOfBoundsException) {

            }

            return transportCoordinate
        }

        /**
         * Draws the drawable into a square, initially transparent ARGB bitmap of 24 dp, converted
         * to pixels for the device density, and wraps it as a marker icon. A null drawable yields
         * null.
         */
        private fun convertResourceToBitmap(
            context: Context,
            resource: Drawable?
        ): BitmapDescriptor? {

            if (resource == null) {
                return null
            }

            val sizePx = DisplayUtils.convertDpToPx(24f, context)

            val bitmap = Bitmap.createBitmap(
                sizePx,
                sizePx,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            // setBounds makes the drawable fill the whole bitmap, whatever its intrinsic size.
            resource.setBounds(0, 0, sizePx, sizePx)
            resource.draw(canvas)

            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /**
         * For example, 180 degrees gives π.
         */
        private fun degreesToRadians(degrees: Double): Double {
            return degrees * Math.PI / 180
        }

        /**
         * Places a centred icon for the transport at the given point. The marker is recorded in
         * markers so the next setupMarkers call removes it.
         */
        private fun addTransportMarker(
            context: Context,
            map: GoogleMap,
            markers: MutableList<Marker>,
            transport: Transport,
            coordinateTransit: Coordinate
        ) {

            val iconDrawable = TransportIconMapper.getTransportDrawable(context, transport)
            // Add transport marker to map
            val bitmapDescriptor = convertResourceToBitmap(context, iconDrawable)
            val markerTransportOptions = MarkerOptions()
                .icon(bitmapDescriptor)
                .position(coordinateTransit.toLatLng())
                .anchor(0.5f, 0.5f)
            val markerTransport = map.addMarker(markerTransportOptions)
            markerTransport?.let { markers.add(markerTransport) }
        }
    }
}
