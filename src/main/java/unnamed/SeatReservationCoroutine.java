/*
 * Suspend lambda that sets up a booking's seat reservations from its passengers and then finishes
 * the booking. It counts the passengers that have a belong type. When there is at least one and no
 * manual selection has been made, it picks the reservation part whose product code matches the
 * first such passenger's type. It selects that part for as many of those passengers as
 * availability allows. When selectFirstPart is set, it also selects one unit of the first selected
 * part. finishBooking is then called in every case.
 */
package unnamed;

import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.offer.BelongType;
import dk.valviza.nda.repo.model.offer.Offer;
import dk.valviza.nda.repo.model.offer.Product;
import dk.valviza.nda.repo.model.offer.ReservationOfferPart;

import java.util.Iterator;
import java.util.List;

public final class SeatReservationCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final List passengerSpecifications;
    public final BookingFulfillmentViewModel viewModel;
    public final boolean selectFirstPart;
    public final Offer offer;
    public final List selectedParts;
    public final ValueHolder hasManualSelection;
    public final ValueHolder currentPart;
    public final ValueHolder passengerCount;

    public SeatReservationCoroutine(List list, BookingFulfillmentViewModel bookingFulfillmentViewModel, boolean z, Offer offer, List list2, ValueHolder valueHolder, ValueHolder valueHolder2, ValueHolder valueHolder3, CoroutineContinuation continuation) {
        super(2, continuation);
        this.passengerSpecifications = list;
        this.viewModel = bookingFulfillmentViewModel;
        this.selectFirstPart = z;
        this.offer = offer;
        this.selectedParts = list2;
        this.hasManualSelection = valueHolder;
        this.currentPart = valueHolder2;
        this.passengerCount = valueHolder3;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        ValueHolder currentPart = this.currentPart;
        ValueHolder passengerCount = this.passengerCount;
        // The copy shares the same lists and value holders, so changes made through them stay
        // visible to the caller.
        return new SeatReservationCoroutine(passengerSpecifications, viewModel, selectFirstPart, offer, selectedParts, hasManualSelection, currentPart, passengerCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SeatReservationCoroutine coroutine = (SeatReservationCoroutine) create((CoroutineScopeHandle) obj, (CoroutineContinuation) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        // The body's own result is ignored, and the unit value is always returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.throwOnFailure(obj);
        int i = 0;
        ReservationOfferPart part = null;
        List list = this.passengerSpecifications;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The count rolling past Integer.MAX_VALUE into negative numbers is treated as an
                // overflow and thrown.
                if (((AnonymousPassengerSpecification) it.next()).getBelongType() != null && ++i < 0) {
                    ArrayHelper.throwCountOverflow();
                    throw null;
                }
            }
        }
        Offer ticketProduct = this.offer;
        BookingFulfillmentViewModel bookingFulfillmentViewModel = this.viewModel;
        // With no passenger having a belong type, the whole seat selection step is skipped.
        if (i > 0) {
            List seatItems = SeatDefaults.items;
            // A manual selection already made by the user is never overwritten by this automatic
            // choice.
            if (!(Boolean) this.hasManualSelection.getValue()) {
                Iterator it2 = list.iterator();
                Object next;
                do {
                    // This finds the first passenger whose belong type is non-null. The count
                    // above shows that one exists, so the result is not null here.
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it2.next();
                } while (((AnonymousPassengerSpecification) next).getBelongType() == null);
                AnonymousPassengerSpecification specification = (AnonymousPassengerSpecification) next;
                BelongType belongType;
                if (specification != null) {
                    belongType = specification.getBelongType();
                } else {
                    belongType = null;
                }
                int i2;
                if (belongType == null) {
                    i2 = -1;
                } else {
                    // The switch map turns the enum into a case index. Index 1 leads to PRAM_SEAT,
                    // index 2 to BIKE_SEAT, and any other type leads to no product code.
                    i2 = BelongTypeMappings.$SwitchMap$dk$dsb$nda$repo$model$offer$BelongType[belongType.ordinal()];
                }
                String str2;
                if (i2 != 1) {
                    if (i2 != 2) {
                        str2 = null;
                    } else {
                        str2 = "BIKE_SEAT";
                    }
                } else {
                    str2 = "PRAM_SEAT";
                }
                ReservationOfferPart seatPartToSelect;
                if (str2 != null && ticketProduct != null) {
                    List productList = OfferParts.items;
                    Iterable reservationOfferParts = ticketProduct.getReservationOfferParts();
                    if (reservationOfferParts != null) {
                        Iterator it3 = reservationOfferParts.iterator();
                        Object next3;
                        Product product;
                        // This takes the first reservation part whose product resolves and whose
                        // code equals the wanted one. If none matches, or the offer has no parts,
                        // the selection target is null.
                        do {
                            if (!it3.hasNext()) {
                                next3 = null;
                                break;
                            }
                            next3 = it3.next();
                            product = OfferParts.productFor(ticketProduct, (ReservationOfferPart) next3);
                        } while (product == null || !Equality.areEqual(product.getProductCode(), str2));
                        seatPartToSelect = (ReservationOfferPart) next3;
                    } else {
                        seatPartToSelect = null;
                    }
                } else {
                    seatPartToSelect = null;
                }
                ReservationOfferPart d = (ReservationOfferPart) this.currentPart.getValue();
                Integer numericAvailability;
                int available;
                // Availability comes from the part currently held. It falls back to 4 when there
                // is no part or no numeric availability. For example, 3 qualifying passengers with
                // 2 available requests 2.
                if (d != null && (numericAvailability = d.getNumericAvailability()) != null) {
                    available = numericAvailability;
                } else {
                    available = 4;
                }
                // The amount is the count of passengers with a belong type, capped by availability.
                // For example, 1 such passenger with 4 available requests 1.
                bookingFulfillmentViewModel.setPartSelection(seatPartToSelect, i > available ? available : i);
            }
        }
        // This runs whether or not the seat selection above happened.
        if (this.selectFirstPart) {
            if (ticketProduct != null) {
                List parts = OfferParts.selectedParts(ticketProduct, this.selectedParts);
                if (parts != null) {
                    part = (ReservationOfferPart) CollectionUtils.firstOrNull(parts);
                }
            }
            // The part is null when there is no offer, no selected parts list, or an empty one,
            // and setPartCount is still called with it.
            bookingFulfillmentViewModel.setPartCount(part, 1);
        }
        // The booking is finished on every path, including when nothing was selected.
        bookingFulfillmentViewModel.finishBooking();
        return UnitResult.INSTANCE;
    }
}
