/*
 * Packs many small callbacks into one class. Three captured values plus a kind number select, in
 * invoke, which of thirty branches runs: kinds 0 to 28 each have a case, and any other kind falls
 * to the default branch. Most branches treat obj as the composer and obj2 as an Integer of changed
 * flags, cast the captured values and call a single composable. Kind 7 instead applies a float
 * position through a scroll controller, and kind 12 applies a drag step to a session. The
 * constructor used decides which captured value lands in secondArg and which in thirdArg, and each
 * branch reads them back in that layout.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.auth.AuthState;
import dk.valviza.nda.core.settings.SettingsComposables;
import dk.valviza.nda.core.settings.SettingsDestinations;
import dk.valviza.nda.core.settings.SettingsNavigator;
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem;
import dk.valviza.nda.repo.model.checkin.ProductSummaryEntry;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.offer.BookingSummaryItem;
import dk.valviza.nda.repo.model.offer.CompartmentZoneType;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.PaymentMethod;
import dk.valviza.nda.repo.model.order.Ticket;
import dk.valviza.nda.repo.model.search.LocationRequest;
import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup;

import java.util.ArrayList;
import java.util.List;

public final class ComposeContentLambda3 implements SuspendFunction2 {
    /**
     * The kind is fixed at construction, so an instance runs the same branch on every invoke.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Builds the kind-23 callback: the list goes to firstArg, the index state to thirdArg and the
     * callback to secondArg, which is the layout case 23 reads.
     */
    public ComposeContentLambda3(List list, IntValue intValue, Action1 function1) {
        this.kind = 23;
        this.firstArg = list;
        this.thirdArg = intValue;
        this.secondArg = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int arguments = this.kind;
        // EMPTY is what rememberedValue returns before anything is stored in that slot; branches 9
        // and 23 compare against it to build their remembered handlers the first time.
        EmptyMarker atomicRef = ComposerCache.EMPTY;
        // Stays false; only branch 9 passes it on.
        boolean useRobustMode = false;
        VoidResult unit = VoidResult.INSTANCE;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;

        switch (arguments) {
            case 0:
                PaymentViewModel viewModel1 = (PaymentViewModel) firstArg;
                Action1 function12 = (Action1) secondArg;
                Action0 function02 = (Action0) thirdArg;
                UiComposer composer1 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Pattern shared by most kinds: the Integer in obj2 is only checked to be a
                // non-null Integer and is then ignored, and the callee gets flags from
                // interleaveBits with a fixed constant instead of the caller's flags.
                CoroutineUtils.paymentContent(viewModel1, function12, function02, composer1, TicketComposables2.interleaveBits(1));
                return unit;
            case 1:
                PaymentViewModel viewModel2 = (PaymentViewModel) firstArg;
                // Here thirdArg is passed before secondArg. Kinds 1, 2, 3, 6, 8, 22, 24 and the
                // default branch hand the callee thirdArg first, so a constructor that swaps the
                // two slots changes which value goes where.
                Action0 action1 = (Action0) thirdArg;
                Action0 action2 = (Action0) secondArg;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                StringResources.paymentOptions(viewModel2, action1, action2, composer2, TicketComposables2.interleaveBits(1));
                return unit;
            case 2:
                PaymentMethodItem paymentMethodItem = (PaymentMethodItem) firstArg;
                Action0 action3 = (Action0) thirdArg;
                Action0 action4 = (Action0) secondArg;
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                PaymentMethodItemViews.paymentMethodItemRow(paymentMethodItem, action3, action4, composer3, TicketComposables2.interleaveBits(1));
                return unit;
            case 3:
                PaymentMethod paymentMethod = (PaymentMethod) firstArg;
                Action0 action5 = (Action0) thirdArg;
                Action0 action6 = (Action0) secondArg;
                UiComposer composer4 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                PaymentMethodViews.paymentMethodRow(paymentMethod, action5, action6, composer4, TicketComposables2.interleaveBits(1));
                return unit;
            case 4:
                String group1 = (String) firstArg;
                Journey journey = (Journey) secondArg;
                String value1 = (String) thirdArg;
                UiComposer composer5 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ProductCategoryHelper.journeyHeader(group1, journey, value1, composer5, TicketComposables2.interleaveBits(1));
                return unit;
            case 5:
                Context context1 = (Context) firstArg;
                Ticket ticket1 = (Ticket) secondArg;
                List list1 = (List) thirdArg;
                UiComposer composer6 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                TicketDetailsComposablesKt.ticketDetails(context1, ticket1, list1, composer6, TicketComposables2.interleaveBits(1));
                return unit;
            case 6:
                ColorPickerState colorPickerState = (ColorPickerState) firstArg;
                Action0 action7 = (Action0) thirdArg;
                Action0 action8 = (Action0) secondArg;
                UiComposer composer7 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ButtonColorsKey.colorPicker(colorPickerState, action7, action8, composer7, TicketComposables2.interleaveBits(1));
                return unit;
            case 7:
                StateValue stateValue = (StateValue) firstArg;
                SliderController sliderController1 = (SliderController) secondArg;
                OverscrollController overscrollController1 = (OverscrollController) thirdArg;
                // obj holds the new float position; the second Float in obj2 is unboxed and
                // dropped.
                float floatValue1 = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                // Only the difference from the last applied position is dispatched: with
                // stateValue.value at 10 and obj at 25, the delta of 15 is converted to an offset
                // and oriented by applyDirection before the scroll.
                long flingVelocity1 = sliderController1.applyDirection(sliderController1.toOffset(floatValue1 - stateValue.value));
                SliderController scrollController = overscrollController1.controller;
                // The controller reached through the overscroll controller performs the scroll
                // with its own scroll scope and the value 1; its result is mapped back through
                // restoreDirection.
                long flingVelocityAvailable = scrollController.dispatchScroll(scrollController.scrollScope, flingVelocity1, 1);
                long consumedVelocity1 = sliderController1.restoreDirection(flingVelocityAvailable);
                // stateValue.value advances only by what the scroll returned, converted back to a
                // float. In the example above it reaches 25 only if the full 15 comes back; any
                // remainder becomes part of the difference on the next call.
                stateValue.value += sliderController1.toFloat(consumedVelocity1);
                return unit;
            case 8:
                Modifier2 navArgModifier = (Modifier2) firstArg;
                List list2 = (List) thirdArg;
                Action1 function13 = (Action1) secondArg;
                UiComposer composer8 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                BundleUtils.optionList(navArgModifier, list2, function13, composer8, TicketComposables2.interleaveBits(1));
                return unit;
            case 9:
                PurchaseState purchaseState2 = (PurchaseState) firstArg;
                SettingsNavigator settingsNavigator2 = (SettingsNavigator) secondArg;
                Action0 action9 = (Action0) thirdArg;
                UiComposer composer9 = (UiComposer) obj;
                int intValue1 = ((Integer) obj2).intValue();
                // Unlike most branches, this one reads the flags: the second argument to
                // shouldExecute is false only when the low two bits equal 2, as with flags 2 or 6,
                // and true for 0, 1 or 3.
                if (composer9.shouldExecute(intValue1 & 1, (intValue1 & 3) != 2)) {
                    // The route is built fresh each time the body runs and is not remembered.
                    SettingsDestinations.SettingsRoute settingsRoute1 = new SettingsDestinations.SettingsRoute(null, 1, null);

                    // The handler is rebuilt when the navigator, the action or the purchase state
                    // changes, or while the slot still holds EMPTY; the | operators make all three
                    // checks run every time.
                    boolean recompositionFlag1 = composer9.changedInstance(settingsNavigator2) | composer9.changed(action9) | composer9.changedInstance(purchaseState2);
                    Object settingsAction1 = composer9.rememberedValue();
                    if (recompositionFlag1 || settingsAction1 == atomicRef) {
                        MultiActionFunction clickHandler = new MultiActionFunction(settingsNavigator2, action9, purchaseState2, useRobustMode, 28);
                        composer9.updateRememberedValue(clickHandler);
                        settingsAction1 = clickHandler;
                    }
                    // The remembered handler is the only callback passed; the other optional
                    // arguments are left null.
                    IconFactory.navigationHost(purchaseState2, settingsRoute1, null, null, null, null, null, null, null, (Action1) settingsAction1, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                AuthSessionHolder authSessionHolder = (AuthSessionHolder) firstArg;
                SettingsNavigator settingsNavigator1 = (SettingsNavigator) secondArg;
                Action0 action10 = (Action0) thirdArg;
                UiComposer composer10 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                SettingsComposables.settingsContent(authSessionHolder, settingsNavigator1, action10, composer10, TicketComposables2.interleaveBits(65));
                return unit;
            case 11:
                AuthState authState = (AuthState) firstArg;
                Action1 function14 = (Action1) secondArg;
                Action0 action11 = (Action0) thirdArg;
                UiComposer composer11 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                SettingsComposables.authSection(authState, function14, action11, composer11, TicketComposables2.interleaveBits(1));
                return unit;
            case 12:
                CounterAdjusterState state1 = (CounterAdjusterState) firstArg;
                OrderCheckInSession session = (OrderCheckInSession) secondArg;
                CounterAdjusterState state2 = (CounterAdjusterState) thirdArg;
                // Kind 12 is not a composable body: obj is a LoopHandle and obj2 a FloatVector
                // holding the latest step.
                LoopHandle loop = (LoopHandle) obj;
                FloatVector floatMapEntry = (FloatVector) obj2;
                // state1 accumulates the steps, and the target is state2 plus that running total,
                // so the session is moved to an absolute position rather than by one step.
                state1.value = FloatVector.plus(state1.value, floatMapEntry.packedValue);
                long newCounterMap = FloatVector.plus(state2.value, state1.value);
                session.updateDragPosition(CursorKind.Cursor, newCounterMap);
                // The handle is consumed, and feedback with code 9 performed, only when the
                // session reports its current position within bounds; an out-of-bounds step still
                // moves the session but leaves the handle unconsumed. A non-null feedback must be
                // a ViewFeedbackPerformer, because it is cast.
                if (session.isWithinBounds(session.currentPosition())) {
                    loop.consume();
                    FeedbackPerformer mutex1 = session.feedback;
                    if (mutex1 != null) {
                        ((ViewFeedbackPerformer) mutex1).perform(9);
                    }
                }
                return unit;
            case 13:
                String paymentTypeId = (String) firstArg;
                String maskedId = (String) secondArg;
                CardActionHandler action12 = (CardActionHandler) thirdArg;
                UiComposer composer12 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                TicketComposables3.paymentCardRow(paymentTypeId, maskedId, action12, composer12, TicketComposables2.interleaveBits(1));
                return unit;
            case 14:
                Delivery payload1 = (Delivery) firstArg;
                ArrowPosition arrowPosition1 = (ArrowPosition) secondArg;
                ComposableLambda2 content1 = (ComposableLambda2) thirdArg;
                UiComposer composer13 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                TicketDetails.deliveryDetails(payload1, arrowPosition1, content1, composer13, TicketComposables2.interleaveBits(1));
                return unit;
            case 15:
                DeliveryTicketView view1 = (DeliveryTicketView) firstArg;
                String description1 = (String) secondArg;
                String guardUrl = (String) thirdArg;
                UiComposer composer14 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Kind 15 calls render on the captured view object instead of a static composable.
                view1.render(description1, guardUrl, composer14, TicketComposables2.interleaveBits(1));
                return unit;
            case 16:
                Context context2 = (Context) firstArg;
                BookingSummaryItem item1 = (BookingSummaryItem) secondArg;
                Action0 action13 = (Action0) thirdArg;
                UiComposer composer15 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                TicketCards.bookingSummaryCard(context2, item1, action13, composer15, TicketComposables2.interleaveBits(1));
                return unit;
            case 17:
                Context context3 = (Context) firstArg;
                ProductSummaryEntry summaryEntry1 = (ProductSummaryEntry) secondArg;
                Action0 action14 = (Action0) thirdArg;
                UiComposer composer16 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                TicketCards.productSummaryCard(context3, summaryEntry1, action14, composer16, TicketComposables2.interleaveBits(1));
                return unit;
            case 18:
                TicketSource ticketSource1 = (TicketSource) firstArg;
                Modifier2 modifier5 = (Modifier2) secondArg;
                StateSource stateSource1 = (StateSource) thirdArg;
                UiComposer composer17 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The callee takes its parameters in another order: flags and composer first, then
                // the modifier, the state source and the ticket source, the reverse of how they
                // are captured.
                StateMapper.stateContent(TicketComposables2.interleaveBits(1), composer17, modifier5, stateSource1, ticketSource1);
                return unit;
            case 19:
                ScreenNavigator screenNavigator1 = (ScreenNavigator) firstArg;
                StyleHolder styleHolder = (StyleHolder) secondArg;
                ComposableLambda2 content2 = (ComposableLambda2) thirdArg;
                UiComposer composer18 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                RenderStyles.RenderSection(screenNavigator1, styleHolder, content2, composer18, TicketComposables2.interleaveBits(457));
                return unit;
            case 20:
                TicketStatusState ticketStatusState1 = (TicketStatusState) firstArg;
                NavigationState navigationState1 = (NavigationState) secondArg;
                Action0 action15 = (Action0) thirdArg;
                UiComposer composer19 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ArrayHelper.ticketStatus(ticketStatusState1, navigationState1, action15, composer19, TicketComposables2.interleaveBits(49));
                return unit;
            case 21:
                LocationRequest fromLocation = (LocationRequest) firstArg;
                LocationRequest toLocation = (LocationRequest) secondArg;
                String trainNumber1 = (String) thirdArg;
                UiComposer composer20 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ViewUtils.routeHeader(fromLocation, toLocation, trainNumber1, composer20, TicketComposables2.interleaveBits(1));
                return unit;
            case 22:
                ScrollTarget scrollTarget2 = (ScrollTarget) firstArg;
                Action0 action16 = (Action0) thirdArg;
                Action0 action17 = (Action0) secondArg;
                UiComposer composer21 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ParcelWriter.scrollTargetContent(scrollTarget2, action16, action17, composer21, TicketComposables2.interleaveBits(1));
                return unit;
            case 23:
                List<MeansOfTransportationGroup> optionGroups = (List) firstArg;
                IntValue tabState = (IntValue) thirdArg;
                Action1 function15 = (Action1) secondArg;
                UiComposer composer22 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same flag test as kind 9.
                if (composer22.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    int index1 = 0;
                    // index1 counts groups from 0; the >= 0 check fails only if the count wraps
                    // past Integer.MAX_VALUE, which ends in throwIndexOverflow.
                    for (Object groupObj : optionGroups) {
                        int groupIndex = index1 + 1;
                        if (index1 >= 0) {
                            MeansOfTransportationGroup optionGroup1 = (MeansOfTransportationGroup) groupObj;
                            long color = CoroutineUtils.colorResource(2131100750, composer22);
                            // A tab is selected when the shared tab state equals its index: with
                            // tabState at 1 and three groups, only the second tab gets isSelected
                            // true.
                            boolean isSelected = tabState.getIntValue() == index1;
                            // Each tab's click handler takes its own remembered slot, keyed on the
                            // tab state, this index, the group list and the callback; a new
                            // TabClickAction is made on first composition or when any of these
                            // changes.
                            boolean recompositionFlag2 = composer22.changed(tabState) | composer22.changedInt(index1) | composer22.changedInstance(optionGroups) | composer22.changed(function15);
                            Object clickHandler3 = composer22.rememberedValue();
                            if (recompositionFlag2 || clickHandler3 == atomicRef) {
                                clickHandler3 = new TabClickAction(index1, optionGroups, function15, tabState);
                                composer22.updateRememberedValue(clickHandler3);
                            }
                            // The two composable lambdas wrap the same group, index and tab state
                            // and differ only in their last argument, 0 versus 1.
                            TabItems.tab(isSelected, (Action0) clickHandler3, null, false, ComposableLambdaHelper.composableLambda(-536914967, new TabContentLambda(optionGroup1, index1, tabState, 0), composer22), ComposableLambdaHelper.composableLambda(97384042, new TabContentLambda(optionGroup1, index1, tabState, 1), composer22), color, 0L, composer22, 221184);
                            index1 = groupIndex;
                        } else {
                            ArrayHelper.throwIndexOverflow();
                            throw null;
                        }
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 24:
                ArrayList arrayList = (ArrayList) firstArg;
                Action0 action18 = (Action0) thirdArg;
                Action1 function16 = (Action1) secondArg;
                UiComposer composer23 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                PaymentMethods.paymentMethodList(arrayList, action18, function16, composer23, TicketComposables2.interleaveBits(49));
                return unit;
            case 25:
                String orderId = (String) firstArg;
                ReceiptState receipt = (ReceiptState) secondArg;
                Action0 copyAction = (Action0) thirdArg;
                UiComposer composer24 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                DateFormatter.receiptContent(orderId, receipt, copyAction, composer24, TicketComposables2.interleaveBits(1));
                return unit;
            case 26:
                Context context4 = (Context) firstArg;
                List items = (List) secondArg;
                Action0 action19 = (Action0) thirdArg;
                UiComposer composer25 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                MediaTypes.itemList(context4, items, action19, composer25, TicketComposables2.interleaveBits(1));
                return unit;
            case 27:
                CompartmentZoneType fromZone = (CompartmentZoneType) firstArg;
                String modifier = (String) secondArg;
                List modifiers = (List) thirdArg;
                UiComposer composer26 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                SubscriptionUtils.compartmentZone(fromZone, modifier, modifiers, composer26, TicketComposables2.interleaveBits(1));
                return unit;
            case 28:
                ScreenDensity density1 = (ScreenDensity) firstArg;
                String journeyId = (String) secondArg;
                SuspendFunction2 suspendFunction1 = (SuspendFunction2) thirdArg;
                UiComposer composer27 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ComposeRememberer.densityContent(density1, journeyId, suspendFunction1, composer27, TicketComposables2.interleaveBits(1));
                return unit;
            default:
                // Any kind without a case, including 29 and above or a negative one, lands here
                // and casts firstArg to a String.
                String compartmentLabel1 = (String) firstArg;
                Action0 onBackAction = (Action0) thirdArg;
                Action0 onComplete = (Action0) secondArg;
                UiComposer composer28 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.compartmentScreen(compartmentLabel1, onBackAction, onComplete, composer28, TicketComposables2.interleaveBits(1));
                return unit;
        }
    }

    /**
     * General constructor: obj2 goes to secondArg, obj3 to thirdArg, and i is the kind.
     */
    public ComposeContentLambda3(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    /**
     * Same layout as the four-argument constructor, but the kind comes from i2 and i is not
     * stored.
     */
    public ComposeContentLambda3(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    /**
     * This overload swaps the slots: obj2 is stored in thirdArg and the ComposeEffect in
     * secondArg, so a branch that passes thirdArg first hands the callee obj2.
     */
    public ComposeContentLambda3(Object obj, Object obj2, ComposeEffect composeEffect, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = composeEffect;
    }
}
