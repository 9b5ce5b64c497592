/*
 * Keeps zone name labels on a Google map in step with the camera each time the camera comes to
 * rest. Below zoom 9.2 it releases every label marker and clears the marker map. At or above that
 * zoom, it renders each zone's short name into a bitmap and adds a marker at the zone centre for
 * zones in view that lack one. It removes markers for zones that have left the view. The
 * fragment's zoneMarkers map, keyed by zone id, is the shared state that decides whether a marker
 * already exists.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dk.valviza.nda.persistency.GisZoneWithCoordinates;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ZoneLabelUpdater implements CameraIdleListener {
    public final CommuterDeliveryFragment $map;
    public final GoogleMapHandle this$0;

    public ZoneLabelUpdater(CommuterDeliveryFragment commuterDeliveryFragment, GoogleMapHandle googleMapHandle) {
        this.$map = commuterDeliveryFragment;
        this.this$0 = googleMapHandle;
    }

    @Override
    public final void updateZoneLabels() {
        GoogleMapHandle googleMapHandle = this.this$0;
        float f = googleMapHandle.getCameraPosition().zoom;
        CommuterDeliveryFragment commuterDeliveryFragment = this.$map;
        // For example, at zoom 9.0 every label is removed, while at 9.2 and above labels are
        // managed zone by zone.
        if (f < 9.2f) {
            for (String str : (Set<String>) commuterDeliveryFragment.zoneMarkers.keySet()) {
                MapItem2 marker = (MapItem2) commuterDeliveryFragment.zoneMarkers.get(str);
                if (marker != null) {
                    marker.release();
                }
            }
            // The map is cleared after the loop, because removing entries while iterating over its
            // key set is not allowed.
            commuterDeliveryFragment.zoneMarkers.clear();
            return;
        }
        Resources resources = commuterDeliveryFragment.getResources();
        Paint paint = new Paint();
        paint.setTextSize(resources.getDimensionPixelSize(R.dimen.zone_label_text_size));
        // Style 1 is Typeface.BOLD, so labels are drawn bold in the primary colour.
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        paint.setColor(resources.getColor(R.color.primary, null));
        // Visibility is tested against the bounding box of the visible region, so a zone centre in
        // a corner outside a tilted view can still count as visible.
        LatLngBounds latLngBounds = googleMapHandle.getProjection().getVisibleRegion().latLngBounds;
        List list = commuterDeliveryFragment.zones;
        // If the zone list is null, no marker is added or removed, and existing markers stay as
        // they are.
        if (list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                MapItem2 marker2 = null;
                if (iterator.hasNext() != true) {
                    break;
                }
                GisZoneWithCoordinates gisZoneWithCoordinates = (GisZoneWithCoordinates) iterator.next();
                LatLng position = new LatLng(gisZoneWithCoordinates.getGisZone().getCenterLatitude(), gisZoneWithCoordinates.getGisZone().getCenterLongitude());
                MapItem2 marker3 = (MapItem2) commuterDeliveryFragment.zoneMarkers.get(gisZoneWithCoordinates.getGisZone().getZoneId());

                // Each zone is handled by where its centre lies: in view and without a marker, a
                // marker is created; out of view with a marker, the marker is dropped. Zones that
                // are in view and already have a marker are left alone.
                if (latLngBounds.contains(position) == true) {
                    if (marker3 == null) {
                        MarkerOptions options = new MarkerOptions();
                        options.position = position;


                        String shortName = gisZoneWithCoordinates.getGisZone().getShortName();

                        float measureText = paint.measureText(shortName);
                        float textSize = paint.getTextSize();


                        // The bitmap is as wide as the measured text and as tall as the text size,
                        // both truncated to int. A 57.8 by 36 text, for example, gives a 57 by 36
                        // bitmap.
                        Bitmap bitmap = Bitmap.createBitmap((int) measureText, (int) textSize, Bitmap.Config.ARGB_8888);

                        Canvas canvas = new Canvas(bitmap);

                        // drawText places the baseline at y, so shifting down by the text size
                        // keeps glyphs that rise above the baseline inside the bitmap.
                        canvas.translate(0f, textSize);


                        canvas.drawText(shortName, 0f, 0f, paint);

                        options.icon = IconFactory.fromBitmap(bitmap);
                        options.title = gisZoneWithCoordinates.getGisZone().getName();
                        options.visible = true;
                        MapItem2 addedMarker = googleMapHandle.addMarker(options);
                        // A marker is recorded only if the map returned one, so a failed add is
                        // tried again on the next camera idle.
                        if (addedMarker != null) {
                            marker2 = (MapItem2) commuterDeliveryFragment.zoneMarkers.put(gisZoneWithCoordinates.getGisZone().getZoneId(), addedMarker);
                        }
                    }
                } else {
                    if (marker3 != null) {
                        // The entry is removed from the map before the marker is released, so the
                        // map never holds a released marker.
                        commuterDeliveryFragment.zoneMarkers.remove(gisZoneWithCoordinates.getGisZone().getZoneId());
                        marker3.release();
                    }
                }
            }
        }
    }
}
