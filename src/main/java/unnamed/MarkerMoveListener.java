/*
 * Animator listener that slides a map marker between two positions and, when the animation ends,
 * records the final position and may remove the marker. Updates interpolate latitude linearly and
 * longitude along the shorter way round. The remove step uses the owner's registries and the
 * listener collection, so listener must be set before an animation ends with removeOnEnd true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerMoveListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

    public final LatLng fromPosition;
    public final LatLng toPosition;
    public boolean removeOnEnd;
    public final MapHelper owner;
    public final MapItem2 marker;
    public final MarkerWrapper data;
    public MarkerCollection listener;

    public MarkerMoveListener(MapHelper owner, MarkerWrapper data, LatLng fromPosition, LatLng toPosition) {
        this.owner = owner;
        this.data = data;
        this.marker = data.marker;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Skips the frame when either end point or the marker is missing.
        if (toPosition != null && fromPosition != null && marker != null) {
            float fraction = animation.getAnimatedFraction();
            double lat = (toPosition.latitude - fromPosition.latitude) * fraction + fromPosition.latitude;
            double lngDelta = toPosition.longitude - fromPosition.longitude;

            // Take the shortest path across the 180th meridian.
            if (Math.abs(lngDelta) > 180) {
                // For example from 170 to -170 the delta -340 becomes 20, so the marker moves east
                // through 180 instead of west across the globe.
                lngDelta -= Math.signum(lngDelta) * 360;
            }
            // The result can pass 180, such as 180 at fraction 0.5 above; LatLng normalizes
            // longitude into its usual range.
            double lng = lngDelta * fraction + fromPosition.longitude;
            LatLng position = new LatLng(lat, lng);
            marker.setPosition(position);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (removeOnEnd) {
            owner.api.unregister(marker);
            owner.markerSet.unregister(marker);
            listener.remove(marker);
        }
        // Stored even when the marker was removed, so the wrapper always ends at the target
        // position.
        data.position = toPosition;
    }
}
