/*
 * Click handler for the location search screen. Kind 0 returns the device's last known position as
 * the selected location, and any other kind calls b().c() on the activity. Without location
 * permission, the click requests fine and coarse location. With permission but no known location,
 * it shows a styled snackbar on the activity's root view.
 */
package unnamed;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.google.android.material.snackbar.SnackbarContentLayout;

import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity;
import dk.valviza.nda.repo.model.search.GeoCoordinate;
import dk.valviza.nda.repo.model.search.LocationType;

import java.util.ArrayList;

public final class SearchLocationClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchLocationActivity activity;

    public SearchLocationClickListener(SearchLocationActivity searchLocationActivity, int kind) {
        this.kind = kind;
        this.activity = searchLocationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                if (this.activity.hasLocationPermission()) {
                    int messageId = 2131952303;
                    // Both coordinates come from BaseFragmentActivity.lastLocation, which must be
                    // non-null here because getClass() throws otherwise.
                    if (BaseFragmentActivity.hasLocation()) {
                        LocationType locationType = LocationType.GEO_COORDINATE;
                        Location locationForLatitude = BaseFragmentActivity.lastLocation;
                        locationForLatitude.getClass();
                        double latitude = locationForLatitude.getLatitude();
                        Location locationForLongitude = BaseFragmentActivity.lastLocation;
                        locationForLongitude.getClass();
                        // The location is tagged CURRENT_LOCATION_SELECTED with type
                        // GEO_COORDINATE and empty lists. It is returned under the extra key
                        // LOCATION with the activity's receivedResultCode.
                        dk.valviza.nda.repo.model.search.Location selectedLocation = new dk.valviza.nda.repo.model.search.Location("CURRENT_LOCATION_SELECTED", locationType, new ArrayList(), new ArrayList(), null, null, null, new GeoCoordinate(latitude, locationForLongitude.getLongitude()), 112, null);
                        Intent intent = new Intent();
                        intent.putExtra("LOCATION", selectedLocation);
                        SearchLocationActivity searchLocationActivity = this.activity;
                        searchLocationActivity.finishWithResult(searchLocationActivity.receivedResultCode, intent);
                        return;
                    }
                    String string = this.activity.getString(messageId);
                    View rootView = this.activity.view;
                    // A null root view goes to x74.U("view") followed by throw null, so the click
                    // ends in an exception and no snackbar is shown.
                    if (rootView != null) {
                        p68 snackbar = p68.g(rootView, string);
                        int color = this.activity.getColor(2131100769);
                        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setTextColor(color);
                        snackbar.i.setBackgroundResource(2131230849);
                        snackbar.h();
                        return;
                    }
                    x74.U("view");
                    throw null;
                } else {
                    // Requests both permissions with code 3456; this click does nothing more.
                    u6.R(this.activity, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 3456);
                }
                return;
            }
            default:
                this.activity.b().c();
                return;
        }
    }
}
