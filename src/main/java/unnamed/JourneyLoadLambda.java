/*
 * Coroutine body with two variants chosen by $self, each reading six captured objects whose types
 * depend on the variant. Variant 0 reconciles a journey search request's start date with a newly
 * chosen date. It loads journeys when the request already starts at or after that date and no
 * result exists; otherwise it moves the start date and signals the change. Variant 1 runs only
 * when the displayed route matches the source and no other purchase is pending. It then tracks
 * every listed route and removes every key from a float map except the current route id.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.JourneysResult;

import java.time.OffsetDateTime;
import java.util.List;

public final class JourneyLoadLambda extends SuspendLambda implements Function2 {
    public final int $self;
    public final Object $this_combine;
    public final Object $viewModel;
    public final Object $week;
    public final Object $weight;
    public final Object $year;
    public final Object $yearHeight;

    public JourneyLoadLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Continuation continuation, int i) {
        super(2, continuation);
        this.$self = i;
        this.$this_combine = obj;
        this.$week = obj2;
        this.$viewModel = obj3;
        this.$year = obj4;
        this.$weight = obj5;
        this.$yearHeight = obj6;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$self) {
            case 0:
                // The casts fix the expected types of the captured objects. Other types fail with
                // ClassCastException here or in invokeSuspend.
                return new JourneyLoadLambda((JourneySearchRequest) this.$this_combine, (OffsetDateTime) this.$week, (JourneyContext) this.$viewModel, (Context) this.$year, (Function2) this.$weight, (MutableState2) this.$yearHeight, continuation, 0);
            default:
                return new JourneyLoadLambda((ViewStateHolder) this.$this_combine, (PurchaseState) this.$week, (RouteState) this.$viewModel, (ObjectFloatHashMap) this.$year, (ValueHolder) this.$weight, (ComposableNavigator) this.$yearHeight, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$self) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((JourneyLoadLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                ((JourneyLoadLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = 1;
        switch (this.$self) {
            case 0:
                JourneyContext journeyContext = (JourneyContext) this.$viewModel;
                OffsetDateTime offsetDateTime = (OffsetDateTime) this.$week;
                Coroutines.throwOnFailure(obj);
                JourneySearchRequest journeySearchRequest = (JourneySearchRequest) this.$this_combine;
                // Load path: the start date is set (not MIN), a new date exists and the start is
                // not earlier than it. Journeys are then loaded only if no result is held yet.
                if (!ObjectUtils.equal(journeySearchRequest.getStartDate(), OffsetDateTime.MIN) && offsetDateTime != null && !journeySearchRequest.getStartDate().isBefore(offsetDateTime)) {
                    if (((JourneysResult) journeyContext.journeysResult.getValue()) == null) {
                        journeyContext.loadJourneys((Context) this.$year, true);
                    }
                } else if (offsetDateTime != null) {
                    Function2 function2 = (Function2) this.$weight;
                    MutableState2 mutableState2 = (MutableState2) this.$yearHeight;
                    // i2 ends as 1 only when the old start date is set and earlier than the new
                    // date. Example: a start of MIN gives 0, so function2 is called. A start of
                    // 10:00 with a new date of 12:00 gives 1, so the state flag is set instead.
                    if (ObjectUtils.equal(journeySearchRequest.getStartDate(), OffsetDateTime.MIN) || !journeySearchRequest.getStartDate().isBefore(offsetDateTime)) {
                        i2 = 0;
                    }
                    // The comparison above reads the old start date, so it must run before this
                    // update. function2 then receives the request already holding the new date.
                    journeySearchRequest.setStartDate(offsetDateTime);
                    if (i2 != 0) {
                        mutableState2.setValue(Boolean.TRUE);
                    } else {
                        function2.invoke(journeySearchRequest, offsetDateTime);
                    }
                }
                return unit;
            default:
                Coroutines.throwOnFailure(obj);
                ViewStateHolder viewStateHolder = (ViewStateHolder) this.$this_combine;
                // Proceed only when the source's latest value equals the loading value, and either
                // nothing is pending or the loading value equals the captured route.
                if (ObjectUtils.equal(viewStateHolder.source.latestValue(), viewStateHolder.loading.getValue()) && (((PurchaseState) this.$week).pending.getValue() == null || ObjectUtils.equal(viewStateHolder.loading.getValue(), (RouteState) this.$viewModel))) {
                    List<RouteState> routeStates = (List<RouteState>) ((ValueHolder) this.$weight).getValue();
                    ComposableNavigator composableNavigator = (ComposableNavigator) this.$yearHeight;
                    for (RouteState routeState : routeStates) {
                        composableNavigator.sink().track(routeState);
                    }
                    ObjectFloatHashMap objectFloatHashMap = (ObjectFloatHashMap) this.$year;
                    long[] metadata = objectFloatHashMap.metadata;
                    int length = metadata.length - 2;
                    // Drop every entry whose key is not the id of the current route.
                    if (length >= 0) {
                        int i3 = 0;
                        while (true) {
                            long j = metadata[i3];
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                int i4 = 8 - ((~(i3 - length)) >>> 31);
                                for (int i5 = 0; i5 < i4; i5++) {
                                    // Only slots whose metadata byte is below 128 hold entries.
                                    // Each key is compared with the id of the loading route, which
                                    // is read again for every entry.
                                    if ((j & 255) < 128) {
                                        int index = (i3 << 3) + i5;
                                        Object element = objectFloatHashMap.keys[index];
                                        float f = objectFloatHashMap.values[index];
                                        if (!ObjectUtils.equal((String) element, ((RouteState) viewStateHolder.loading.getValue()).id)) {
                                            // Removal is done in place: size drops by one, the
                                            // slot's metadata byte is rewritten and the key is
                                            // nulled. The float value is left in its array.
                                            objectFloatHashMap.size--;
                                            long[] metadata2 = objectFloatHashMap.metadata;
                                            int capacity = objectFloatHashMap.capacity;
                                            int i6 = index >> 3;
                                            // i7 is the bit offset of the slot's byte within its
                                            // long, so index 3 gives bit 24. For capacity 15,
                                            // index 3 lies in long 0, and the second write goes to
                                            // long (((3-7)&15) + 7) >> 3 = 19 >> 3 = 2.
                                            int i7 = (index & 7) << 3;
                                            // Mark the slot as deleted, mirroring the cloned trailing group.
                                            metadata2[(index - 7 & capacity) + (capacity & 7) >> 3] = metadata2[i6] = metadata2[i6] & ~(255L << i7) | 254L << i7;
                                            objectFloatHashMap.keys[index] = null;
                                        }
                                    }
                                    j >>= 8;
                                }
                                // i4 is 7 only for the final group, so the body returns once that
                                // group is scanned. The i3 == length check covers the case where
                                // the mask test skips that group.
                                if (i4 != 8) {
                                    return unit;
                                }
                            }
                            if (i3 == length) {
                                return unit;
                            }
                            i3++;
                        }
                    }
                }
                return unit;
        }
    }
}
