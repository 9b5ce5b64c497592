/*
 * Runs one of six actions on a BookingFulfillmentViewModel, picked by the caseId given at
 * construction, and always returns Unit.INSTANCE. The actions clear the selected offer, launch a
 * coroutine in the view model's scope from the current booking response, reload offers with true
 * or false, or swap origin and destination. The two launching cases read the current values first
 * and do nothing when a value they need is null, so a call made before a booking response exists
 * has no effect.
 */
package unnamed;

import dk.valviza.nda.repo.model.offer.CreateBookingResponse;
import dk.valviza.nda.repo.model.payment.PaymentMethodItem;
import dk.valviza.nda.repo.model.search.LocationRequest;

// Functional/lambda adapter
public final class BookingFlowAction implements Callable2 {
    /**
     * Selects the branch in call(): 0 to 4 are handled explicitly, and any other value, such as 5
     * or a negative number, falls to reloadOffers(false).
     */
    public final int caseId;
    public final BookingFulfillmentViewModel javaClass;

    public BookingFlowAction(BookingFulfillmentViewModel bookingFulfillmentViewModel, int i) {
        this.caseId = i;
        this.javaClass = bookingFulfillmentViewModel;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                this.javaClass.selectedOffer.setValue(null);
                return unit;
            case 1:
                BookingFulfillmentViewModel bookingFulfillmentViewModel = this.javaClass;
                Object bookingResponse = bookingFulfillmentViewModel.bookingResponse.getValue();
                Object paymentMethod = bookingFulfillmentViewModel.tripState.getValue();
                // Both the booking response and tripState must hold a value; tripState's value is
                // cast to PaymentMethodItem and passed with the response to the coroutine block.
                if (bookingResponse != null && paymentMethod != null) {
                    PaymentMethodItem paymentMethodItem = (PaymentMethodItem) paymentMethod;
                    CreateBookingResponse createBookingResponse = (CreateBookingResponse) bookingResponse;
                    ComposeContentSetter.startCoroutineAsyncDefault(CoroutineScopes.scopeOf(bookingFulfillmentViewModel), null, null, new SuspendBlock(bookingFulfillmentViewModel, createBookingResponse, paymentMethodItem, null, 8), 3);
                }
                return unit;
            case 2:
                BookingFulfillmentViewModel bookingFulfillmentViewModel2 = this.javaClass;
                CreateBookingResponse createBookingResponse2 = (CreateBookingResponse) bookingFulfillmentViewModel2.bookingResponse.getValue();
                // Launches only when a booking response exists.
                if (createBookingResponse2 != null) {
                    ComposeContentSetter.startCoroutineAsyncDefault(CoroutineScopes.scopeOf(bookingFulfillmentViewModel2), null, null, new SuspendTaskLambda(bookingFulfillmentViewModel2, createBookingResponse2, null, 0), 3);
                }
                return unit;
            case 3:
                this.javaClass.reloadOffers(true);
                return unit;
            case 4:
                // Swaps origin and destination, then notifies the listener.
                RequestStateHolder requestState = this.javaClass.getRequestState();
                MutableValueFlow originState = (MutableValueFlow) requestState.origin;
                // Origin is read before the next line overwrites it; without this copy, both ends
                // would end up holding the destination.
                LocationRequest locationRequest = (LocationRequest) originState.getValue();
                MutableValueFlow destinationState = (MutableValueFlow) requestState.destination;
                originState.setValue((LocationRequest) destinationState.getValue());
                destinationState.setValue(locationRequest);
                ((BookingCallback) requestState.listener).call();
                return unit;
            default:
                this.javaClass.reloadOffers(false);
                return unit;
        }
    }
}
