/*
 * Wraps a map from keys to Float positions and answers lookups by linear scans over its entries in
 * the map's iteration order. closestKey picks the key nearest a position, directionalKey the
 * nearest one ahead of or behind an offset, and positionOf the position of one key. An empty map
 * gives null from both searches.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    public final Map anchors;

    public MapDraggableAnchors(Map map) {
        this.anchors = map;
    }

    /**
     * Ties keep the earlier entry because only a strictly smaller distance replaces it. Example:
     * {A=0, B=100} and position 40 give distances 40 and 60, so A is returned.
     */
    public final Object closestKey(float position) {
        Iterator iterator = ((Iterable) this.anchors.entrySet()).iterator();
        Object closestEntry;

        if (!iterator.hasNext()) {
            closestEntry = null;
        } else {
            closestEntry = iterator.next();
            if (iterator.hasNext()) {
                float minDiff = Math.abs(position - ((Number) ((Map.Entry) closestEntry).getValue()).floatValue());
                do {
                    Object candidate = iterator.next();
                    float currentDiff = Math.abs(position - ((Number) ((Map.Entry) candidate).getValue()).floatValue());

                    if (Float.compare(minDiff, currentDiff) > 0) {
                        closestEntry = candidate;
                        minDiff = currentDiff;
                    }
                } while (iterator.hasNext());
            }
        }

        Map.Entry entry = (Map.Entry) closestEntry;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * forward measures value minus offset, otherwise offset minus value. Example: {A=0, B=100}
     * with offset 40: forward gives A infinity and B 60, so B; backward gives A 40 and B infinity,
     * so A. With a single entry its key is returned without any distance check.
     */
    public final Object directionalKey(float offset, boolean forward) {
        Iterator iterator = ((Iterable) this.anchors.entrySet()).iterator();
        Object currentEntry;

        if (!iterator.hasNext()) {
            currentEntry = null;
        } else {
            currentEntry = iterator.next();
            if (iterator.hasNext()) {
                float referenceOffset = ((Number) ((Map.Entry) currentEntry).getValue()).floatValue();
                float minDistance = forward ? referenceOffset - offset : offset - referenceOffset;
                // Anchors lying in the opposite direction never win
                if (minDistance < 0.0f) {
                    minDistance = Float.POSITIVE_INFINITY;
                }

                do {
                    Object nextEntry = iterator.next();

                    float nextValue = ((Number) ((Map.Entry) nextEntry).getValue()).floatValue();
                    float nextDistance = forward ? nextValue - offset : offset - nextValue;

                    if (nextDistance < 0.0f) {
                        nextDistance = Float.POSITIVE_INFINITY;
                    }

                    if (Float.compare(minDistance, nextDistance) > 0) {
                        minDistance = nextDistance;
                        currentEntry = nextEntry;
                    }
                } while (iterator.hasNext());
            }
        }

        Map.Entry entry2 = (Map.Entry) currentEntry;
        if (entry2 != null) {
            return entry2.getKey();
        }
        return null;
    }

    public final float positionOf(Object key) {
        // The value is cast to Float, and a missing key yields NaN rather than null.
        Float anchor = (Float) this.anchors.get(key);
        if (anchor != null) {
            return anchor.floatValue();
        }
        return Float.NaN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MapDraggableAnchors) {
            return Equality.m(this.anchors, ((MapDraggableAnchors) other).anchors);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Depends only on the anchors map.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String mapString = this.anchors.toString();
        return "MapDraggableAnchors(" + mapString + ")";
    }
}
