/*
 * Renders one of three composable bodies in g, picked by which constructor built the object. Kind
 * 0 draws a titled list of SearchRecordItem rows with counter callbacks, then an action row. Kind
 * 1 draws one journey search entry, or nothing when its origin or destination is missing. Kind 2
 * draws one passenger count row for a single passenger type. The fields primary, secondary,
 * callback and state are shared by all kinds, holding different types in each, and g casts them
 * back according to kind. Callbacks are remembered through the composer's L and i0 calls so they
 * are only rebuilt when their inputs change.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.persistency.entity.JourneySearchRecord;
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.PassengerRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * g takes a scope, a composer and an Integer of flags; the scope is cast but not used in any
 * branch.
 */
public final class SearchResultsContent implements rh3 {
    // Selects which of the three composable bodies g renders
    public final int kind;
    public final Object primary;
    public final int index;
    public final Object secondary;
    public final Object callback;
    public final Object state;

    /**
     * Kind 0: primary holds the list wrapper, secondary the one-argument callback, callback the
     * no-argument callback, and state the shared counter.
     */
    public SearchResultsContent(List2 primary, bh3 secondary, zg3 callback, int index, IntValue state) {
        kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.index = index;
        this.state = state;
    }

    /**
     * Kind 1: primary holds the search record with its relations, secondary the current request,
     * and state a further callback holder.
     */
    public SearchResultsContent(JourneySearchWithRelations primary, int index, JourneySearchRequest secondary, zg3 callback, dr5 state) {
        kind = 1;
        this.primary = primary;
        this.index = index;
        this.secondary = secondary;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Kind 2: primary holds the passenger requests, secondary the type this row shows, callback a
     * Context for the label, and state the shared IntValue.
     */
    public SearchResultsContent(ArrayList primary, PassengerRequest.Type secondary, Context callback, IntValue state, int index) {
        kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        int kind = this.kind;
        pl9 unit = pl9.a;
        ns3 empty = ComposerCache.EMPTY;
        Object state = this.state;
        Object callback = this.callback;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                {
                    List2 list2 = (List2) primary;
                    List list = list2.items;
                    bh3 function1 = (bh3) secondary;
                    zg3 function0 = (zg3) callback;
                    IntValue intValue = (IntValue) state;
                    ColumnScope2 scope = (ColumnScope2) o;
                    ck3 composer = (ck3) o1;
                    int intValue2 = (Integer) o2;
                    // The body is skipped only when the flags masked with 17 equal 16 and O also
                    // allows it; otherwise R runs instead.
                    if (composer.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                        TextCard.label(null, StringResources.stringResource(2131953742, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdas.spacer(2131166255, 0, composer);
                        // Y with a fixed key and the later p(false) bracket the loop, so the
                        // variable number of rows sits between a matching pair.
                        composer.Y(1320596539);
                        Iterator iterator = list.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextPosition = position + 1;
                            // position starts at 0 and only grows, so it turns negative only once
                            // an int overflow wraps it, and then the loop stops by throwing.
                            if (position >= 0) {
                                SearchRecordItem searchRecordItem = (SearchRecordItem) next;
                                String format = PriceFormatter.format(searchRecordItem.place, 1);
                                String label = searchRecordItem.label;
                                int total = searchRecordItem.total;
                                // Every row reads the same shared counter, so all rows show the
                                // same current value.
                                int current = intValue.get();
                                boolean selected = searchRecordItem.selected;
                                String value = searchRecordItem.place.getValue();
                                boolean changed = composer.h(searchRecordItem);
                                Object rememberedValue = composer.L();
                                if (changed || rememberedValue == empty) {
                                    // The two adjusters differ only in their last argument, 0 or
                                    // 1, and are stored in separate remembered slots keyed on the
                                    // item, so each row's pair is rebuilt when that item changes.
                                    rememberedValue = new CounterAdjuster(searchRecordItem, intValue, 0);
                                    composer.i0(rememberedValue);
                                }
                                zg3 function02 = (zg3) rememberedValue;
                                boolean changed2 = composer.h(searchRecordItem);
                                Object rememberedValue2 = composer.L();
                                if (changed2 || rememberedValue2 == empty) {
                                    rememberedValue2 = new CounterAdjuster(searchRecordItem, intValue, 1);
                                    composer.i0(rememberedValue2);
                                }
                                zg3 function03 = (zg3) rememberedValue2;
                                SearchRecordRow.Row(format, label, total, current, this.index, selected, value, function02, function03, composer, 0);
                                // A different spacer follows the last row. With three items,
                                // lastIndex is 2, so rows 0 and 1 get 2131166255 and row 2 gets
                                // 2131166264.
                                ComposableLambdas.spacer(position == ArrayHelper.lastIndex(list) ? 2131166264 : 2131166255, 0, composer);
                                position = nextPosition;
                            } else {
                                ArrayHelper.throwIndexOverflow();
                                throw null;
                            }
                        }
                        composer.p(false);
                        String stringResource = StringResources.stringResource(2131952264, composer);
                        // All three checks are joined with |, so each runs every time and the
                        // composer calls keep a fixed order.
                        boolean changedInstance = composer.f(function1) | composer.h(list2) | composer.f(function0);
                        Object rememberedValue3 = composer.L();
                        if (changedInstance || rememberedValue3 == empty) {
                            rememberedValue3 = new StateMachineTask(function1, list2, function0, 5);
                            composer.i0(rememberedValue3);
                        }
                        // The action row gets the string resource and the remembered
                        // StateMachineTask, which captures both callbacks and the list wrapper.
                        ParcelWriter.actionRow(null, stringResource, false, null, 0L, (zg3) rememberedValue3, composer, 0, 29);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    JourneySearchWithRelations journeySearchWithRelations = (JourneySearchWithRelations) primary;
                    JourneySearchRequest journeySearchRequest = (JourneySearchRequest) secondary;
                    zg3 function04 = (zg3) callback;
                    dr5 function2 = (dr5) state;
                    ItemScope scope = (ItemScope) o;
                    ck3 composer2 = (ck3) o1;
                    int intValue3 = (Integer) o2;
                    if (composer2.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                        JourneySearchRecord journeySearchRecord = journeySearchWithRelations.getJourneySearchRecord();
                        // The prefix depends on the favorite flag. For example, a favorite at
                        // index 3 becomes "FAVORITE_SEARCH_ELEMENT_3" and a recent one
                        // "RECENT_SEARCH_ELEMENT_3"; Arrays.copyOf just supplies the single format
                        // argument.
                        String format2 = String.format(journeySearchRecord.isFavorite() ? "FAVORITE_SEARCH_ELEMENT_%s" : "RECENT_SEARCH_ELEMENT_%s", Arrays.copyOf(new Object[]{Integer.valueOf(this.index)}, 1));
                        // A record missing origin or destination draws nothing, but it still emits
                        // a Y/p(false) pair under its own key, so both branches leave the same
                        // bracket shape.
                        if (journeySearchRecord.getOrigin() == null || journeySearchRecord.getDestination() == null) {
                            composer2.Y(1715809104);
                            composer2.p(false);
                        } else {
                            composer2.Y(1714664553);
                            // The identifier string built above is applied to the base modifier
                            // through TextCard.textModifier.
                            mn5 tagged = TextCard.textModifier(jn5.s, format2);
                            String origin = journeySearchRecord.getOrigin();
                            String destination = journeySearchRecord.getDestination();
                            boolean isFavorite = journeySearchRecord.isFavorite();
                            // The first callback is rebuilt when the record, the request or the
                            // callback changes, and captures all three.
                            boolean changedInstance2 = composer2.h(journeySearchWithRelations) | composer2.h(journeySearchRequest) | composer2.f(function04);
                            Object rememberedValue4 = composer2.L();
                            if (changedInstance2 || rememberedValue4 == empty) {
                                StateMachineTask stateMachineTask = new StateMachineTask(journeySearchWithRelations, journeySearchRequest, function04, 20);
                                composer2.i0(stateMachineTask);
                                rememberedValue4 = stateMachineTask;
                            }
                            zg3 function05 = (zg3) rememberedValue4;
                            // The second callback is keyed only on the state holder and the
                            // record, so a change to the request alone does not rebuild it.
                            boolean changedInstance3 = composer2.h(function2) | composer2.h(journeySearchWithRelations);
                            Object rememberedValue5 = composer2.L();
                            if (changedInstance3 || rememberedValue5 == empty) {
                                rememberedValue5 = new TaskRunner(20, function2, journeySearchWithRelations);
                                composer2.i0(rememberedValue5);
                            }
                            JourneyComposables.ShowJourneyItem(tagged, origin, destination, isFavorite, function05, (zg3) rememberedValue5, composer2, 0);
                            composer2.p(false);
                        }
                    } else {
                        composer2.R();
                    }
                    return unit;
                }
            default:
                {
                    ArrayList arrayList = (ArrayList) primary;
                    PassengerRequest.Type type = (PassengerRequest.Type) secondary;
                    Context context = (Context) callback;
                    IntValue intValue4 = (IntValue) state;
                    ItemScope scope = (ItemScope) o;
                    ck3 composer3 = (ck3) o1;
                    int intValue5 = (Integer) o2;
                    if (composer3.O(intValue5 & 1, (intValue5 & 17) != 16)) {
                        k57 found = new k57();
                        Object rememberedValue6 = composer3.L();
                        // The holder is remembered with no keys and starts at 0, so it survives
                        // recomposition and only changes when a request below matches.
                        if (rememberedValue6 == empty) {
                            rememberedValue6 = new IntValue(0);
                            composer3.i0(rememberedValue6);
                        }
                        IntValue intValue6 = (IntValue) rememberedValue6;
                        // Sets the remembered holder to the count of the request of the matching
                        // type; found marks that one matched.
                        Iterator it = arrayList.iterator();
                        // When several requests share the type, the last one wins: requests (T,2),
                        // (U,1), (T,3) with type T leave the holder at 3. With no match, the
                        // holder keeps its previous value.
                        while (it.hasNext()) {
                            PassengerRequest passengerRequest = (PassengerRequest) it.next();
                            if (passengerRequest.getType() == type) {
                                intValue6.setValue(passengerRequest.getCount());
                                found.s = true;
                            }
                        }
                        // The callback is keyed on the list and on the type's ordinal; the two
                        // IntValue holders it captures are not part of the key.
                        boolean changedInstance4 = composer3.h(arrayList) | composer3.d(type.ordinal());
                        Object rememberedValue7 = composer3.L();
                        if (changedInstance4 || rememberedValue7 == empty) {
                            Callback4 callback4 = new Callback4(arrayList, intValue4, type, intValue6, 1);
                            composer3.i0(callback4);
                            rememberedValue7 = callback4;
                        }
                        zg3 function06 = (zg3) rememberedValue7;
                        // This task is created anew on each composition rather than remembered,
                        // and it captures the found flag from this pass.
                        ApiCallTask apiCallTask = new ApiCallTask(found, arrayList, type, intValue4, intValue6, 9);
                        // The label, the row count and the shared total are all read after the
                        // loop, so they reflect the matched request's count.
                        PassengerComposables.PassengerCountRow(PassengerHelper.passengerLabel(type, context, intValue6.get()), intValue6.get(), intValue4.get(), this.index, function06, apiCallTask, composer3, 0);
                        float dimensionResource = Coroutines.dimensionResource(2131166272, composer3);
                        // The vertical gap is added as top padding on a spacer placed after the
                        // row.
                        CoroutineLauncher2.spacer(composer3, ModifierKt.padding(jn5.s, 0.0f, dimensionResource, 0.0f, 0.0f, 13));
                    } else {
                        composer3.R();
                    }
                    return unit;
                }
        }
    }
}
