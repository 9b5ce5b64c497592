/*
 * Packs four separate single-argument actions into one class, with the branch fixed by $stage at
 * construction: drawing an animated checkbox, registering trip result and receipt routes, listing
 * journey result items, and listing the zones of a seat map. Each constructor writes its captured
 * values into the eight shared Object fields. invoke casts those fields back to the types its
 * branch expects, so the slot a constructor writes must match the slot its branch reads. The
 * argument to invoke is the drawing scope, navigation host or item scope the branch works on, and
 * every branch returns the unit singleton.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.offer.Compartment;
import dk.valviza.nda.repo.model.offer.FulfillmentResponse;
import dk.valviza.nda.repo.model.offer.Row;
import dk.valviza.nda.repo.model.offer.Seat;
import dk.valviza.nda.repo.model.offer.SeatRow;
import dk.valviza.nda.repo.model.offer.SeatSelection;
import dk.valviza.nda.repo.model.offer.WagonZone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All fields are final, so an instance's branch and captured values are fixed once built; the
 * eight Object slots carry different meanings for each stage.
 */
public final class TripActionLambda implements SingleArgFunction {
    /**
     * 0 draws the checkbox, 1 registers routes, 2 builds journey items, and any other value runs
     * the seat map branch under default.
     */
    public final int $stage;
    public final Object valueA;
    public final Object valueB;
    public final Object sizeState;
    public final Object valueC;
    public final Object valueD;
    public final Object valueE;
    public final Object strokeState;
    public final Object extra;
    /**
     * Stage 0 field use: the first two holders give the fill and border colors, and floatSize
     * gives the stroke width and the border draw style. The third holder gives the check color,
     * the two number states give the path progress and shape blend, floatSize2 styles the check
     * stroke, and pathSet holds the reused path objects.
     */
    public TripActionLambda(ValueHolder valueHolder, ValueHolder valueHolder2, FloatSize floatSize, ValueHolder valueHolder3, NumberState numberState, NumberState numberState2, FloatSize floatSize2, PathSet pathSet) {
        this.$stage = 0;
        this.valueA = valueHolder;
        this.valueB = valueHolder2;
        this.sizeState = floatSize;
        this.valueC = valueHolder3;
        this.valueD = numberState;
        this.valueE = numberState2;
        this.strokeState = floatSize2;
        this.extra = pathSet;
    }

    /**
     * The view model goes into sizeState and the mutable state into valueA, matching the casts
     * read back in case 1.
     */
    public TripActionLambda(FulfillmentResponse fulfillmentResponse, NoArgFunction function0, PurchaseState purchaseState, NoArgFunction function02, BookingFulfillmentViewModel bookingFulfillmentViewModel, NoArgFunction function03, MutableState2 mutableState2, ReceiptState receiptState) {
        this.$stage = 1;
        this.valueB = fulfillmentResponse;
        this.valueC = function0;
        this.valueD = purchaseState;
        this.valueE = function02;
        this.sizeState = bookingFulfillmentViewModel;
        this.strokeState = function03;
        this.valueA = mutableState2;
        this.extra = receiptState;
    }

