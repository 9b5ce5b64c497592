/*
 * Renders one of five composable bodies, chosen by variant, from five untyped slots whose meaning
 * depends on that variant, plus an enabled flag. Each body casts its slots, runs only when the
 * composer's shouldExecute agrees, otherwise skips to the group end, and returns Unit. Variants 0
 * and 1 wrap content lambdas in cards; 2 and 3 filter the trip's passengers by traveler or belong
 * type and show a counter row; the default lists products for an offer. Callbacks are cached in
 * the composer's remembered values so they survive recomposition.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.checkin.PaymentState;
import dk.valviza.nda.repo.model.checkin.ProductSummary;
import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.offer.BelongType;
import dk.valviza.nda.repo.model.offer.Offer;
import dk.valviza.nda.repo.model.offer.ReservationOfferPart;
import dk.valviza.nda.repo.model.offer.TravelerType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class PassengerComposable implements ComposeFunction3 {
    /**
     * 0 and 1 build cards, 2 a traveler-type row, 3 a belong-type row, and any other value the
     * product list.
     */
    public final int variant;
    /**
     * Passed on to the content in every variant; in variant 3 it is also combined with the type
     * match.
     */
    public final boolean enabled;
    /**
     * Slot contents differ per variant; invoke casts each to the type its variant expects, so a
     * wrong type fails there with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General constructor; the caller must fill the slots in the order the chosen variant casts
     * them.
     */
    public PassengerComposable(int variant, Object first, Object second, Object third, Object fourth, Object fifth, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        EmptyMarker empty = ComposerCache.EMPTY;
        Unit unit = Unit.INSTANCE;
        boolean defaultFlag = false;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    ProductSummary productSummary = (ProductSummary) first;
                    Context context = (Context) second;
                    PaymentState paymentState = (PaymentState) third;
                    CheckInPaymentViewModel viewModel = (CheckInPaymentViewModel) fourth;
                    String text = (String) fifth;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass throws NullPointerException for a null scope before anything is
                    // drawn.
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
                        // Start, end and bottom padding share one dimension resource; top uses
                        // another.
                        float startPadding = EpicenterCallback.dimensionResource(2131166255, composer);
                        float endPadding = EpicenterCallback.dimensionResource(2131166255, composer);
                        float bottomPadding = EpicenterCallback.dimensionResource(2131166255, composer);
                        float topPadding = EpicenterCallback.dimensionResource(2131166264, composer);
                        // The card content is a ReceiptComposable over the slots and enabled, kept
                        // by rememberRetainedState under a fixed key.
                        CardSurface.Card(PaddingModifiers.padding(ModifierCompanion.INSTANCE, startPadding, topPadding, endPadding, bottomPadding).then(ColumnLayout.DEFAULT), null, false, false,
                                ComposableLambdaHelper.rememberRetainedState(-1573534647, new ReceiptComposable(enabled, productSummary, context, paymentState, viewModel, text), composer), composer, 24576, 14);
                    } else {
                        // Lets the composer skip this group's content when shouldExecute declines.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function0 function0 = (Function0) first;
                    StateHolder firstState = (StateHolder) second;
                    UiState uiState = (UiState) third;
                    StateHolder secondState = (StateHolder) fourth;
                    StateHolder thirdState = (StateHolder) fifth;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        float topSpacing = EpicenterCallback.dimensionResource(2131166255, composer);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // A padded box goes above the card and another below it, with different
                        // top spacing resources, and a divider comes last.
                        CountDownTimer.ColoredBox(composer, PaddingModifiers.paddingWithDefaults(modifier, 0.0F, topSpacing, 0.0F, 0.0F, 13));
                        // The card content is a PassengerLambda over the five slots and enabled.
                        CardSurface.Card(null, null, false, false, ComposableLambdaHelper.rememberRetainedState(-1973332006, new PassengerLambda(enabled, function0, firstState, uiState, secondState, thirdState), composer), composer,
                                24576, 15);
                        CountDownTimer.ColoredBox(composer, PaddingModifiers.paddingWithDefaults(modifier, 0.0F, EpicenterCallback.dimensionResource(2131166264, composer), 0.0F, 0.0F, 13));
                        SectionDivider.render(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    TripStore tripStore = (TripStore) first;
                    TravelerType travelerType = (TravelerType) third;
                    Context context = (Context) second;
                    Counter2 counter2 = (Counter2) fourth;
                    StateHolder stateHolder = (StateHolder) fifth;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Keeps only passengers of the requested traveler type, in store order.
                        ArrayList passengers = new ArrayList<>();
                        ListIterator iterator = tripStore.listIterator();
                        while (true) {
                            TripStoreIterator storeIterator = (TripStoreIterator) iterator;
                            if (!storeIterator.hasNext()) {
                                break;
                            }
                            Object passenger = storeIterator.next();
                            if (((AnonymousPassengerSpecification) passenger).getTravelerType() == travelerType) {
                                passengers.add(passenger);
                            }
                        }
                        String label;
                        // The plural label is used only for more than one match; zero or one match
                        // uses the singular.
                        if (passengers.size() > 1) {
                            label = PassengerHelper2.getTravelerLabelPlural(travelerType, context);
                        } else {
                            label = PassengerHelper2.getTravelerLabelSingular(travelerType, context);
                        }
                        TravelerType childType = TravelerType.TT_CHILD_0_11;
                        String hint;
                        // Only the 0-11 child type gets a hint string; other types open and close
                        // an empty group and pass a null hint.
                        if (travelerType == childType) {
                            hint = StringConcat.stringResource(composer, -1939432853, 2131953737, composer, false);
                        } else {
                            composer.startGroup(7201853);
                            composer.endGroup(false);
                            hint = null;
                        }
                        // Both child types use the child reduction list, every other type the
                        // general one.
                        List reductionTypes = ListUtils.listOf(new TravelerType[]{childType, TravelerType.TT_CHILD_12_15}).contains(travelerType)
                                ? ChildPassengerTypes.reductionTypes : PassengerTypes.reductionTypes;
                        // The label is split on spaces into its first word and the rest: "a b c"
                        // gives "a" and "b c", while a one-word label gives a null remainder.
                        String firstWord = (String) StringUtils.split(label, new String[]{" "}, 0, 6).get(0);
                        List words = StringUtils.split(label, new String[]{" "}, 0, 6);
                        // the rest of the label after its first word, if any
                        String remainder;
                        if (words.size() == 1) {
                            remainder = null;
                        } else {
                            String head = (String) words.get(0);
                            ArrayList rest = new ArrayList<>();
                            Iterator wordIterator = words.iterator();
                            while (wordIterator.hasNext()) {
                                Object word = wordIterator.next();
                                // Every word equal to the first is dropped, not just the first
                                // position, so "a b a" leaves "b".
                                if (!ObjectUtils.areEqual((String) word, head)) {
                                    rest.add(word);
                                }
                            }
                            remainder = CollectionUtils.joinToString(rest, " ", null, null, new StringMapper(7), 30);
                        }
                        String value = travelerType.getValue();
                        // The type action is rebuilt when the traveler type's ordinal changes or
                        // nothing is remembered yet.
                        boolean typeChanged = composer.changed(travelerType.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (typeChanged || remembered == empty) {
                            remembered = new TypedListAction(23, tripStore, travelerType);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 typeAction = (Function0) remembered;
                        // Built anew on every composition.
                        ActionRunner2 actionRunner2 = new ActionRunner2(tripStore, travelerType, counter2, 10);
                        Object rememberedCallback = composer.rememberedValue();
                        // The list callback and the state setter are created only on first
                        // composition, so they keep the store and state holder seen then;
                        // remembered values are matched by position, so the three reads must keep
                        // this order.
                        if (rememberedCallback == empty) {
                            rememberedCallback = new ListCallback(8, tripStore);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        SuspendFunction2 suspendFunction2 = (SuspendFunction2) rememberedCallback;
                        Object rememberedSetter = composer.rememberedValue();
                        if (rememberedSetter == empty) {
                            rememberedSetter = new BooleanStateSetter(stateHolder, 3);
                            composer.updateRememberedValue(rememberedSetter);
                        }
                        Function0 stateSetter = (Function0) rememberedSetter;
                        // The row gets the filtered passengers, reduction types, split label, type
                        // value, enabled flag and the callbacks, and HeaderContent follows with a
                        // dimension resource.
                        SearchRecordRow.PassengerListScreen(passengers, reductionTypes, firstWord, remainder, value, enabled, typeAction, actionRunner2, suspendFunction2, hint, stateSetter, composer, 100663296);
                        ComposableLambdaHelper.HeaderContent(2131166283, 0, composer);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 3:
                {
                    BelongType selectedType = (BelongType) first;
                    BelongType belongType = (BelongType) third;
                    TripStore tripStore = (TripStore) fourth;
                    Context context = (Context) second;
                    Counter2 counter2 = (Counter2) fifth;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        boolean matches;
                        // A null selected type matches any belong type; otherwise it must equal
                        // this row's type.
                        if (selectedType != null && selectedType != belongType) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                        ArrayList passengers = new ArrayList<>();
                        ListIterator iterator = tripStore.listIterator();
                        while (true) {
                            TripStoreIterator storeIterator = (TripStoreIterator) iterator;
                            if (!storeIterator.hasNext()) {
                                break;
                            }
                            Object passenger = storeIterator.next();
                            // Keeps only passengers whose belong type equals this row's.
                            if (((AnonymousPassengerSpecification) passenger).getBelongType() == belongType) {
                                passengers.add(passenger);
                            }
                        }
                        List belongTypes = PassengerHelper2.belongTypes;
                        // getClass throws NullPointerException for a null belong type before the
                        // switch.
                        belongType.getClass();
                        int icon;
                        // Bicycle and tricycle share an icon while pram and wheelchair each have
                        // their own; any other belong type reaches noWhenBranchMatched and returns
                        // null instead of Unit.
                        switch (belongType) {
                            case BT_PRAM:
                                icon = 2131231004;
                                break;
                            case BT_BICYCLE:
                            case BT_TRICYCLE:
                                icon = 2131230911;
                                break;
                            case BT_WHEELCHAIR:
                                icon = 2131231049;
                                break;
                            default:
                                Errors.noWhenBranchMatched();
                                return null;
                        }
                        String label = PassengerHelper2.getBelongLabelSingular(belongType, context);
                        String value = belongType.getValue();
                        // The row is active only when enabled and matching: selecting BT_PRAM
                        // makes a BT_WHEELCHAIR row inactive even when enabled is true.
                        boolean active = enabled && matches;
                        boolean typeChanged = composer.changed(belongType.ordinal());
                        Object remembered = composer.rememberedValue();
                        // The type action is rebuilt when the belong type's ordinal changes or
                        // nothing is remembered yet.
                        if (typeChanged || remembered == empty) {
                            remembered = new TypedListAction(24, tripStore, belongType);
                            composer.updateRememberedValue(remembered);
                        }
                        SearchRecordRow.PassengerCounter(matches, passengers, icon, label, value, active, (Function0) remembered, new ActionRunner2(tripStore, belongType, counter2, 11), composer, 24576);
                        ComposableLambdaHelper.HeaderContent(2131166283, 0, composer);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    Offer offer = (Offer) first;
                    ArrayList products = (ArrayList) second;
                    ReadableState countState = (ReadableState) third;
                    BookingFulfillmentViewModel bookingFulfillmentViewModel = (BookingFulfillmentViewModel) fourth;
                    ReadableState partState = (ReadableState) fifth;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposableLambdaHelper.HeaderContent(2131166284, 0, composer);
                        // Both states are read during composition, giving the current offer part
                        // and the product count.
                        ReservationOfferPart part = (ReservationOfferPart) partState.getValue();
                        int count = ((Number) countState.getValue()).intValue();
                        // The callback is rebuilt on first composition or when the count state
                        // object or the view model instance changes; the bitwise OR evaluates both
                        // checks, so each records its comparison.
                        boolean inputsChanged = composer.changedObject(countState) | composer.changedInstance(bookingFulfillmentViewModel);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new ViewModelCallback(6, bookingFulfillmentViewModel, countState);
                            composer.updateRememberedValue(remembered);
                        }
                        SuspendFunction2 callback = (SuspendFunction2) remembered;
                        // Enabled, the offer, the product list, the part, the count and the
                        // callback go to showProductList.
                        TicketComposables2.showProductList(enabled, offer, products, part, count, callback, composer, 24576);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes variant 3 and puts the context in the second slot and the belong type in the third,
     * matching the casts in invoke.
     */
    public PassengerComposable(BelongType selectedType, BelongType belongType, TripStore tripStore, Context context, boolean enabled, Counter2 counter2) {
        this.variant = 3;
        this.first = selectedType;
        this.third = belongType;
        this.fourth = tripStore;
        this.second = context;
        this.enabled = enabled;
        this.fifth = counter2;
    }

    /**
     * Fixes variant 2; the traveler type goes in the third slot and the context in the second, as
     * invoke expects.
     */
    public PassengerComposable(TripStore tripStore, TravelerType travelerType, Context context, boolean enabled, Counter2 counter2, StateHolder stateHolder) {
        this.variant = 2;
        this.first = tripStore;
        this.third = travelerType;
        this.second = context;
        this.enabled = enabled;
        this.fourth = counter2;
        this.fifth = stateHolder;
    }
}
