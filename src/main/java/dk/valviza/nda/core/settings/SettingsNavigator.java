/*
 * Holds the navigation state it is given and provides one action, which navigates to the check-in
 * settings route.
 */
package dk.valviza.nda.core.settings;

import unnamed.ParcelAndSerialHelpers;
import unnamed.PurchaseState;

public final class SettingsNavigator {
    public final PurchaseState navController;

    public SettingsNavigator(PurchaseState navController) {
        this.navController = navController;
    }

    public final void openCheckIn() {
        // A new SettingsRoute is built on every call.
        ParcelAndSerialHelpers.navigateToSettingsRoute(this.navController, SettingsDestinations.CheckInRoute.INSTANCE, new SettingsDestinations.SettingsRoute(null, 1, null));
    }
}
