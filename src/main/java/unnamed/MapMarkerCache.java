/*
 * Groups the collaborators for map markers, namely repository, resources, clusterer and a
 * dispatcher, together with a marker map whose keys are weakly held.
 */
package unnamed;

import java.util.WeakHashMap;

public final class MapMarkerCache {
    public static final Logger3 logger = Logger3.getLogger();
    /**
     * The keys are weak references, so an entry drops out once its key is otherwise unreachable
     * and collected.
     */
    public final WeakHashMap markers = new WeakHashMap<>();
    public final SharedHelpers repository;
    public final MapResources resources;
    public final MarkerClusterer clusterer;
    public final FrameMetricsRecorder dispatcher;

    public MapMarkerCache(SharedHelpers repository, MapResources resources, MarkerClusterer clusterer, FrameMetricsRecorder dispatcher) {
        this.repository = repository;
        this.resources = resources;
        this.clusterer = clusterer;
        this.dispatcher = dispatcher;
    }
}
