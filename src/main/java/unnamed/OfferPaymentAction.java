/*
 * Composable callback that redraws one of two screens from the arguments it captured. The
 * constructor chosen sets kind: the offer constructor sets 1 and draws
 * TicketComposables2.showTripOffer, the payment-methods constructor sets 0 and draws
 * PaymentMethodComposables.PaymentMethodsScreen. invoke takes the Composer as its first argument,
 * ignores the second and returns Unit.
 */
package unnamed;

import android.os.Parcelable;

import dk.valviza.nda.repo.model.offer.Offer;
import dk.valviza.nda.repo.model.offer.OfferTripSummary;
import dk.valviza.nda.repo.model.offer.ReservationOfferPart;
import dk.valviza.nda.repo.model.payment.ListPaymentMethodsResponse;
import dk.valviza.nda.repo.model.payment.PaymentMethodItem;

import java.util.List;

public final class OfferPaymentAction implements SuspendFunction2 {
    public final int kind;
    /**
     * primary, secondary and the three extras are typed loosely; invoke casts them back according
     * to kind, so their contents must match the constructor that set kind.
     */
    public final Parcelable primary;
    public final Parcelable secondary;
    public final Object firstExtra;
    public final Object secondExtra;
    public final boolean firstFlag;
    public final int number;
    public final boolean secondFlag;
    public final Function1 action;
    public final Object thirdExtra;
    public final Function0 callback;

    public OfferPaymentAction(Offer offer, OfferTripSummary summary, ReservationOfferPart part, List list, boolean firstFlag,
            int number, boolean secondFlag, Function1 action, Function1 function1, Function0 callback, int i) {
        this.kind = 1;
        this.primary = offer;
        this.secondary = summary;
        this.firstExtra = part;
        this.secondExtra = list;
        this.firstFlag = firstFlag;
        this.number = number;
        this.secondFlag = secondFlag;
        this.action = action;
        // The offer constructor stores its second Function1 in thirdExtra; the payment constructor
        // stores a MutableState there instead.
        this.thirdExtra = function1;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ListPaymentMethodsResponse listPaymentMethodsResponse = (ListPaymentMethodsResponse) this.primary;
                PaymentMethodItem paymentMethodItem = (PaymentMethodItem) this.secondary;
                Function0 function0 = (Function0) this.firstExtra;
                Function0 function02 = (Function0) this.secondExtra;
                MutableState mutableState = (MutableState) this.thirdExtra;
                Composer composer = (Composer) obj;
                // The changed flags come from number with its lowest bit set, while the offer
                // branch uses a fixed value and passes number on as an ordinary argument.
                int updateChangedFlags = TicketComposables2.updateChangedFlags(this.number | 1);
                PaymentMethodComposables.PaymentMethodsScreen(listPaymentMethodsResponse, paymentMethodItem, this.action, this.callback, function0, function02, this.firstFlag, mutableState, this.secondFlag, composer, updateChangedFlags);
                return unit;
            }
            default: {
                Offer offer = (Offer) this.primary;
                OfferTripSummary offerTripSummary = (OfferTripSummary) this.secondary;
                ReservationOfferPart reservationOfferPart = (ReservationOfferPart) this.firstExtra;
                List list = (List) this.secondExtra;
                Function1 function1 = (Function1) this.thirdExtra;
                Composer composer = (Composer) obj;
                int updateChangedFlags = TicketComposables2.updateChangedFlags(196609);
                TicketComposables2.showTripOffer(offer, offerTripSummary, reservationOfferPart, list, this.firstFlag, this.number, this.secondFlag, this.action, function1, this.callback, composer, updateChangedFlags);
                return unit;
            }
        }
    }

    public OfferPaymentAction(ListPaymentMethodsResponse response, PaymentMethodItem item, Function1 action, Function0 callback,
            Function0 function0, Function0 function02, boolean firstFlag, MutableState mutableState, boolean secondFlag, int number) {
        this.kind = 0;
        this.primary = response;
        this.secondary = item;
        this.action = action;
        this.callback = callback;
        // In this form firstExtra and secondExtra hold two Function0 callbacks rather than offer
        // data.
        this.firstExtra = function0;
        this.secondExtra = function02;
        this.firstFlag = firstFlag;
        this.thirdExtra = mutableState;
        this.secondFlag = secondFlag;
        this.number = number;
    }
}
