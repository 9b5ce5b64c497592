/*
 * Draws a journey on a Google Map from its trips' coordinates and schedules. drawJourney is the
 * entry point: it removes the markers held in the caller's list, adds origin and final-destination
 * markers, and then, for each trip, compares the current time with the trip's departure and
 * arrival to split its polyline into a travelled part and a remaining part. While a trip is under
 * way, findNearestIndex and interpolateCoordinate estimate the current position from elapsed time,
 * and addTransportMarker puts an icon there. drawSegmentPolyline draws each part in its own
 * colour. Each marker that is added is appended to the shared list, so the next call can remove
 * it.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import dk.valviza.nda.repo.model.journey.Coordinate;
import dk.valviza.nda.repo.model.journey.Trip;

public abstract class JourneyMapDrawer {

    /**
     * Adds one marker for a trip's transport at the given coordinate, using an icon drawn from the
     * transport's drawable. If loadTransportIcon yields null, the options get a null descriptor
     * and the marker is still added.
     */
    public static void addTransportMarker(
            android.content.Context context,
            GoogleMapHandle googleMap,
            java.util.List itemList,
            dk.valviza.nda.repo.model.journey.Transport transport,
            dk.valviza.nda.repo.model.journey.Coordinate coordinate) {
        android.graphics.drawable.Drawable drawable = unnamed.ComposeNodeUpdater.loadTransportIcon(context, transport.getIcon(), transport.getId());
        unnamed.ze5 options = new unnamed.ze5();
        unnamed.kg0 descriptor;
        if (drawable == null) {
            descriptor = null;
        } else {
            // Converts 24 density-independent pixels to pixels, with 160 dpi as the baseline
            // density. Example: densityDpi 480 gives 480 / 160 * 24 = 72, so the bitmap is 72x72;
            // densityDpi 420 gives 63. The int cast truncates any fraction.
            int iconPx = (int) (context.getResources().getDisplayMetrics().densityDpi / 160.0f * 24.0f);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(iconPx, iconPx, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            // The drawable is stretched over the whole square bitmap whatever its own size, drawn
            // once, and the bitmap is then turned into the descriptor by IconFactory.fromBitmap.
            drawable.setBounds(0, 0, iconPx, iconPx);
            drawable.draw(canvas);
            descriptor = unnamed.IconFactory.fromBitmap(bitmap);
        }
        options.v = descriptor;
        // The point goes through the same CoordinateMapper.toLatLng that drawSegmentPolyline uses
        // for line points, so marker and line use one coordinate mapping.
        options.s = unnamed.CoordinateMapper.toLatLng(coordinate);
        options.w = 0.5f;
        options.x = 0.5f;
        // addMarker may return null; only a non-null result is added to the list, so the list
        // holds only items that drawJourney can call remove on later.
        unnamed.MapItem2 mapItem = googleMap.addMarker(options);
        if (mapItem != null) {
            itemList.add(mapItem);
        }
    }

    /**
     * Draws one polyline through the given coordinates in the colour resource colorRes, with 12.0f
     * set alongside the colour. This is called twice per trip by drawJourney, once for the
     * travelled points and once for the remaining points.
     */
    public static void drawSegmentPolyline(
            GoogleMapHandle googleMap,
            android.content.Context context,
            Trip trip,
            java.util.ArrayList coordinateList,
            int colorRes) {
        unnamed.am6 polylineOptions = new unnamed.am6();
        polylineOptions.t = 12.0f;
        polylineOptions.u = context.getColor(colorRes);
        java.util.Iterator iterator = coordinateList.iterator();
        while (iterator.hasNext()) {
            Coordinate coord = (Coordinate) iterator.next();
            LatLng latLng = unnamed.CoordinateMapper.toLatLng(coord);
            java.util.List pointsList = polylineOptions.s;
            unnamed.ComposeUtils.requireNonNullMessage(pointsList, "point must not be null.");
            pointsList.add(latLng);
        }
        java.util.List pointsList = polylineOptions.s;
        // With no points, addPolyline is never called. An empty travelled or remaining list
        // therefore adds nothing to the map.
        if (!pointsList.isEmpty()) {
            java.util.ArrayList patterns = new java.util.ArrayList();
            patterns.add(new unnamed.DashPattern(1, null));
            patterns.add(new unnamed.GapPattern());
            // Only WALK trips get the two-entry pattern list assigned. Trips of every other type
            // are drawn with the colour and no pattern list set here.
            if (trip.getType() == Trip.Type.WALK) {
                polylineOptions.C = patterns;
                polylineOptions.u = context.getColor(colorRes);
            }
            googleMap.addPolyline(polylineOptions);
        }
    }

    // Index of the list entry closest to the coordinate (haversine distance in metres)
    public static int findNearestIndex(
            dk.valviza.nda.repo.model.journey.Coordinate coordinate,
            java.util.List coordinateList) {
        // An empty list skips the loop and returns 0, the same result as when nothing parses. The
        // callers in drawJourney then slice from the start of the polyline.
        int size = coordinateList.size();
        int nearestIndex = 0;
        double minDistance = Double.MAX_VALUE;
        // Only a strictly smaller distance replaces the best so far, so on a tie the earlier index
        // wins.
        for (int i = 0; i < size; i++) {
            dk.valviza.nda.repo.model.journey.Coordinate candidate =
                    (dk.valviza.nda.repo.model.journey.Coordinate) coordinateList.get(i);
            double lat1;
            double lng1;
            double lat2;
            double lng2;
            // The query coordinate is parsed again on every pass. If it does not parse, every
            // entry is skipped. An entry that does not parse is skipped on its own, and the others
            // can still win.
            try {
                lat1 = Double.parseDouble(coordinate.getLatitude());
                lng1 = Double.parseDouble(coordinate.getLongitude());
                lat2 = Double.parseDouble(candidate.getLatitude());
                lng2 = Double.parseDouble(candidate.getLongitude());
            } catch (NumberFormatException ignored) {
                continue;
            }
            // Half the latitude difference in radians, as needed by the haversine term sin²(Δφ/2).
            double dLat = (lat2 - lat1) * 3.141592653589793 / 180.0 / 2.0;
            double sinDLat = java.lang.Math.sin(dLat);
            double factor1 = java.lang.Math.sin(dLat) * sinDLat;
            double cosLat1 = java.lang.Math.cos(lat1 * 3.141592653589793 / 180.0);
            double cosLat2 = java.lang.Math.cos(lat2 * 3.141592653589793 / 180.0);
            double dLng = (lng2 - lng1) * 3.141592653589793 / 180.0 / 2.0;
            double sinDLng = java.lang.Math.sin(dLng);
            // s1 is the haversine value a = sin²(Δφ/2) + cos φ1 · cos φ2 · sin²(Δλ/2).
            double s1 = (java.lang.Math.sin(dLng) * sinDLng * (cosLat2 * cosLat1)) + factor1;
            // The central angle 2·atan2(√a, √(1−a)) times the mean Earth radius of 6371000 m gives
            // metres. Example: two points one degree of latitude apart on the same meridian give a
            // ≈ 7.615e-5, an angle of about 0.017453 rad, and a distance of about 111195 m.
            double distance = java.lang.Math.atan2(
                    java.lang.Math.sqrt(s1),
                    java.lang.Math.sqrt(1.0 - s1)) * 2.0 * 6371000.0;
            if (distance < minDistance) {
                minDistance = distance;
                nearestIndex = i;
            }
        }
        return nearestIndex;
    }

    /**
     * Estimates the position on a stretch of polyline by the share of time elapsed. The stretch
     * runs from the polyline index nearest previousCoordinate to the index nearest
     * currentCoordinate. The entry returned sits at the same fraction of the stretch as
     * currentTime has reached between startTime and endTime.
     */
    public static dk.valviza.nda.repo.model.journey.Coordinate interpolateCoordinate(
            dk.valviza.nda.repo.model.journey.Coordinate previousCoordinate,
            dk.valviza.nda.repo.model.journey.Coordinate currentCoordinate,
            java.util.List polylineCoordinates,
            java.time.OffsetDateTime currentTime,
            java.time.OffsetDateTime startTime,
            java.time.OffsetDateTime endTime) {
        // Both bounds come from findNearestIndex, so a coordinate that does not parse is treated
        // as index 0.
        java.util.List segmentCoords = unnamed.ActionBarHelper.slice(
                findNearestIndex(previousCoordinate, polylineCoordinates),
                findNearestIndex(currentCoordinate, polylineCoordinates),
                polylineCoordinates);
        // A null start or end time makes ChronoUnit.between throw NullPointerException. The catch
        // leaves the duration at 0.
        long totalDuration = 0;
        try {
            totalDuration = java.time.temporal.ChronoUnit.SECONDS.between(startTime, endTime);
        } catch (NullPointerException ignored) {
        }
        int segmentCount = segmentCoords.size();
        double elapsed = 0.0;
        // Elapsed seconds are handled the same way. elapsed is a double, so the division below is
        // floating-point, not integer.
        try {
            elapsed = java.time.temporal.ChronoUnit.SECONDS.between(startTime, currentTime);
        } catch (NullPointerException ignored) {
        }
        // The stretch size is scaled by the elapsed share and truncated toward zero. Example: 10
        // coordinates, a 600 s span and 150 s elapsed give 10 * 0.25 = 2.5, so index 2. A zero
        // duration makes the share infinite or NaN; the int cast turns NaN into 0 and infinity
        // into Integer.MAX_VALUE.
        int progress = (int) (segmentCount * (elapsed / totalDuration));
        try {
            // A negative index (current time before start), or an index at or past the size (after
            // the end, or an empty stretch), throws IndexOutOfBoundsException, and
            // previousCoordinate is returned instead.
            return (dk.valviza.nda.repo.model.journey.Coordinate) segmentCoords.get(progress);
        } catch (IndexOutOfBoundsException ignored) {
            return previousCoordinate;
        }
    }

    /**
     * Rebuilds everything on each call. mapItemList must be the same list given on the previous
     * call, because only the items it holds are removed from the map here.
     */
    public static void drawJourney(
            GoogleMapHandle googleMap,
            dk.valviza.nda.repo.model.journey.Journey journey,
            java.util.ArrayList mapItemList,
            android.content.Context context,
            boolean cameraUpdate) {
        // Each item is removed from the map before the list is cleared. Clearing the list by
        // itself does not call remove on them.
        if (!mapItemList.isEmpty()) {
            java.util.Iterator iterator = mapItemList.iterator();
            while (iterator.hasNext()) {
                unnamed.MapItem2 item = (unnamed.MapItem2) iterator.next();
                item.remove();
            }
            mapItemList.clear();
        }

        // The delegate call runs before any drawing. If it throws RemoteException, the error is
        // logged and the method returns: the old markers are gone and nothing new has been added.
        try {
            unnamed.MapDelegate delegate = googleMap.delegate;
            delegate.transact(delegate.obtainData(), 14);
        } catch (android.os.RemoteException e) {
            unnamed.ErrorLogger2.log(e);
            return;
        }
        // The camera move is applied before any marker, and only when cameraUpdate is true.
        if (cameraUpdate) {
            googleMap.applyCameraMove(new unnamed.CameraMove(16));
        }
        java.util.List trips = journey.getTrips();
        java.util.Iterator iterator1 = trips.iterator();
        while (iterator1.hasNext()) {
            Trip trip = (Trip) iterator1.next();
            dk.valviza.nda.repo.model.journey.Location location = trip.getOrigin().getLocation();
            Double lat;
            if (location != null) {
                String latStr = location.getLatitude();
                lat = latStr == null ? null : unnamed.DoubleParser.toDoubleOrNull(latStr);
            } else {
                lat = null;
            }
            dk.valviza.nda.repo.model.journey.Location originLoc = trip.getOrigin().getLocation();
            Double lng;
            if (originLoc != null) {
                String lngStr = originLoc.getLongitude();
                lng = lngStr == null ? null : unnamed.DoubleParser.toDoubleOrNull(lngStr);
            } else {
                lng = null;
            }
            if (lat != null && lng != null) {
                LatLng latLng = new LatLng(lat, lng);
                unnamed.ze5 options = new unnamed.ze5();
                options.v = unnamed.IconFactory.fromResource(R.drawable.takt);
                options.s = latLng;
                options.w = 0.5f;
                options.x = 0.5f;
                unnamed.MapItem2 mapItem = googleMap.addMarker(options);
                if (mapItem != null) {
                    mapItemList.add(mapItem);
                }
            }
        }

        // Only the last trip's destination is marked here, with the same two-step latitude and
        // longitude checks used for origins.
        Trip lastTrip = (Trip) unnamed.CollectionUtils.last(journey.getTrips());
        dk.valviza.nda.repo.model.journey.Transit destination = lastTrip.getDestination();
        dk.valviza.nda.repo.model.journey.Location destLoc = destination.getLocation();
        Double lat;
        if (destLoc != null) {
            String latStr = destLoc.getLatitude();
            lat = latStr == null ? null : unnamed.DoubleParser.toDoubleOrNull(latStr);
        } else {
            lat = null;
        }
        dk.valviza.nda.repo.model.journey.Location destLoc2 = destination.getLocation();
        Double lng;
        if (destLoc2 != null) {
            String lngStr = destLoc2.getLongitude();
            lng = lngStr == null ? null : unnamed.DoubleParser.toDoubleOrNull(lngStr);
        } else {
            lng = null;
        }
        if (lat != null && lng != null) {
            LatLng latLng = new LatLng(lat, lng);
            unnamed.ze5 destMarker = new unnamed.ze5();
            destMarker.v = unnamed.IconFactory.fromResource(R.drawable.takt);
            destMarker.s = latLng;
            destMarker.w = 0.5f;
            destMarker.x = 0.5f;
            unnamed.MapItem2 destMapItem = googleMap.addMarker(destMarker);
            if (destMapItem != null) {
                mapItemList.add(destMapItem);
            }
            // A second marker at the destination carries the end-label image and the destination's
            // name.
            unnamed.ze5 labelMarker = new unnamed.ze5();
            android.graphics.drawable.Drawable drawable =
                    unnamed.ComposeHelpers2.loadDrawable(context, R.drawable.label_marker_trip_end);
            unnamed.kg0 bitmapDescriptor;
            if (drawable == null) {
                bitmapDescriptor = null;
            } else {
                // The label is drawn into a bitmap at the drawable's intrinsic size.
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                boolean isBitmapDrawable = drawable instanceof android.graphics.drawable.BitmapDrawable;
                android.graphics.Bitmap bitmap = null;
                android.graphics.Bitmap targetBitmap;
                if (isBitmapDrawable) {
                    android.graphics.drawable.BitmapDrawable bd =
                            (android.graphics.drawable.BitmapDrawable) drawable;
                    // A BitmapDrawable whose bitmap is null ends drawJourney here. The destination
                    // marker already added stays, but no label, trip polyline or position marker
                    // is drawn.
                    if (bd.getBitmap() == null) {
                        unnamed.Logger4.log("bitmap is null");
                        return;
                    }
                    // The drawable's own bitmap is reused when it already has the intrinsic size;
                    // otherwise a filtered, scaled copy is made. Example: a 100x40 bitmap with an
                    // intrinsic size of 50x20 is scaled to 50x20.
                    if (width == bd.getBitmap().getWidth() && height == bd.getBitmap().getHeight()) {
                        targetBitmap = bd.getBitmap();
                    } else {
                        targetBitmap = android.graphics.Bitmap.createScaledBitmap(
                                bd.getBitmap(), width, height, true);
                    }
                } else {
                    // Other drawables are drawn into a new bitmap with temporary bounds of 0, 0,
                    // width, height. The old bounds are saved first and put back afterwards, so
                    // the drawable keeps them.
                    android.graphics.Rect bounds = drawable.getBounds();
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;
                    targetBitmap = android.graphics.Bitmap.createBitmap(
                            width, height, android.graphics.Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, width, height);
                    drawable.draw(new android.graphics.Canvas(targetBitmap));
                    drawable.setBounds(left, top, right, bottom);
                }
                if (targetBitmap != null) {
                    bitmap = targetBitmap;
                }
                bitmapDescriptor = bitmap == null ? null :
                        unnamed.IconFactory.fromBitmap(bitmap);
            }
            labelMarker.v = bitmapDescriptor;
            labelMarker.s = latLng;
            dk.valviza.nda.repo.model.journey.Location labelLoc = destination.getLocation();
            labelMarker.t = labelLoc != null ? labelLoc.getName() : null;
            unnamed.MapItem2 labelMapItem = googleMap.addMarker(labelMarker);
            if (labelMapItem != null) {
                mapItemList.add(labelMapItem);
            }
        }

        // now() is read once before the loop, so every trip is judged against the same instant.
        java.time.OffsetDateTime currentTime = java.time.OffsetDateTime.now();
        java.util.Iterator tripIterator = journey.getTrips().iterator();
        while (tripIterator.hasNext()) {
            Trip currentTrip = (Trip) tripIterator.next();
            // Each trip fills its own pair of lists, which are drawn at the end of this iteration.
            java.util.ArrayList completedCoordinates = new java.util.ArrayList();
            java.util.ArrayList remainingCoordinates = new java.util.ArrayList();
            dk.valviza.nda.repo.model.journey.Schedule departSchedule = currentTrip.getOrigin().getSchedule();
            java.time.OffsetDateTime departureTime = null;
            // A non-null getDepartureDelay takes precedence over getDeparture, and arrival below
            // follows the same rule. A trip with no schedule keeps null, is reported below, and
            // leaves both lists empty.
            if (departSchedule != null) {
                departureTime = departSchedule.getDepartureDelay();
                if (departureTime == null) {
                    departureTime = departSchedule.getDeparture();
                }
            }
            dk.valviza.nda.repo.model.journey.Schedule arrivalSchedule = currentTrip.getDestination().getSchedule();
            java.time.OffsetDateTime arrivalTime = null;
            if (arrivalSchedule != null) {
                arrivalTime = arrivalSchedule.getArrivalDelay();
                if (arrivalTime == null) {
                    arrivalTime = arrivalSchedule.getArrival();
                }
            }
            Object tripResult;
            // Both bounds are strict. At exactly the departure instant or exactly the arrival
            // instant no branch fills a list, so the trip draws no line at that instant.
            if (departureTime != null && arrivalTime != null) {
                int cmp1 = currentTime.compareTo(departureTime);
                // Any non-null tripResult marks the trip as handled; only null leads to the report
                // after the branches.
                Object unit = unnamed.pl9.a;
                if (cmp1 > 0 && currentTime.compareTo(arrivalTime) < 0) {
                    dk.valviza.nda.repo.model.journey.Transit prevStep;
                    // With no intermediate stops, the position is interpolated along the whole
                    // polyline from origin to destination. Empty coordinate strings here give no
                    // distances, so the nearest index stays 0.
                    if (currentTrip.getTransits().isEmpty()) {
                        dk.valviza.nda.repo.model.journey.Location originLoc = currentTrip.getOrigin().getLocation();
                        String originLat = "";
                        if (originLoc != null) {
                            String tmp = originLoc.getLatitude();
                            if (tmp != null) originLat = tmp;
                        }
                        dk.valviza.nda.repo.model.journey.Location originLoc2 = currentTrip.getOrigin().getLocation();
                        String originLng = "";
                        if (originLoc2 != null) {
                            String tmp = originLoc2.getLongitude();
                            if (tmp != null) originLng = tmp;
                        }
                        dk.valviza.nda.repo.model.journey.Coordinate originCoord =
                                new dk.valviza.nda.repo.model.journey.Coordinate(originLat, originLng);
                        dk.valviza.nda.repo.model.journey.Location destLoc3 = currentTrip.getDestination().getLocation();
                        String destLat = "";
                        if (destLoc3 != null) {
                            String tmp = destLoc3.getLatitude();
                            if (tmp != null) destLat = tmp;
                        }
                        dk.valviza.nda.repo.model.journey.Location destLoc4 = currentTrip.getDestination().getLocation();
                        String destLng = "";
                        if (destLoc4 != null) {
                            String tmp = destLoc4.getLongitude();
                            if (tmp != null) destLng = tmp;
                        }
                        dk.valviza.nda.repo.model.journey.Coordinate destCoord =
                                new dk.valviza.nda.repo.model.journey.Coordinate(destLat, destLng);
                        // The span runs from the trip's origin to its destination, timed over the
                        // whole departure-to-arrival interval.
                        dk.valviza.nda.repo.model.journey.Coordinate interpolated = interpolateCoordinate(
                                originCoord, destCoord, currentTrip.getPolyline(),
                                currentTime, departureTime, arrivalTime);

                        // When the trip has no transport, a Transport built from null arguments
                        // and 4095 is passed instead, because addTransportMarker calls getIcon and
                        // getId on it.
                        dk.valviza.nda.repo.model.journey.Transport transport = currentTrip.getTransport();
                        if (transport == null) {
                            transport = new dk.valviza.nda.repo.model.journey.Transport(
                                    null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
                        }
                        addTransportMarker(context, googleMap, mapItemList, transport, interpolated);

                        // The polyline is split at the entry nearest the estimated position, not
                        // at the estimate itself.
                        int nearestIdx = findNearestIndex(interpolated, currentTrip.getPolyline());
                        completedCoordinates.addAll(unnamed.ActionBarHelper.slice(0, nearestIdx + 1, currentTrip.getPolyline()));
                        // The nearest point is included in both parts (end nearestIdx + 1) so the
                        // two lines join.
                        tripResult = remainingCoordinates.addAll(
                                unnamed.ActionBarHelper.slice(nearestIdx, currentTrip.getPolyline().size(), currentTrip.getPolyline()));
                    } else {
                        // With intermediate stops, the trip is walked leg by leg. stops holds the
                        // transits in order followed by the destination, and prevStep starts at
                        // the trip origin, so the first leg runs from the origin to the first
                        // transit.
                        prevStep = currentTrip.getOrigin();
                        java.util.ArrayList stops = new java.util.ArrayList();
                        stops.addAll(currentTrip.getTransits());
                        stops.add(currentTrip.getDestination());
                        int stopCount = stops.size();
                        for (int idx = 0; idx < stopCount; ++idx) {
                            dk.valviza.nda.repo.model.journey.Transit stop =
                                    (dk.valviza.nda.repo.model.journey.Transit) stops.get(idx);
                            // endTime is the stop's arrival only for the last stop, the
                            // destination; for every other stop it is the departure. For the
                            // destination, stopArr and endTime therefore match, and the step 1
                            // window below can never contain the current time.
                            boolean isLast = idx == stops.size() - 1;
                            dk.valviza.nda.repo.model.journey.Schedule schedule = stop.getSchedule();
                            java.time.OffsetDateTime stopArr = null;
                            if (schedule != null) {
                                stopArr = schedule.getArrivalDelay();
                                if (stopArr == null) stopArr = schedule.getArrival();
                            }
                            dk.valviza.nda.repo.model.journey.Transit stopForNext = stop;
                            java.time.OffsetDateTime endTime = null;
                            if (isLast) {
                                dk.valviza.nda.repo.model.journey.Schedule sch = stopForNext.getSchedule();
                                if (sch != null) {
                                    endTime = sch.getArrivalDelay();
                                    if (endTime == null) endTime = sch.getArrival();
                                }
                            } else {
                                dk.valviza.nda.repo.model.journey.Schedule sch = stopForNext.getSchedule();
                                if (sch != null) {
                                    endTime = sch.getDepartureDelay();
                                    if (endTime == null) endTime = sch.getDeparture();
                                }
                            }
                            dk.valviza.nda.repo.model.journey.Transit prevStop = prevStep;
                            dk.valviza.nda.repo.model.journey.Schedule prevSch = prevStop.getSchedule();
                            java.time.OffsetDateTime prevDep = null;
                            if (prevSch != null) {
                                prevDep = prevSch.getDepartureDelay();
                                if (prevDep == null) prevDep = prevSch.getDeparture();
                            }

                            Object step1Result;
                            // Step 1: a current time strictly between a stop's arrival and its
                            // departure puts the marker on the stop's own coordinate and splits
                            // the polyline at the entry nearest that stop.
                            if (stopArr == null || endTime == null) {
                                step1Result = null;
                            } else if (currentTime.compareTo(stopArr) > 0 && currentTime.compareTo(endTime) < 0) {
                                dk.valviza.nda.repo.model.journey.Location stopLoc = stop.getLocation();
                                String stopLat = "";
                                if (stopLoc != null) {
                                    String tmp = stopLoc.getLatitude();
                                    if (tmp != null) stopLat = tmp;
                                }
                                dk.valviza.nda.repo.model.journey.Location stopLoc2 = stop.getLocation();
                                String stopLng = "";
                                if (stopLoc2 != null) {
                                    String tmp = stopLoc2.getLongitude();
                                    if (tmp != null) stopLng = tmp;
                                }
                                dk.valviza.nda.repo.model.journey.Coordinate stopCoord =
                                        new dk.valviza.nda.repo.model.journey.Coordinate(stopLat, stopLng);
                                int nearestIdx = findNearestIndex(stopCoord, currentTrip.getPolyline());
                                completedCoordinates.addAll(unnamed.ActionBarHelper.slice(
                                        0, nearestIdx + 1, currentTrip.getPolyline()));
                                remainingCoordinates.addAll(unnamed.ActionBarHelper.slice(
                                        nearestIdx, currentTrip.getPolyline().size(), currentTrip.getPolyline()));
                                dk.valviza.nda.repo.model.journey.Transport tr = currentTrip.getTransport();
                                if (tr == null) {
                                    tr = new dk.valviza.nda.repo.model.journey.Transport(
                                            null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
                                }
                                addTransportMarker(context, googleMap, mapItemList, tr, stopCoord);
                                step1Result = unit;
                            } else {
                                step1Result = unit;
                            }
                            Object resultHolder = step1Result;
                            // A missing arrival or leaving time for this stop is reported with
                            // both values and the trip's origin and destination names and ids. The
                            // loop still goes on to step 2 and the later stops.
                            if (resultHolder == null) {
                                dk.valviza.nda.repo.model.journey.Location tripOrig = currentTrip.getOrigin().getLocation();
                                String tripOrigName = tripOrig != null ? tripOrig.getName() : null;
                                dk.valviza.nda.repo.model.journey.Location tripOrig2 = currentTrip.getOrigin().getLocation();
                                String tripOrigId = tripOrig2 != null ? tripOrig2.getId() : null;
                                dk.valviza.nda.repo.model.journey.Location tripDest = currentTrip.getDestination().getLocation();
                                String tripDestName = tripDest != null ? tripDest.getName() : null;
                                dk.valviza.nda.repo.model.journey.Location tripDest2 = currentTrip.getDestination().getLocation();
                                String tripDestId = tripDest2 != null ? tripDest2.getId() : null;
                                unnamed.AnalyticsEvents.logException("BUSINESS",
                                        java.lang.String.format(
                                                "PolylineError: Missing time for currentTransitArrival=%s currentTransitDeparture=%s, %s (%s) - %s (%s)",
                                                java.util.Arrays.copyOf(new java.lang.Object[]{
                                                        stopArr, endTime,
                                                        tripOrigName, tripOrigId, tripDestName, tripDestId
                                                }, 6)),
                                        new IllegalStateException());
                            }
                            Object step2Result;
                            // Step 2: a current time strictly between the previous stop's
                            // departure and this stop's arrival means the leg is being travelled.
                            // The position is then interpolated along the stretch between the two
                            // stops.
                            if (prevDep == null || stopArr == null) {
                                step2Result = null;
                            } else if (currentTime.compareTo(prevDep) > 0 && currentTime.compareTo(stopArr) < 0) {
                                dk.valviza.nda.repo.model.journey.Location prevLoc = prevStop.getLocation();
                                String prevLat = "";
                                if (prevLoc != null) {
                                    String tmp = prevLoc.getLatitude();
                                    if (tmp != null) prevLat = tmp;
                                }
                                dk.valviza.nda.repo.model.journey.Location prevLoc2 = prevStop.getLocation();
                                String prevLng = "";
                                if (prevLoc2 != null) {
                                    String tmp = prevLoc2.getLongitude();
                                    if (tmp != null) prevLng = tmp;
                                }
                                dk.valviza.nda.repo.model.journey.Coordinate prevCoord =
                                        new dk.valviza.nda.repo.model.journey.Coordinate(prevLat, prevLng);
                                dk.valviza.nda.repo.model.journey.Location stopLoc3 = stop.getLocation();
                                String stop3Lat = "";
                                if (stopLoc3 != null) {
                                    String tmp = stopLoc3.getLatitude();
                                    if (tmp != null) stop3Lat = tmp;
                                }
                                dk.valviza.nda.repo.model.journey.Location stopLoc4 = stop.getLocation();
                                String stop3Lng = "";
                                if (stopLoc4 != null) {
                                    String tmp = stopLoc4.getLongitude();
                                    if (tmp != null) stop3Lng = tmp;
                                }
                                dk.valviza.nda.repo.model.journey.Coordinate stopCoord3 =
                                        new dk.valviza.nda.repo.model.journey.Coordinate(stop3Lat, stop3Lng);
                                // The leg's own times are used (prevDep to stopArr), so progress
                                // is measured within this leg only. Example: prevDep 10:00,
                                // stopArr 10:10 and now 10:05 on a 20-entry stretch give index 20
                                // * 0.5 = 10.
                                dk.valviza.nda.repo.model.journey.Coordinate interpolated2 = interpolateCoordinate(
                                        prevCoord, stopCoord3, currentTrip.getPolyline(),
                                        currentTime, prevDep, stopArr);
                                dk.valviza.nda.repo.model.journey.Transport tr2 = currentTrip.getTransport();
                                if (tr2 == null) {
                                    tr2 = new dk.valviza.nda.repo.model.journey.Transport(
                                            null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
                                }
                                addTransportMarker(context, googleMap, mapItemList, tr2, interpolated2);

                                int idx2 = findNearestIndex(interpolated2, currentTrip.getPolyline());
                                completedCoordinates.addAll(unnamed.ActionBarHelper.slice(0, idx2 + 1, currentTrip.getPolyline()));

                                // An empty trip polyline is reported with the trip's origin and
                                // destination. Processing carries on either way.
                                if (currentTrip.getPolyline().isEmpty()) {
                                    dk.valviza.nda.repo.model.journey.Location orig = currentTrip.getOrigin().getLocation();
                                    String origName = orig != null ? orig.getName() : null;
                                    dk.valviza.nda.repo.model.journey.Location orig2 = currentTrip.getOrigin().getLocation();
                                    String origId = orig2 != null ? orig2.getId() : null;
                                    dk.valviza.nda.repo.model.journey.Location dest = currentTrip.getDestination().getLocation();
                                    String destName2 = dest != null ? dest.getName() : null;
                                    dk.valviza.nda.repo.model.journey.Location dest2 = currentTrip.getDestination().getLocation();
                                    String destId = dest2 != null ? dest2.getId() : null;
                                    unnamed.AnalyticsEvents.logException("BUSINESS",
                                            "PolylineError: " + origName + " (" + origId + ") - " + destName2 + " (" + destId + ")",
                                            new IllegalStateException());
                                }
                                remainingCoordinates.addAll(
                                        unnamed.ActionBarHelper.slice(idx2, currentTrip.getPolyline().size(), currentTrip.getPolyline()));
                                step2Result = unit;
                            } else {
                                step2Result = unit;
                            }
                            resultHolder = step2Result;
                            // A missing previous departure or stop arrival is reported the same
                            // way as in step 1, with prevTransitDeparture in place of
                            // currentTransitDeparture.
                            if (resultHolder == null) {
                                dk.valviza.nda.repo.model.journey.Location tripOrig3 = currentTrip.getOrigin().getLocation();
                                String tripOrigName3 = tripOrig3 != null ? tripOrig3.getName() : null;
                                dk.valviza.nda.repo.model.journey.Location tripOrig4 = currentTrip.getOrigin().getLocation();
                                String tripOrigId3 = tripOrig4 != null ? tripOrig4.getId() : null;
                                dk.valviza.nda.repo.model.journey.Location tripDest3 = currentTrip.getDestination().getLocation();
                                String tripDestName3 = tripDest3 != null ? tripDest3.getName() : null;
                                dk.valviza.nda.repo.model.journey.Location tripDest4 = currentTrip.getDestination().getLocation();
                                String tripDestId3 = tripDest4 != null ? tripDest4.getId() : null;
                                unnamed.AnalyticsEvents.logException("BUSINESS",
                                        java.lang.String.format(
                                                "PolylineError: Missing time for currentTransitArrival=%s prevTransitDeparture=%s, %s (%s) - %s (%s)",
                                                java.util.Arrays.copyOf(new java.lang.Object[]{
                                                        stopArr, prevDep,
                                                        tripOrigName3, tripOrigId3, tripDestName3, tripDestId3
                                                }, 6)),
                                        new IllegalStateException());
                            }
                            // The current stop becomes the previous stop for the next leg, so the
                            // leg to stop n+1 starts from stop n's departure.
                            prevStep = stopForNext;
                        }
                        tripResult = unit;
                    }
                } else if (currentTime.compareTo(departureTime) < 0) {
                    tripResult = remainingCoordinates.addAll(currentTrip.getPolyline());
                } else {
                    // After arrival the whole polyline counts as travelled. If neither comparison
                    // holds, which means the current time equals the departure or the arrival,
                    // nothing is added.
                    tripResult = currentTime.compareTo(arrivalTime) > 0 ?
                            completedCoordinates.addAll(currentTrip.getPolyline()) : unit;
                }
            } else {
                tripResult = null;
            }
            // Only a trip whose own departure or arrival time is missing reaches this report.
            if (tripResult == null) {
                dk.valviza.nda.repo.model.journey.Location orig5 = currentTrip.getOrigin().getLocation();
                String orig5Name = orig5 != null ? orig5.getName() : null;
                dk.valviza.nda.repo.model.journey.Location orig6 = currentTrip.getOrigin().getLocation();
                String orig6Id = orig6 != null ? orig6.getId() : null;
                dk.valviza.nda.repo.model.journey.Location dest5 = currentTrip.getDestination().getLocation();
                String dest5Name = dest5 != null ? dest5.getName() : null;
                dk.valviza.nda.repo.model.journey.Location dest6 = currentTrip.getDestination().getLocation();
                String dest6Id = dest6 != null ? dest6.getId() : null;
                unnamed.AnalyticsEvents.logException("BUSINESS",
                        java.lang.String.format(
                                "PolylineError: Missing time for tripOriginDeparture=%s tripDestinationArrival=%s, %s (%s) - %s (%s)",
                                java.util.Arrays.copyOf(new java.lang.Object[]{
                                        departureTime, arrivalTime,
                                        orig5Name, orig6Id, dest5Name, dest6Id
                                }, 6)),
                        new IllegalStateException());
            }
            // The travelled part is drawn with R.color.lead and the remaining part with
            // R.color.lead_130. Each call adds nothing when its list is empty.
            drawSegmentPolyline(googleMap, context, currentTrip, completedCoordinates, R.color.lead);
            drawSegmentPolyline(googleMap, context, currentTrip, remainingCoordinates, R.color.lead_130);
        }
    }
}
