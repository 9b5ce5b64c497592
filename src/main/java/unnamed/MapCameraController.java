/*
 * Connects a map's camera events to background zoom work. On each idle event it forwards the call
 * to the helper when that helper also listens for idle. If the camera's t value has changed, it
 * cancels the running ZoomAsyncTask and starts a new one with that value. Item adds and matches go
 * straight to the MarkerCollection, which both PolyCollections also wrap.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MapCameraController implements CameraIdleListener, Matcher2, CameraChangeListener {
    public MapHelper mapHelper;
    public MapOverlayCache markerCache;
    public MapOverlayCache polylineCache;
    public MapOverlayCache polygonCache;
    public MapOverlayCache circleCache;
    public final GoogleMapHandle map;
    public final PolyCollection polylines;
    public final PolyCollection polygons;
    public final MarkerCollection markerCollection;
    public CameraPosition lastCameraPosition;
    /**
     * Guards the replacement of zoomTask; refreshZoom holds the write lock around the cancel, swap
     * and start.
     */
    public final ReentrantReadWriteLock lock;
    public ZoomAsyncTask zoomTask;
    public final MapSettings mapSettings;

    /**
     * mapHelper.initialize runs last, after every other field is set, because the helper was given
     * this controller.
     */
    public MapCameraController(Context context, GoogleMapHandle googleMap) {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        MarkerCollection markerCollection = new MarkerCollection(googleMap);
        this.map = googleMap;
        this.markerCollection = markerCollection;
        this.polylines = new PolyCollection(markerCollection);
        this.polygons = new PolyCollection(markerCollection);
        this.lock = lock;
        this.mapHelper = new MapHelper(context, googleMap, this);
        MapSettingsBuilder builder = new MapSettingsBuilder();
        MapOptionsHolder options = new MapOptionsHolder(builder);
        MapSettings settings = new MapSettings(0);
        settings.options = options;
        this.mapSettings = settings;
        this.zoomTask = new ZoomAsyncTask(this);
        this.mapHelper.initialize();
    }

    @Override
    public final void onCameraIdle() {
        MapHelper mapHelper = this.mapHelper;
        if (mapHelper instanceof CameraIdleListener) {
            ((CameraIdleListener) mapHelper).onCameraIdle();
        }
        GoogleMapHandle googleMap = this.map;
        googleMap.getCameraPosition();
        MapSettings mapSettings = this.mapSettings;
        mapSettings.getClass();
        mapSettings.getClass();
        CameraPosition previousPosition = this.lastCameraPosition;
        // Only recompute when the camera's t value changed since the last idle event
        if (previousPosition == null || previousPosition.t != googleMap.getCameraPosition().t) {
            // Saved before refreshZoom runs, so a later idle event at the same t leaves the
            // running task alone.
            this.lastCameraPosition = googleMap.getCameraPosition();
            refreshZoom();
        }
    }

    @Override
    public final void addItem(MapItem2 mapItem) {
        this.markerCollection.addItem(mapItem);
    }

    public final void refreshZoom() {
        ReentrantReadWriteLock lock = this.lock;
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        // The finally block releases the write lock even when cancel or execute throws.
        writeLock.lock();
        try {
            ZoomAsyncTask zoomAsyncTask = this.zoomTask;
            // Cancels with interruption allowed; the old task object is then dropped.
            zoomAsyncTask.cancel(true);
            // An AsyncTask can be executed only once, so each refresh needs a new instance.
            ZoomAsyncTask nextTask = new ZoomAsyncTask(this);
            this.zoomTask = nextTask;
            // Runs on the shared thread pool with the current camera t boxed as a Float.
            nextTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, Float.valueOf(this.map.getCameraPosition().t));
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public final boolean matches(MapItem2 mapItem) {
        return this.markerCollection.matches(mapItem);
    }
}
