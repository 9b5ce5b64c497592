/*
 * Result callback for TripSearchActivity with two modes. Mode 0 forwards the result to
 * handleLocationResult. Any other mode handles a return from trip payment: on an OK result it may
 * start a background task on the activity's view model, depending on the intent extras and the
 * stored booking state. On any other result code it updates bookingState through m with a
 * ValueSetter.
 */
package unnamed;

import android.content.Intent;

import dk.valviza.nda.core.search.trips.TripSearchActivity;
import dk.valviza.nda.repo.model.offer.CreateBookingResponse;
import dk.valviza.nda.repo.model.offer.RegisterPaymentResponse;

public final class TripPaymentListener implements j7 {
    public final TripSearchActivity activity;
    public final int mode;

    public TripPaymentListener(TripSearchActivity tripSearchActivity, int i) {
        this.mode = i;
        this.activity = tripSearchActivity;
    }

    @Override
    public final void d(Object obj) {
        switch (this.mode) {
            case 0:
                TripSearchActivity.handleLocationResult(this.activity, (i7) obj);
                return;
            default:
                i7 activityResult = (i7) obj;
                int i = TripSearchActivity.DEFAULT_INDEX;
                // Throws NullPointerException on a null result before the activity is touched.
                activityResult.getClass();
                TripSearchActivity tripSearchActivity = this.activity;
                // -1 is Android's Activity.RESULT_OK. Any other code, such as 0 for a cancel, goes
                // to the bookingState update at the end.
                if (activityResult.s == -1) {
                    Intent intent = activityResult.t;
                    // An OK result with no intent data does nothing at all.
                    if (intent != null) {
                        // The manual-return flag is checked first and wins: when it is true, the
                        // invoice extra is never read.
                        if (intent.getBooleanExtra("TRIP_PAYMENT_ARG_RESULT_DATA_CUSTOMER_RETURNED_TO_APP_MANUALLY", false)) {
                            BookingFulfillmentViewModel viewModel = tripSearchActivity.getViewModel();
                            CreateBookingResponse bookingResponse = (CreateBookingResponse) viewModel.bookingResponse.getValue();
                            if (bookingResponse != null) {
                                // Starts SuspendBlock through xv.T on tx9.a(viewModel), only when
                                // a booking response is already stored; without one the result is
                                // dropped.
                                xv.T(tx9.a(viewModel), null, null, new SuspendBlock(viewModel, bookingResponse, tripSearchActivity, null, 7), 3);
                                return;
                            }
                            return;
                        }
                        if (intent.getStringExtra("TRIP_PAYMENT_ARG_RESULT_DATA_INVOICE") != null) {
                            BookingFulfillmentViewModel viewModel2 = tripSearchActivity.getViewModel();
                            // The invoice path needs both a registered payment in offerState and a
                            // stored booking response before SuspendTaskLambda is started.
                            if ((RegisterPaymentResponse) viewModel2.offerState.getValue() != null) {
                                CreateBookingResponse bookingResponse2 = (CreateBookingResponse) viewModel2.bookingResponse.getValue();
                                if (bookingResponse2 != null) {
                                    xv.T(tx9.a(viewModel2), null, null, new SuspendTaskLambda(viewModel2, bookingResponse2, null, 0), 3);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Only reached for non-OK result codes; OK results that match neither extra leave
                // bookingState unchanged.
                ec8 bookingState = tripSearchActivity.getViewModel().bookingState;
                ValueSetter valueSetter = new ValueSetter(31);
                bookingState.getClass();
                bookingState.m(null, valueSetter);
                return;
        }
    }
}
