/*
 * Represents one MapItem as a cluster of size one, precomputing its position, a singleton item set
 * and a projected world point; identity follows the wrapped item.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class SinglePointClusterItem implements Cluster {

        public final MapItem item;
        public final LatLng position;
        public final Set items;
        public final ProjectedPoint worldCoordinate;

        public SinglePointClusterItem(MapItem i) {
            item = i;

            position = i.getPosition();
            // Mercator projection onto the unit square
            final double x = position.longitude / 360 + 0.5;
            final double siny = Math.sin(Math.toRadians(position.latitude));
            // The equator gives 0.5 and northern latitudes give y below 0.5; y grows without bound
            // toward the poles, where the log argument tends to zero or infinity.
            final double y = 0.5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + 0.5;
            final double scale = 1.0;
            worldCoordinate = new ProjectedPoint(x * scale, y * scale);
            items = Collections.singleton(i);
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode both depend only on the wrapped item, so wrappers of equal
            // items are interchangeable in sets.
            if (!(obj instanceof SinglePointClusterItem)) {
                return false;
            }

            final SinglePointClusterItem other = (SinglePointClusterItem) obj;
            return other.item.equals(item);
        }

        @Override
        public int hashCode() {
            return item.hashCode();
        }
    }
