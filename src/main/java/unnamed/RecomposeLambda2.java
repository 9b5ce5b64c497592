/*
 * Captures up to five arguments and a flags int, then on invoke re-runs one composable chosen by
 * kind, casting each stored argument to that composable's parameter type. The generic constructor
 * stores its arguments in an order that differs from the field names, while the three typed
 * constructors fix kind to 3, 7 or 8 and fill fields to match their branch in invoke. Each branch
 * returns the unit singleton.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.Transit;
import dk.valviza.nda.repo.model.journey.Transport;
import dk.valviza.nda.repo.model.journey.Trip;
import dk.valviza.nda.repo.model.offer.SeatSelection;

import java.util.ArrayList;
import java.util.List;

// Recomposition callback for several composables; kind selects which one is invoked.
public final class RecomposeLambda2 implements TwoArgFunction {
    /**
     * Picks the composable in invoke; 0 through 7 match their cases and any other value runs the
     * seat selection bar.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Forwarded after OR-ing in 1 for kinds 0 to 7; for the seat selection bar it is a plain
     * argument instead.
     */
    public final int flags;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Slots are not filled in argument order: the third argument goes to fifthArg, the fourth to
     * thirdArg and the fifth to fourthArg. The sixth sets flags and the seventh sets kind.
     */
    public RecomposeLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj4;
        this.flags = i;
        this.fourthArg = obj5;
        this.fifthArg = obj3;
    }

    /**
     * Fixes kind 8 and stores its arguments in matching field order.
     */
    public RecomposeLambda2(SeatSelection seatSelection, List list, List list2, int i, SeatSelectionHandler selectionHandler, NoArgCallback callback, int i2) {
        this.kind = 8;
        this.firstArg = seatSelection;
        this.secondArg = list;
        this.thirdArg = list2;
        this.flags = i;
        this.fourthArg = selectionHandler;
        this.fifthArg = callback;
    }

    /**
     * obj is the composer passed through to the composable; obj2 is not used by any branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The callback order follows the generic constructor's slots, so fifthArg,
                // thirdArg and fourthArg hand over its third, fourth and fifth arguments in that
                // order.
                AuthSessionKt.AuthSessionContent((ProfileStore) this.firstArg, (String) this.secondArg, (NoArgCallback) this.fifthArg, (NoArgCallback) this.thirdArg, (NoArgCallback) this.fourthArg, (ComposerHandle) obj, TicketComposables2.interleaveBits(this.flags | 1));
                return UnitValue.INSTANCE;
            case 1:
                JourneyTicketComposablesKt.TripLeg((JourneyDetailSizes) this.firstArg, (Trip) this.secondArg, (Transit) this.fifthArg, (Transport) this.thirdArg, (TripViewState) this.fourthArg, (ComposerHandle) obj, TicketComposables2.interleaveBits(this.flags | 1));
                return UnitValue.INSTANCE;
            case 2:
                AddonProductListSection.ProductColumn((Modifier2) this.firstArg, (VerticalArrangement) this.secondArg, (HorizontalAlignment) this.fifthArg, (DeliveryUtils2) this.thirdArg, (ComposableLambda2) this.fourthArg, (ComposerHandle) obj, TicketComposables2.interleaveBits(this.flags | 1));
                return UnitValue.INSTANCE;
            case 3:
                JourneyComposables.JourneyList((ArrayList) this.firstArg, (ArrayList) this.secondArg, (JourneySearchRequest) this.thirdArg, (TwoArgCallback) this.fourthArg, (NoArgCallback) this.fifthArg, (ComposerHandle) obj, TicketComposables2.interleaveBits(this.flags | 1));
                return UnitValue.INSTANCE;
            case 4:
                ShapedSurfaceKt.ShapedSurface((SurfaceColors) this.firstArg, (SurfaceElevation) this.secondArg, (ShapeSet) this.fifthArg, (ContentStyle) this.thirdArg, (ComposableLambda2) this.fourthArg, (ComposerHandle) obj, TicketComposables2.interleaveBits(this.flags | 1));
                return UnitValue.INSTANCE;
            case 5:
                JourneySearchComposables.SearchActions((TripViewState) this.firstArg, (ActionContext) this.secondArg, (NoArgCallback) this.fifthArg, (NoArgCallback) this.thirdArg, (NoArgCallback) this.fourthArg, (ComposerHandle) obj, TicketComposables2.interleaveBits(this.flags | 1));
                return UnitValue.INSTANCE;
            case 6:
                AddonProductListSection.AnimatedValue((TransitionTarget) this.firstArg, (NumberState) this.secondArg, this.fifthArg, this.thirdArg, (TransitionSpec2) this.fourthArg, (ComposerHandle) obj, TicketComposables2.interleaveBits(this.flags | 1));
                return UnitValue.INSTANCE;
            case 7:
                FloatRounding.TripSummary((dk.valviza.nda.repo.model.search.Trip) this.firstArg, (List) this.secondArg, (Boolean) this.fourthArg, (NoArgCallback) this.fifthArg, (NoArgCallback) this.thirdArg, (ComposerHandle) obj, TicketComposables2.interleaveBits(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                // Here flags is passed through as an ordinary parameter, and only the constant 1
                // goes through interleaveBits.
                ActionBarHelper.SeatSelectionBar((SeatSelection) this.firstArg, (List) this.secondArg, (List) this.thirdArg, this.flags, (SeatSelectionHandler) this.fourthArg, (NoArgCallback) this.fifthArg, (ComposerHandle) obj, TicketComposables2.interleaveBits(1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Fixes kind 3 and fills the fields in the order case 3 reads them.
     */
    public RecomposeLambda2(ArrayList arrayList, ArrayList arrayList2, JourneySearchRequest journeySearchRequest, TwoArgCallback callback, NoArgCallback callback2, int i) {
        this.kind = 3;
        this.firstArg = arrayList;
        this.secondArg = arrayList2;
        this.thirdArg = journeySearchRequest;
        this.fourthArg = callback;
        this.fifthArg = callback2;
        this.flags = i;
    }

    /**
     * Fixes kind 7; the Boolean goes to fourthArg and the callbacks to fifthArg then thirdArg, so
     * case 7 passes them as trip, list, flag, first callback, second callback.
     */
    public RecomposeLambda2(dk.valviza.nda.repo.model.search.Trip trip, List list, Boolean bool, NoArgCallback callback, NoArgCallback callback2, int i) {
        this.kind = 7;
        this.firstArg = trip;
        this.secondArg = list;
        this.fourthArg = bool;
        this.fifthArg = callback;
        this.thirdArg = callback2;
        this.flags = i;
    }
}
