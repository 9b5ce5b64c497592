/*
 * Runs one of five trip search screen actions chosen by actionIndex, each returning
 * NoValue.INSTANCE: close the screen, go to the main screen's dashboard tab, book with either of
 * two payment methods, or reset the view model and close.
 */
package unnamed;

import android.content.Intent;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.search.trips.TripSearchActivity;

public final class TripSearchAction implements Invokable {
    public final TripSearchActivity activity;
    public final int actionIndex;

    public TripSearchAction(TripSearchActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final Object run() {
        switch (actionIndex) {
            case 0:
                activity.getCloseHandler().close();
                return NoValue.INSTANCE;
            case 1:
                Intent intent = new Intent(this.activity, MainActivity.class);
                intent.setAction("INTENT_ACTION_SELECT_DASHBOARD_TAB");
                activity.startActivity(intent);
                // Calling finish() after startActivity drops this screen, so going back from the
                // dashboard does not return to it.
                activity.finish();
                return NoValue.INSTANCE;
            case 2:
                activity.createBooking(PaymentMethod.REEPAY);
                return NoValue.INSTANCE;
            case 3:
                activity.createBooking(PaymentMethod.MOBILEPAY);
                return NoValue.INSTANCE;
            default:
                // The reset runs before close, so the view model is cleared first.
                activity.getViewModel().reset();
                activity.getCloseHandler().close();
                return NoValue.INSTANCE;
        }
    }

}
