/*
 * Implements a three-argument content function whose behaviour depends on `variant`. Value 0 draws
 * a passenger count section for one passenger type of a journey search request; any other value
 * lays out the legs of a trip in a row. The fields primary, secondary and extra are cast to
 * different types in each branch, so the caller must pass objects that match the variant it
 * chooses. The trip branch walks the legs three times: it measures badge labels into a remembered
 * width map, sums those widths to find a cut-off index kept in remembered state, and then emits a
 * row node whose children are the legs up to that cut-off.
 */
package unnamed;

import android.os.Parcelable;

import dk.valviza.nda.core.utils.PassengerTypeOption;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.PassengerRequest;
import dk.valviza.nda.repo.model.search.Transport;
import dk.valviza.nda.repo.model.search.TransportBadge;
import dk.valviza.nda.repo.model.search.Trip;
import dk.valviza.nda.repo.model.search.TripLeg;
import dk.valviza.nda.repo.model.search.TripLegType;

import java.time.Duration;
import java.time.OffsetDateTime;

public final class TripLegsContent implements ComposeFunction3 {

    /**
     * Only 0 selects the passenger branch; every other value falls through to the default trip-leg
     * branch.
     */
    public final int variant;
    public final Parcelable primary;
    public final Parcelable secondary;
    public final Object extra;
    /**
     * In the passenger branch this is passed straight to JourneyCountSection; in the trip branch
     * it is the divisor that each leg's duration in minutes is divided by to get a percentage
     * weight.
     */
    public final int total;