    /**
     * Used for stage 2 and for the seat map branch; i is stored as given, so any value other than
     * 0, 1 or 2 selects default.
     */
    public TripActionLambda(Object obj, Serializable serializable, Object obj2, IntValue intValue, Object obj3, Object obj4, Object obj5, MutableState2 mutableState2, int i) {
        this.$stage = i;
        this.valueA = obj;
        this.valueB = serializable;
        this.valueC = obj2;
        this.valueD = intValue;
        this.valueE = obj3;
        this.sizeState = obj4;
        this.strokeState = obj5;
        this.extra = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every field is copied into a local first so each case can cast the same locals to its
        // own types.
        int i = this.$stage;
        UnitValue unit = UnitValue.INSTANCE;
        Object extra = this.extra;
        Object obj2 = this.strokeState;
        Object obj3 = this.sizeState;
        Object obj4 = this.valueE;
        Object obj5 = this.valueD;
        Object obj6 = this.valueC;
        Object obj7 = this.valueB;
        Object obj8 = this.valueA;
        switch (i) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj8;
                ValueHolder valueHolder2 = (ValueHolder) obj7;
                FloatSize floatSize = (FloatSize) obj3;
                ValueHolder valueHolder3 = (ValueHolder) obj6;
                ValueHolder progressState = (ValueHolder) obj5;
                ValueHolder checkState = (ValueHolder) obj4;
                FloatSize floatSize2 = (FloatSize) obj2;
                PathSet pathSet = (PathSet) extra;
                DrawingScope drawingScope = (DrawingScope) obj;
                long color = ((ColorValue) valueHolder.getValue()).value;
                long color2 = ((ColorValue) valueHolder2.getValue()).value;
                // A fixed 2 dp corner radius converted to pixels for this scope's density.
                float cornerRadius = drawingScope.toPx(2.0F);
                float strokeWidth = floatSize.width;
                float halfStroke = strokeWidth / 2.0F;
                // The packed size keeps width in the high 32 bits; only width is read and is used
                // for both axes, so the box is drawn square.
                float width = Float.intBitsToFloat((int) (drawingScope.getSize() >> 32));
                boolean sameColor = ColorValue.valuesEqual(color, color2);
                FillStyle fill = FillStyle.INSTANCE;
                // With equal colors a border would not show against the fill, so one filled square
                // covering the whole size is drawn instead.
                if (sameColor) {
                    // Offsets, sizes and radii are passed as two floats packed in one long: the
                    // first float's raw bits are shifted into the high half, and the second
                    // float's bits are masked into the low half.
                    DrawingScope.drawRoundRectDefaults(drawingScope, color, 0L,
                            (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(width) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                            fill, 226);
                } else {
                    // Inner fill inset by the stroke width, then the border drawn around it
                    int insetBits = Float.floatToRawIntBits(strokeWidth);
                    int insetBits2 = Float.floatToRawIntBits(strokeWidth);
                    // Example with width 48, stroke 4 and corner radius 6: the inner fill starts
                    // at (4, 4), is 40 wide and has radius 2.
                    float innerSize = width - strokeWidth * 2.0F;
                    long innerSizePacked = (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
                    // Clamped at zero so a stroke wider than the corner radius cannot give a
                    // negative radius.
                    float innerRadius = Math.max(0.0F, cornerRadius - strokeWidth);
                    DrawingScope.drawRoundRectDefaults(drawingScope, color, insetBits2 & 0xffffffffL | (long) insetBits << 32, innerSizePacked,
                            (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                            fill, 224);
                    // A stroke is centred on its outline, so offsetting by half a stroke and
                    // shrinking by one stroke puts the border's outer edge on the canvas edge; in
                    // the example it starts at (2, 2), is 44 wide with radius 4, and covers 0 to
                    // 48.
                    long halfStrokeOffset = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    float borderSize = width - strokeWidth;
                    long borderSizePacked = (long) Float.floatToRawIntBits(borderSize) << 32 | Float.floatToRawIntBits(borderSize) & 0xffffffffL;
                    float borderRadius = cornerRadius - halfStroke;
                    // floatSize is passed as the draw style here, so the border is stroked rather
                    // than filled.
                    DrawingScope.drawRoundRectDefaults(drawingScope, color2, halfStrokeOffset, borderSizePacked,
                            (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                            floatSize, 224);
                }
                long checkColor = ((ColorValue) valueHolder3.getValue()).value;
                float progress = ((Number) progressState.getValue()).floatValue();
                float checkProgress = ((Number) checkState.getValue()).floatValue();
                float size = Float.intBitsToFloat((int) (drawingScope.getSize() >> 32));
                // Each point is blended by checkProgress between a check shape and a flat line
                // through (0.5, 0.5). The check runs from (0.2, 0.5) through (0.4, 0.7) to (0.8,
                // 0.3), as fractions of the size. startY is 0.5 at both ends.
                float midX = MathUtils.lerp(0.4F, 0.5F, checkProgress);
                float midY = MathUtils.lerp(0.7F, 0.5F, checkProgress);
                float startY = MathUtils.lerp(0.5F, 0.5F, checkProgress);
                float endY = MathUtils.lerp(0.3F, 0.5F, checkProgress);
                // The path is reused across draws, so it is rewound first; otherwise each frame's
                // lines would be appended to the previous ones.
                pathSet.path.internalPath.rewind();
                PathWrapper path = pathSet.path;
                path.moveTo(0.2F * size, startY * size);
                path.lineTo(midX * size, midY * size);
                path.lineTo(0.8F * size, size * endY);
                PathMeasureWrapper measure = pathSet.measure;
                // The measure is given the freshly built path before its length is read; false
                // keeps the path open.
                measure.internalMeasure.setPath(path != null ? path.internalPath : null, false);
                PathWrapper segment = pathSet.segment;
                // Rewound for the same reason as the path, since getSegment writes into it.
                segment.internalPath.rewind();
                // Only the part of the path up to the current progress is drawn
                measure.getSegment(0.0F, measure.internalMeasure.getLength() * progress, segment);
                // With progress 0.5 only the first half of the path's length is drawn, stroked
                // with floatSize2.
                DrawingScope.drawPathDefaults(drawingScope, pathSet.segment, checkColor, 0.0F, floatSize2, 52);
                return unit;
            case 1:
                ActionHost actionHost2 = (ActionHost) obj;
                FulfillmentResponse fulfillmentResponse = (FulfillmentResponse) obj7;
                NoArgFunction function0 = (NoArgFunction) obj6;
                PurchaseState purchaseState = (PurchaseState) obj5;
                NoArgFunction function02 = (NoArgFunction) obj4;
                BookingFulfillmentViewModel bookingFulfillmentViewModel = (BookingFulfillmentViewModel) obj3;
                NoArgFunction function03 = (NoArgFunction) obj2;
                ValueHolder valueHolder4 = (ValueHolder) obj8;
                ReceiptState receiptState = (ReceiptState) extra;
                // getClass throws NullPointerException on a null host, so a null argument fails
                // here before any route is added.
                actionHost2.getClass();
                // The done, receipt and receipt email screens share the same fulfillment response
                // and purchase state.
                TripDoneAction tripDoneAction = new TripDoneAction(fulfillmentResponse, function0, purchaseState, function02, 10);
                UnitKt.addRouteItem(actionHost2, "NAV_VIEW_TRIP_DONE", null, null, null, null, null, null, new ComposableLambda2(tripDoneAction, -82795175, true), 254);
                TripDispatchCallback tripDispatchCallback = new TripDispatchCallback(fulfillmentResponse, bookingFulfillmentViewModel, purchaseState, function03, valueHolder4, 2);
                UnitKt.addRouteItem(actionHost2, "NAV_VIEW_TRIP_RECEIPT", null, null, null, null, null, null, new ComposableLambda2(tripDispatchCallback, -731911422, true), 254);
                TripReceiptEmailAction tripReceiptEmailAction = new TripReceiptEmailAction(fulfillmentResponse, receiptState, purchaseState, 9);
                // The email view is registered as a dialog route, not a full screen route.
                RouteDialogs.addDialogRoute(actionHost2, "NAV_VIEW_TRIP_RECEIPT_EMAIL", null, new ComposableLambda2(tripReceiptEmailAction, 10353586, true), 6);
                return unit;
            case 2:
                ActionScope actionScope = (ActionScope) obj;
                JourneySearchFilter journeySearchFilter = (JourneySearchFilter) obj8;
                ActionContext actionContext = (ActionContext) obj7;
                JourneyContext journeyContext = (JourneyContext) obj6;
                IntValue intValue = (IntValue) obj5;
                IntValue intValue2 = (IntValue) obj4;
                MutableState2 mutableState2 = (MutableState2) obj3;
                MutableState2 mutableState22 = (MutableState2) obj2;
                MutableState2 mutableState23 = (MutableState2) extra;
                // Same null guard as in case 1, applied to the item scope.
                actionScope.getClass();
                // The add calls run in a fixed order: leading item, journey items, middle item,
                // optional button, marketing card, trailing item.
                ActionScope.addItem(actionScope, ComposableSingletons$ComposeHelpers.leadingItem);
                ResultListsKt actionsKt$JourneyItems$2 = new ResultListsKt(actionContext, journeySearchFilter, journeyContext, 8);
                ActionScope.addItem(actionScope, new ComposableLambda2(actionsKt$JourneyItems$2, 1089920427, true));
                ActionScope.addItem(actionScope, ComposableSingletons$ComposeHelpers.middleItem);
                Journey journey = journeySearchFilter.getJourney();
                // The button is added only when the filter has a journey and
                // JourneyUtils.isEligible accepts it; a null journey skips it.
                if (journey != null && JourneyUtils.isEligible(journey)) {
                    ActionScope.addItem(actionScope, ComposableSingletons$ComposeHelpers.Button2);
                }
                JourneyContentLambda2 marketingCardKt$MarketingCard$3 = new JourneyContentLambda2(journeyContext, journeySearchFilter, intValue, intValue2, mutableState2, mutableState22, mutableState23);
                ActionScope.addItem(actionScope, new ComposableLambda2(marketingCardKt$MarketingCard$3, 682896941, true));
                ActionScope.addItem(actionScope, ComposableSingletons$ComposeHelpers.trailingItem);
                return unit;
            default:
                ActionScope actionScope2 = (ActionScope) obj;
                SeatSelection seatSelection = (SeatSelection) obj8;
                Counter2 counter = (Counter2) obj7;
                List list = (List) obj6;
                IntValue intValue3 = (IntValue) obj5;
                ArrayList arrayList = (ArrayList) obj4;
                Modifier2 modifier2 = (Modifier2) obj3;
                ComposeFunction3 composeFunction3 = (ComposeFunction3) obj2;
                MutableState2 mutableState24 = (MutableState2) extra;
                // Null guard on the item scope.
                actionScope2.getClass();
                ActionScope.addItem(actionScope2, UnitKt.leadingItem);
                // Each zone adds two items, a header and its carriage, which is why the counter
                // advances by 2 per zone before the seat search.
                for (WagonZone wagonZone : seatSelection.getWagon().getZones()) {
                    // counter is not reset here, so its count carries over between calls; starting
                    // from 0, the first zone makes it 2 and the third makes it 6.
                    counter.count += 2;
                    wagonZone.getClass();
                    // Searches this zone's compartments and rows for any seat number found in
                    // list; rows with a null seat row or null seats are skipped.
                    Iterator<Compartment> it = wagonZone.getCompartments().iterator();
                    compartments:
                    while (it.hasNext()) {
                        Iterator<Row> it2 = it.next().getRows().iterator();
                        rows:
                        while (true) {
                            if (!it2.hasNext()) {
                                // This compartment has no rows left, so the search moves to the
                                // next compartment.
                                continue compartments;
                            }
                            SeatRow seatRow = it2.next().getSeatRow();
                            if (seatRow != null) {
                                Iterable<Seat> seats = seatRow.getSeats();
                                if (seats != null) {
                                    ArrayList numbers = new ArrayList<>(CollectionSizes.sizeOrDefault(seats, 10));
                                    for (Seat seat : seats) {
                                        numbers.add(seat.getNumber());
                                    }
                                    // A row with no seats goes straight to the next row.
                                    if (numbers.isEmpty()) {
                                        continue;
                                    }
                                    Iterator it3 = numbers.iterator();
                                    // Walks the row's numbers until one is in list; if none is,
                                    // the next row is tried.
                                    do {
                                        if (!it3.hasNext()) {
                                            continue rows;
                                        }
                                    } while (!CollectionUtils.contains(list, (Integer) it3.next()));
                                    // The first zone holding a selected seat sets the index, then the search ends
                                    if (intValue3.getInt() == 0) {
                                        // A value of 0 means unset, so a later zone cannot
                                        // overwrite the value once it is set. With a counter
                                        // starting at 0 or more, the value written is at least 2
                                        // and so stays distinct from 0.
                                        intValue3.setInt(counter.count);
                                    }
                                    // Ends the row scan, and the break below ends the compartment
                                    // scan; only this zone's search stops, and the zone loop goes
                                    // on.
                                    break;
                                }
                            }
                        }
                        // Reached only after a match, because running out of rows continues the
                        // compartment loop instead.
                        break;
                    }
                    ActionScope.addItem(actionScope2, UnitKt.zoneHeaderItem);
                    // Every zone gets its carriage item whether or not it holds a listed seat.
                    JourneyContentLambda2 seatMapCarriageKt$Carriage$3 = new JourneyContentLambda2(wagonZone, seatSelection, list, arrayList, modifier2, composeFunction3, mutableState24);
                    ActionScope.addItem(actionScope2, new ComposableLambda2(seatMapCarriageKt$Carriage$3, 1935224393, true));
                }
                // The trailing item is added once, after all zones.
                ActionScope.addItem(actionScope2, UnitKt.trailingItem);
                return unit;
        }
    }
}