    public TripLegsContent(Parcelable primary, Parcelable secondary, Object extra, int total, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.total = total;
    }

    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be an Integer; its bits are read as flags by the shouldExecute
        // checks below and, in the trip branch, may gain extra bits.
        int iIntValue = ((Integer) obj3).intValue();
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // A rememberedValue equal to this marker means the slot is still empty, so each remembered
        // object below is built only on the first pass and reused afterwards.
        EmptyMarker2 emptyMarker2 = ComposerCache.EMPTY;
        Object extra = this.extra;
        Parcelable parcelable2 = this.secondary;
        Parcelable parcelable = this.primary;
        switch (i) {
            case 0: {
                JourneySearchRequest journeySearchRequest = (JourneySearchRequest) parcelable;
                PassengerTypeOption passengerTypeOption = (PassengerTypeOption) parcelable2;
                IntValue intValue = (IntValue) extra;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                // Calling getClass on the scope throws NullPointerException if it is null, so a
                // null scope fails here before any drawing.
                contentScope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear; for
                // example flags 16 give false and 17 give true.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // Set to true whenever a passenger matches the option, and handed to the
                    // change callback built below.
                    BooleanRef booleanRef = new BooleanRef();
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == emptyMarker2) {
                        objRememberedValue = new IntValue(0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The remembered counter is created once at 0. The loop sets it to the count
                    // of the passenger whose type matches the chosen option.
                    IntValue intValue2 = (IntValue) objRememberedValue;
                    // A null list leaves the remembered counter at whatever an earlier pass
                    // stored, not 0; if several passengers share the type, the last match wins.
                    Iterable<PassengerRequest> passengers = journeySearchRequest.getPassengers();
                    if (passengers != null) {
                        for (PassengerRequest passengerRequest : passengers) {
                            if (passengerRequest.getType() == passengerTypeOption.getType()) {
                                intValue2.setValue(passengerRequest.getCount());
                                booleanRef.value = true;
                            }
                        }
                    }
                    // The non-short-circuit `|` makes both changed calls run even when the first
                    // already reports a change.
                    boolean zChanged = composer.changed(journeySearchRequest) | composer.changed(passengerTypeOption);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged || objRememberedValue2 == emptyMarker2) {
                        // Rebuilt only when the request or the option changed or on the first
                        // pass, so the callback keeps the same counter and value objects
                        // otherwise.
                        PassengerCountCallback countCallback = new PassengerCountCallback(journeySearchRequest, intValue, passengerTypeOption, intValue2, 3);
                        composer.updateRememberedValue(countCallback);
                        objRememberedValue2 = countCallback;
                    }
                    // The label text comes from the passenger type and the current count. The
                    // change callback is built anew on every pass rather than remembered.
                    JourneyUiKt.JourneyCountSection(PassengerTypeText.format(passengerTypeOption.getType(), intValue2.getValue()), intValue2.getValue(), intValue.getValue(), this.total, (Action) objRememberedValue2, new PassengerChangeCallback(booleanRef, journeySearchRequest, passengerTypeOption, intValue, intValue2, 4), composer, 0);
                    float fDimensionResource = ResultUtils.dimensionResource(2131166272, composer);
                    // The resolved dimension is passed as the second of the four padding values.
                    SpacerUtils.spacer(composer, PaddingUtils.padding(EmptyModifier.INSTANCE, 0.0f, fDimensionResource, 0.0f, 0.0f, 13));
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Trip trip = (Trip) parcelable;
                // May be null; every use below checks for null before comparing leg indexes.
                TripLeg selectedLeg = (TripLeg) parcelable2;
                Density labelDensity = (Density) extra;
                ConstraintHolder constraintHolder = (ConstraintHolder) obj;
                Composer composer2 = (Composer) obj2;
                constraintHolder.getClass();
                // When neither bit 1 nor bit 2 is set yet, the code sets 4 if the constraint
                // holder changed and 2 if not, and shouldExecute then reads these bits.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer2.changedInstance(constraintHolder) ? 4 : 2;
                }
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
                    Density density = constraintHolder.density;
                    long j = constraintHolder.constraints;
                    // Available width in dp. Unbounded constraints give positive infinity, so the
                    // overflow test in the second pass never fires and no cut-off is set.
                    float fT = SizeUtils.isFinite(j) ? density.toDp(SizeUtils.maxWidth(j)) : Float.POSITIVE_INFINITY;
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (objRememberedValue4 == emptyMarker2) {
                        objRememberedValue4 = ComposeUiUtils.mutableStateOf(null);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    // Holds the cut-off leg position, or null when every leg fits.
                    MutableState2 mutableState2 = (MutableState2) objRememberedValue4;
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (objRememberedValue5 == emptyMarker2) {
                        objRememberedValue5 = DpStateUtils.remember(0.0f, composer2);
                    }
                    MutableState2 mutableState22 = (MutableState2) objRememberedValue5;
                    // Walk legs take the remembered float minus 12; for example, a stored 40 gives
                    // 28, and the initial 0 gives -12.
                    float walkWidth = ((FloatValue) mutableState22.getValue()).value - 12.0f;
                    Object objRememberedValue6 = composer2.rememberedValue();
                    if (objRememberedValue6 == emptyMarker2) {
                        objRememberedValue6 = new WidthMap();
                        composer2.updateRememberedValue(objRememberedValue6);
                    }
                    // Maps each leg's position in the list to its measured long and short badge
                    // widths.
                    WidthMap widthMap = (WidthMap) objRememberedValue6;
                    Iterable<TripLeg> tripLegs = trip.getTripLegs();
                    // The null and non-null cases open groups with different keys, so the composer
                    // can tell the two shapes apart.
                    if (tripLegs == null) {
                        composer2.startReplaceGroup(1231751466);
                        composer2.endBlock(false);
                    } else {
                        composer2.startReplaceGroup(1231751467);
                        int i3 = 0;
                        for (TripLeg tripLeg : tripLegs) {
                            int i4 = i3 + 1;
                            // The position counter only goes negative if it wraps past
                            // Integer.MAX_VALUE, which throws here.
                            if (i3 < 0) {
                                CollectionChecks.throwIndexOverflow();
                                throw null;
                            }
                            // Only the first transport of a leg is used. A leg with no transport
                            // gets no map entry, so later passes treat its width as absent.
                            Transport transport = (Transport) CollectionUtils.firstOrNull(tripLeg.getTransports());
                            if (transport == null) {
                                composer2.startReplaceGroup(1004393406);
                                composer2.endBlock(false);
                            } else {
                                composer2.startReplaceGroup(1004393407);
                                Integer numValueOf = Integer.valueOf(i3);
                                // Each pass replaces any earlier entry for this position with zero
                                // widths. The two label callbacks below receive the map and the
                                // position, so they can record measured widths there.
                                WidthHolder widthHolder = new WidthHolder();
                                widthHolder.shortWidth = 0.0f;
                                widthHolder.longWidth = 0.0f;
                                widthMap.put(numValueOf, widthHolder);
                                String longText = transport.getBadge().getLongText();
                                boolean zChanged3 = composer2.changed(i3);
                                Object objRememberedValue7 = composer2.rememberedValue();
                                if (zChanged3 || objRememberedValue7 == emptyMarker2) {
                                    // Rebuilt only when the position changes. It also receives the
                                    // walk-width state, which the walk width above and the cut-off
                                    // spacer both read.
                                    objRememberedValue7 = new LabelCallback(widthMap, i3, mutableState22);
                                    composer2.updateRememberedValue(objRememberedValue7);
                                }
                                ComposeRememberer.measureLabel(labelDensity, longText, (MeasureCallback) objRememberedValue7, composer2, 0);
                                String shortText = transport.getBadge().getShortText();
                                boolean zChanged4 = composer2.changed(i3);
                                Object objRememberedValue8 = composer2.rememberedValue();
                                if (zChanged4 || objRememberedValue8 == emptyMarker2) {
                                    objRememberedValue8 = new ShortLabelCallback(i3, 12, widthMap);
                                    composer2.updateRememberedValue(objRememberedValue8);
                                }
                                ComposeRememberer.measureLabel(labelDensity, shortText, (MeasureCallback) objRememberedValue8, composer2, 0);
                                composer2.endBlock(false);
                            }
                            i3 = i4;
                        }
                        composer2.endBlock(false);
                    }
                    // Sum up leg widths; the leg before the one that overflows the available width is the cut-off index.
                    composer2.startReplaceGroup(1824347599);
                    // The second pass reads the widths the first pass put in the map.
                    Iterable<TripLeg> tripLegs2 = trip.getTripLegs();
                    Integer numValueOf2 = null;
                    if (tripLegs2 != null) {
                        composer2.startReplaceGroup(623368748);
                        float f2 = 0.0f;
                        int i5 = 0;
                        for (TripLeg tripLeg2 : tripLegs2) {
                            int i6 = i5 + 1;
                            if (i5 < 0) {
                                CollectionChecks.throwIndexOverflow();
                                throw null;
                            }
                            // The selected leg is matched by its getIndex value, not by its
                            // position in the list.
                            boolean z = selectedLeg != null && tripLeg2.getIndex() == selectedLeg.getIndex();
                            switch (tripLeg2.getType()) {
                                case WALK:
                                    f2 += walkWidth;
                                    break;
                                default:
                                    // A leg with no map entry adds nothing to the running width.
                                    WidthHolder widthHolder2 = (WidthHolder) widthMap.get(Integer.valueOf(i5));
                                    if (widthHolder2 != null) {
                                        f2 += widthHolder2.longWidth;
                                    }
                                    break;
                            }
                            // Every leg except the selected one adds the gap dimension, which
                            // mirrors the third pass: it adds spacing after a non-selected leg.
                            if (z) {
                                composer2.startReplaceGroup(1298353682);
                                composer2.endBlock(false);
                            } else {
                                composer2.startReplaceGroup(-789403321);
                                f2 += ResultUtils.dimensionResource(2131166287, composer2);
                                composer2.endBlock(false);
                            }
                            // For example, with 300 available and running totals of 120, 250 and
                            // then 310 at position 2, the cut-off becomes 1 and summing stops. If
                            // the very first leg overflows, the cut-off is -1, which matches no
                            // position in the third pass.
                            if (FloatValue.compare(f2, fT) > 0) {
                                numValueOf2 = Integer.valueOf(i5 - 1);
                                break;
                            }
                            i5 = i6;
                        }
                        composer2.endBlock(false);
                    } else {
                        composer2.startReplaceGroup(623368747);
                        composer2.endBlock(false);
                    }
                    composer2.endBlock(false);
                    // Written on every run of this branch; null means no leg overflowed.
                    mutableState2.setValue(numValueOf2);
                    // Emit the row node holding the legs.
                    VerticalAlignment verticalAlignment = Alignments.ROW_ALIGNMENT;
                    RowMeasure measurePolicy = RowMeasurePolicy.rememberRowMeasurePolicy(RowArrangement.DEFAULT, verticalAlignment, composer2, 48);
                    int hashCode = Long.hashCode(composer2.key);
                    LocalValueMap localValueMap = composer2.currentLocalValues();
                    Modifier2 modifierModifier = ComposeRememberer.modifier(composer2, EmptyModifier.INSTANCE);
                    UiNode.COMPANION.getClass();
                    ComposeFunction function0 = NodeSetters.CONSTRUCTOR;
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused and only the setters below update it.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, locals, key hash, init and modifier are applied in this
                    // order on every pass.
                    ComposeNodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer2, measurePolicy);
                    ComposeNodeUpdater.set(NodeSetters.SET_LOCALS, composer2, localValueMap);
                    Integer numValueOf3 = Integer.valueOf(hashCode);
                    ComposeNodeUpdater.set(NodeSetters.SET_KEY_HASH, composer2, numValueOf3);
                    ComposeNodeUpdater.init(composer2, NodeSetters.INIT);
                    ComposeNodeUpdater.set(NodeSetters.SET_MODIFIER, composer2, modifierModifier);
                    composer2.startReplaceGroup(-147347469);
                    Iterable<TripLeg> tripLegs3 = trip.getTripLegs();
                    if (tripLegs3 != null) {
                        composer2.startReplaceGroup(-1619013094);
                        int i7 = 0;
                        for (TripLeg tripLeg3 : tripLegs3) {
                            int i8 = i7 + 1;
                            if (i7 < 0) {
                                CollectionChecks.throwIndexOverflow();
                                throw null;
                            }
                            // This reads the cut-off that was just stored above, so both passes
                            // agree within the same run.
                            Integer num = (Integer) mutableState2.getValue();
                            if (num != null && i7 == num.intValue()) {
                                // Legs from the cut-off index on are replaced by a single spacer.
                                composer2.startReplaceGroup(1948368331);
                                // The spacer takes its size from the same remembered float used
                                // for walk width, and the break drops every leg from the cut-off
                                // onward.
                                ComposeRememberer.spacerHeight(((FloatValue) mutableState22.getValue()).value, composer2, 0);
                                composer2.endBlock(false);
                                break;
                            }
                            composer2.startReplaceGroup(1948547294);
                            boolean z2;
                            // A leg counts as "no trailing gap" when it is the selected leg, or
                            // when its getIndex value equals the cut-off position.
                            if (selectedLeg == null || tripLeg3.getIndex() != selectedLeg.getIndex()) {
                                int index = tripLeg3.getIndex();
                                Integer num2 = (Integer) mutableState2.getValue();
                                z2 = num2 != null && index == num2.intValue();
                            } else {
                                z2 = true;
                            }
                            WidthHolder widthHolder3 = (WidthHolder) widthMap.get(Integer.valueOf(i7));
                            switch (tripLeg3.getType()) {
                                case WALK:
                                    composer2.startReplaceGroup(1948818017);
                                    ComposeRememberer.spacerWidth(walkWidth, composer2, 0);
                                    composer2.endBlock(false);
                                    break;
                                default:
                                    composer2.startReplaceGroup(1948929648);
                                    Transport transport2 = (Transport) CollectionUtils.firstOrNull(tripLeg3.getTransports());
                                    TransportBadge badge = transport2 != null ? transport2.getBadge() : null;
                                    int i9 = this.total;
                                    double percent;
                                    // The weight is minutes divided by total times 100; for
                                    // example, a 30 minute leg with total 120 gives 25.0. A
                                    // missing start or end time gives 0.
                                    if (i9 > 0) {
                                        OffsetDateTime startDateTime = tripLeg3.getStartDateTime();
                                        OffsetDateTime endDateTime = tripLeg3.getEndDateTime();
                                        Duration duration = (startDateTime != null && endDateTime != null) ? Duration.between(startDateTime, endDateTime) : null;
                                        percent = (float) (duration != null ? duration.toMinutes() : 0L) / i9 * 100.0d;
                                    } else {
                                        percent = 0.0d;
                                    }
                                    // A leg without a badge or without measured widths draws
                                    // nothing in this slot but can still receive trailing spacing.
                                    if (badge == null || widthHolder3 == null) {
                                        composer2.startReplaceGroup(1950149188);
                                        composer2.endBlock(false);
                                    } else {
                                        composer2.startReplaceGroup(1949363090);
                                        // The percentage is turned back into a fraction, for
                                        // example 25.0 becomes 0.25. A zero, negative, NaN or
                                        // infinite weight fails the checks and is replaced by
                                        // 0.01.
                                        float weight = (float) percent / 100.0f;
                                        Float fValueOf = Float.valueOf(weight);
                                        float fAbs = Math.abs(weight);
                                        float f3 = Float.MAX_VALUE;
                                        if (!(fAbs <= Float.MAX_VALUE) || !(weight > 0.0f)) {
                                            fValueOf = null;
                                        }
                                        float fFloatValue = fValueOf != null ? fValueOf.floatValue() : 0.01f;
                                        if (!(fFloatValue > 0.0d)) {
                                            Preconditions2.requireArgument("invalid weight; must be greater than zero");
                                        }
                                        if (!(fFloatValue > Float.MAX_VALUE)) {
                                            f3 = fFloatValue;
                                        }
                                        // The weighted badge gets both measured widths, so it can
                                        // use the long or the short label.
                                        ComposeRememberer.Weighted(new WeightModifier(f3, true), labelDensity, badge, widthHolder3.longWidth, widthHolder3.shortWidth, composer2, 0);
                                        composer2.endBlock(false);
                                    }
                                    composer2.endBlock(false);
                                    break;
                            }
                            // A group key is opened on both paths, so the shared endBlock that
                            // follows closes it either way.
                            if (!z2) {
                                composer2.startReplaceGroup(-214183545);
                                ComposableLambdaHelper.spacing(2131166287, 0, composer2);
                            } else {
                                composer2.startReplaceGroup(1950284100);
                            }
                            composer2.endBlock(false);
                            composer2.endBlock(false);
                            i7 = i8;
                        }
                        composer2.endBlock(false);
                    } else {
                        composer2.startReplaceGroup(-1619013095);
                        composer2.endBlock(false);
                    }
                    composer2.endBlock(false);
                    // The true argument closes the row node opened by startNode, after the leg
                    // groups are closed.
                    composer2.endBlock(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
        }
        // Both branches return Unit.INSTANCE, whether they drew content or skipped.
        return unit;
    }
}
