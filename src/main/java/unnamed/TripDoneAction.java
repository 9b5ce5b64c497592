/*
 * Packs thirteen destination bodies into one four-argument composable function, with caseIndex
 * choosing the body inside invoke. Cases 0 to 11 each handle one destination, and every other
 * index falls through to a transport-option row. The constructors capture up to four objects in
 * arg1 to arg4, and each case casts them back to the types it needs. invoke itself supplies a
 * scope, a route state (or, in the default case, a list index), the Composer and an integer of
 * change flags. Most cases keep their callbacks in the composer with a remember-or-create step, so
 * the same callback object is reused until a captured instance changes.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.core.feature.boards.BoardActivity;
import dk.valviza.nda.core.history.navigation.InvalidGroupIndexException;
import dk.valviza.nda.core.history.navigation.InvalidItemIndexException;
import dk.valviza.nda.core.rtgb.RtgbActivity;
import dk.valviza.nda.persistency.extension.BookingSummaryExtensionsKt;
import dk.valviza.nda.repo.model.checkin.ProductSummaryEntry;
import dk.valviza.nda.repo.model.checkin.TransportOption;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.offer.BookingDelivery;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.BookingSummaryItem;
import dk.valviza.nda.repo.model.offer.BookingTicket;
import dk.valviza.nda.repo.model.offer.FulfillmentResponse;
import dk.valviza.nda.repo.model.offer.LocationDetail;
import dk.valviza.nda.repo.model.offer.TimeInfo;
import dk.valviza.nda.repo.model.offer.Trip;
import dk.valviza.nda.repo.model.offer.TripLeg;
import dk.valviza.nda.repo.model.offer.TripStop;
import dk.valviza.nda.repo.model.order.Delivery;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.List;

public final class TripDoneAction implements ComposableFunction {
    /**
     * Chooses the branch of invoke. The third constructor fixes it at 9, and any value outside 0
     * to 11 runs the default branch.
     */
    public final int caseIndex;
    /**
     * These fields mean different things in each case, and invoke casts them without checking. If
     * a constructor was given types that do not fit its caseIndex, the first invoke fails with
     * ClassCastException.
     */
    public final Object arg1, arg2, arg3, arg4;

    /**
     * The mutable state goes to arg2, and the three remaining objects go to arg1, arg3 and arg4 in
     * that order.
     */
    public TripDoneAction(int i, MutableState2 mutableState2, Object obj, Object obj2, Object obj3) {
        this.caseIndex = i;
        this.arg1 = obj;
        this.arg2 = mutableState2;
        this.arg3 = obj2;
        this.arg4 = obj3;
    }

    /**
     * Here the fourth object, not the first, lands in arg2. Cases that pass arg1, arg3, arg4 and
     * arg2 on to a callee therefore keep this constructor's parameter order; cases 2 and 3 do
     * this.
     */
    public TripDoneAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.arg1 = obj;
        this.arg3 = obj2;
        this.arg4 = obj3;
        this.arg2 = obj4;
    }

    /**
     * Always builds case 9. The two view models go to arg1 and arg2, and the purchase state goes
     * to arg4. arg3 holds the callback that case 9 runs when no item can be resolved.
     */
    public TripDoneAction(CheckInViewModel checkInViewModel, Function0 function0, CheckInPaymentViewModel checkInPaymentViewModel, PurchaseState purchaseState) {
        this.caseIndex = 9;
        this.arg1 = checkInViewModel;
        this.arg3 = function0;
        this.arg2 = checkInPaymentViewModel;
        this.arg4 = purchaseState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.caseIndex;
        // i2 is the value OR-ed into the flags in the default case when changedInt reports no
        // change, and z is that case's execute argument when the masked flags do not equal 144. No
        // other case reads either value.
        int i2 = 16;
        boolean z = true;
        // Holds the shop item id in case 4 and, in the delivery branch of case 9, the signed-in
        // user's email; otherwise it stays null.
        String str = null;
        // Stays null when no list item could be resolved; the dismiss callback then runs.
        Object result = null;
        // Every case returns this value. Cases 0, 1 and 11 also use it as the launchedEffect key,
        // and case 9 stores it in result to mark that an item was found.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                BoardActivity boardActivity = (BoardActivity) this.arg1;
                BoardScreenState boardScreenState = (BoardScreenState) this.arg3;
                PurchaseState purchaseState = (PurchaseState) this.arg4;
                MutableState2 mutableState2 = (MutableState2) this.arg2;
                LayoutScope layoutScope = (LayoutScope) obj;
                RouteState routeState = (RouteState) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                int initialPosition = BoardActivity.INITIAL_POSITION;
                // These getClass calls only make a null scope or route argument fail with
                // NullPointerException. The values themselves are not used in this case.
                layoutScope.getClass();
                routeState.getClass();
                CoroutineLauncher2.trackScreen(AnalyticsScreen.BOARD_SEARCH_RESULTS_OVERVIEW, composer, 6);
                // Remember-or-create: the stored callback is reused unless purchaseState is a
                // different instance or the slot is still empty. Remembered values are consumed
                // one after another, so these blocks must run in the same order on every invoke;
                // otherwise they would read each other's slots.
                boolean bl = composer.changedInstance(purchaseState);
                Object obj6 = composer.rememberedValue();
                if (bl || obj6 == ComposerCache.EMPTY) {
                    obj6 = new PurchaseCallback(purchaseState, 0);
                    composer.updateRememberedValue(obj6);
                }
                boardActivity.DepartureBoardContent(null, boardScreenState, (Function1) obj6, composer, 0);
                // The suspend task captures both boardActivity and mutableState2, but it is keyed
                // only on boardActivity. A different mutableState2 on its own keeps the stored
                // task.
                boolean bl2 = composer.changedInstance(boardActivity);
                Object obj7 = composer.rememberedValue();
                if (bl2 || obj7 == ComposerCache.EMPTY) {
                    obj7 = new SwitchableSuspendTask(boardActivity, mutableState2, null, 3);
                    composer.updateRememberedValue(obj7);
                }
                TextCard.launchedEffect((SuspendFunction2) obj7, composer, unit);
                return unit;
            }
            case 1: {
                Function0 addToFavourites = (Function0) this.arg1;
                Function0 listRecipient = (Function0) this.arg3;
                Function0 showBoardScreen = (Function0) this.arg4;
                MutableState2 mutableState2 = (MutableState2) this.arg2;
                LayoutScope layoutScope = (LayoutScope) obj;
                RouteState routeState = (RouteState) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope.getClass();
                routeState.getClass();
                // The title is loaded from a string resource on every invoke. The TitleEffect is
                // rebuilt only when the text differs, because changed compares by equality,
                // whereas the changedInstance calls elsewhere compare identity.
                String string = StringResources.getString(2131953844, composer2);
                boolean bl3 = composer2.changed(string);
                Object obj8 = composer2.rememberedValue();
                if (bl3 || obj8 == ComposerCache.EMPTY) {
                    obj8 = new TitleEffect(string, mutableState2, null);
                    composer2.updateRememberedValue(obj8);
                }
                TextCard.launchedEffect((SuspendFunction2) obj8, composer2, unit);
                boolean bl4 = composer2.changed(showBoardScreen);
                Object obj9 = composer2.rememberedValue();
                if (bl4 || obj9 == ComposerCache.EMPTY) {
                    // Wraps showBoardScreen in an IntCallback tagged 16. It is recreated only when
                    // showBoardScreen changes, so showOnboarding keeps receiving the same wrapper
                    // otherwise.
                    obj9 = new IntCallback(16, showBoardScreen);
                    composer2.updateRememberedValue(obj9);
                }
                TicketComposables2.showOnboarding(addToFavourites, null, listRecipient, (Function0) obj9, composer2, 0);
                return unit;
            }
            case 2: {
                LayoutScope layoutScope = (LayoutScope) obj;
                RouteState routeState = (RouteState) obj2;
                Composer composer3 = (Composer) obj3;
                // The flags, the scope and the route go to consume. The captured fields go to
                // render in arg1, arg3, arg4, arg2 order, which matches the second constructor's
                // parameter order.
                ModifierHelper.consume((Integer) obj4, layoutScope, routeState);
                PriceFormatter.render(null, (ValueUpdater) this.arg1, (ArrayMap) this.arg3, (LayoutHolder) this.arg4, (LayoutHolder) this.arg2, composer3, 0);
                return unit;
            }
            case 3: {
                LayoutScope ticketCard = (LayoutScope) obj;
                RouteState ticketsListCard = (RouteState) obj2;
                Composer composer4 = (Composer) obj3;
                LayoutHolder layoutHolder = (LayoutHolder) this.arg3;
                ModifierHelper.consume((Integer) obj4, ticketCard, ticketsListCard);
                // Same field order as case 2: arg1, arg3, arg4, then arg2 as the last Dismissable.
                TextCard.ticketsCard(null, (UserGroupSaver) this.arg1, layoutHolder, (Dismissable) this.arg4, (Dismissable) this.arg2, composer4, 0);
                return unit;
            }
            case 4: {
                Function0 function0 = (Function0) this.arg1;
                MutableState2 mutableState2 = (MutableState2) this.arg2;
                Function0 function01 = (Function0) this.arg3;
                PurchaseState purchaseState = (PurchaseState) this.arg4;
                LayoutScope layoutScope = (LayoutScope) obj;
                RouteState ticketQrCode = (RouteState) obj2;
                Composer composer5 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope.getClass();
                ticketQrCode.getClass();
                // The route may carry no arguments. str then stays null, and ShopItemScreen is
                // still rendered, with a null item id, rather than skipped.
                BaseBundle baseBundle = ticketQrCode.savedState.getArguments();
                if (baseBundle != null) {
                    str = baseBundle.getString("ShopItemIdArg");
                    result = str;
                }
                // function0 runs on every invoke of this case, before the screen is rendered, and
                // not just once.
                function0.invoke();
                // Two Dismissable callbacks over the same purchaseState, tagged 17 and 18, fill
                // consecutive remembered slots. Both are recreated together when purchaseState
                // becomes another instance.
                boolean bl5 = composer5.changedInstance(purchaseState);
                Object obj10 = composer5.rememberedValue();
                if (bl5 || obj10 == ComposerCache.EMPTY) {
                    obj10 = new Dismissable(purchaseState, 17);
                    composer5.updateRememberedValue(obj10);
                }
                Function0 function02 = (Function0) obj10;
                boolean bl6 = composer5.changedInstance(purchaseState);
                Object obj11 = composer5.rememberedValue();
                if (bl6 || obj11 == ComposerCache.EMPTY) {
                    obj11 = new Dismissable(purchaseState, 18);
                    composer5.updateRememberedValue(obj11);
                }
                ShopItemScreen.render(null, null, str, mutableState2, function01, function02, (Function0) obj11, composer5, 3072);
                return unit;
            }
            case 5: {
                Function0 function0 = (Function0) this.arg1;
                Function0 function01 = (Function0) this.arg3;
                PurchaseState purchaseState = (PurchaseState) this.arg4;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.arg2;
                ContentScope contentScope = (ContentScope) obj;
                RouteState permissionState = (RouteState) obj2;
                Composer composer6 = (Composer) obj3;
                ((Integer) obj4).getClass();
                contentScope.getClass();
                permissionState.getClass();
                // The non-short-circuit | makes both checks run on every invoke, so each one
                // records its value even when the first already reports a change. The
                // PurchaseAction is rebuilt when either the purchase state or the suspend function
                // changes.
                boolean bl = composer6.changedInstance(purchaseState) | composer6.changed(suspendFunction2);
                Object obj5 = composer6.rememberedValue();
                if (bl || obj5 == ComposerCache.EMPTY) {
                    obj5 = new PurchaseAction(15, purchaseState, suspendFunction2);
                    composer6.updateRememberedValue(obj5);
                }
                SuspendFunction2 purchaseAction = (SuspendFunction2) obj5;
                boolean bl2 = composer6.changedInstance(purchaseState);
                Object obj6 = composer6.rememberedValue();
                if (bl2 || obj6 == ComposerCache.EMPTY) {
                    // Separate slot keyed on purchaseState alone, so replacing only the suspend
                    // function leaves this Dismissable tagged 13 in place.
                    obj6 = new Dismissable(purchaseState, 13);
                    composer6.updateRememberedValue(obj6);
                }
                ProfileStore.screen(null, function0, function01, purchaseAction, (Function0) obj6, composer6, 0);
                return unit;
            }
            case 6: {
                LayoutScope profileCredit = (LayoutScope) obj;
                RouteState profileTicketCredit = (RouteState) obj2;
                Composer composer7 = (Composer) obj3;
                FragmentHost fragmentHost = (FragmentHost) this.arg2;
                ModifierHelper.consume((Integer) obj4, profileCredit, profileTicketCredit);
                PurchaseDoneFragment.Companion.getClass();
                // The fragment is built from the two journeys and the list. A fresh view id from
                // View.generateViewId is requested on every invoke and handed to the container
                // with that fragment.
                ComposeRememberer.fragmentContainer(ApiClientFactory.create((Journey) this.arg1, (Journey) this.arg3, (List) this.arg4), fragmentHost, View.generateViewId(), composer7, 0);
                return unit;
            }
            case 7: {
                PurchaseState purchaseState = (PurchaseState) this.arg4;
                LayoutScope ticketCard2 = (LayoutScope) obj;
                RouteState ticketQuantitySelector = (RouteState) obj2;
                Composer composer8 = (Composer) obj3;
                ((Integer) obj4).getClass();
                ticketCard2.getClass();
                ticketQuantitySelector.getClass();
                // Three DeliveryCallbacks tagged 17, 18 and 19 each sit in their own remembered
                // slot keyed on purchaseState. arg2 is passed through unchanged as the last
                // callback of deliveryCard.
                boolean bl7 = composer8.changedInstance(purchaseState);
                Object obj12 = composer8.rememberedValue();
                if (bl7 || obj12 == ComposerCache.EMPTY) {
                    obj12 = new DeliveryCallback(purchaseState, 17);
                    composer8.updateRememberedValue(obj12);
                }
                Function0 function03 = (Function0) obj12;
                boolean bl8 = composer8.changedInstance(purchaseState);
                Object obj13 = composer8.rememberedValue();
                if (bl8 || obj13 == ComposerCache.EMPTY) {
                    obj13 = new DeliveryCallback(purchaseState, 18);
                    composer8.updateRememberedValue(obj13);
                }
                Function0 function04 = (Function0) obj13;
                boolean bl9 = composer8.changedInstance(purchaseState);
                Object obj14 = composer8.rememberedValue();
                if (bl9 || obj14 == ComposerCache.EMPTY) {
                    obj14 = new DeliveryCallback(purchaseState, 19);
                    composer8.updateRememberedValue(obj14);
                }
                TicketComposables.deliveryCard((Delivery) this.arg1, (TicketUiModel) this.arg3, function03, function04, (Function0) obj14, (Function0) this.arg2, composer8, 0);
                return unit;
            }
            case 8: {
                Delivery delivery = (Delivery) this.arg1;
                PurchaseState purchaseState = (PurchaseState) this.arg4;
                LayoutScope customerLocationEntry = (LayoutScope) obj;
                RouteState validator = (RouteState) obj2;
                Composer composer9 = (Composer) obj3;
                ((Integer) obj4).getClass();
                customerLocationEntry.getClass();
                validator.getClass();
                // Without an order id nothing is shown. An empty replace group with its own key is
                // still started and ended, so both outcomes leave one group at this position.
                String string3 = delivery.getOrderId();
                if (string3 != null) {
                    composer9.startReplaceGroup(-1099781036);
                    boolean bl10 = composer9.changedInstance(purchaseState);
                    Object obj15 = composer9.rememberedValue();
                    if (bl10 || obj15 == ComposerCache.EMPTY) {
                        // Created only when an order id exists, because this slot lies inside the
                        // non-null branch's group.
                        obj15 = new DeliveryCallback(purchaseState, 15);
                        composer9.updateRememberedValue(obj15);
                    }
                    CoroutineLauncher2.orderDeliveryScreen((DeliveryViewModel) this.arg3, string3, delivery, (Function0) obj15, (Function0) this.arg2, composer9, 0);
                    composer9.endGroup(false);
                } else {
                    composer9.startReplaceGroup(-1099781037);
                    composer9.endGroup(false);
                }
                return unit;
            }
            case 9: {
                CheckInViewModel checkInViewModel = (CheckInViewModel) this.arg1;
                Function0 function0 = (Function0) this.arg3;
                CheckInPaymentViewModel checkInPaymentViewModel = (CheckInPaymentViewModel) this.arg2;
                PurchaseState purchaseState = (PurchaseState) this.arg4;
                LayoutScope checkInPickupComplete = (LayoutScope) obj;
                RouteState checkInPickupCompleteRequest = (RouteState) obj2;
                Composer composer10 = (Composer) obj3;
                ((Integer) obj4).getClass();
                checkInPickupComplete.getClass();
                checkInPickupCompleteRequest.getClass();
                // Both indices come from the route arguments. A missing arguments bundle makes
                // both null, but a bundle that lacks a key still yields 0, because Bundle.getInt
                // defaults to 0. A missing index therefore quietly selects the first entry.
                ArgumentHolder argumentHolder = checkInPickupCompleteRequest.savedState;
                BaseBundle bundle = argumentHolder.getArguments();
                Integer n = bundle != null ? Integer.valueOf(bundle.getInt("groupIndex")) : null;
                BaseBundle bundle2 = argumentHolder.getArguments();
                // For a bundle holding groupIndex 2 and no itemIndex, the array is {2, 0}. With no
                // bundle at all, it is {null, null}.
                Integer[] indices = {n,
                        bundle2 != null ? Integer.valueOf(bundle2.getInt("itemIndex")) : null};
                // Any null index returns before anything is emitted and before function0 runs. A
                // route without arguments therefore neither shows a card nor calls the dismiss
                // callback.
                for (int i7 = 0; i7 < 2; i7++) {
                    if (indices[i7] == null) {
                        return unit;
                    }
                }
                // Copies the values, which are now known to be non-null. The getClass call is a
                // null guard that the loop above has already satisfied.
                Integer[] index = new Integer[2];
                for (int i7 = 0; i7 < 2; i7++) {
                    Integer element = indices[i7];
                    element.getClass();
                    index[i7] = element;
                }
                // Negative values are not rejected here. They reach List.get below, which throws
                // IndexOutOfBoundsException just as it does for an index past the end.
                int n2 = index[0];
                int n3 = index[1];
                ReceiptGroup group;
                try {
                    // If the index is out of range, the catch logs a non-fatal
                    // InvalidGroupIndexException instead of crashing, and group becomes null. The
                    // message is built from the index, the current list size and the two text
                    // pieces. Example: index 3 on a two-element list lands in the catch.
                    group = (ReceiptGroup) ((List) checkInViewModel.groups.getValue()).get(n2);
                } catch (IndexOutOfBoundsException cause) {
                    AnalyticsEvents.logNonFatal("STATE", "Invalid group index, logging non-fatal exception",
                            new InvalidGroupIndexException(StringUtils2.buildMessage(n2, ((List) checkInViewModel.groups.getValue()).size(),
                            "Invalid group index of ", " with size ")));
                    group = null;
                }
                ListItem currentItem;
                if (group != null) {
                    try {
                        // A group whose items list is null gives a null item without any logging.
                        // Only an index outside a present list is logged, as
                        // InvalidItemIndexException.
                        List items = group.items;
                        if (items != null) {
                            currentItem = (ListItem) items.get(n3);
                        } else {
                            currentItem = null;
                        }
                    } catch (IndexOutOfBoundsException cause2) {
                        List items;
                        AnalyticsEvents.logNonFatal("STATE", "Invalid item index, logging non-fatal exception",
                                new InvalidItemIndexException(StringUtils2.buildMessage(n3, (items = group.items) != null ? items.size() : 0,
                                "Invalid item index of ", " with size ")));
                        currentItem = null;
                    }
                } else {
                    currentItem = null;
                }
                // An empty replace group is still emitted, so the composer sees a group here
                // whether or not an item was found.
                if (currentItem == null) {
                    composer10.startReplaceGroup(-431874658);
                    composer10.endGroup(false);
                } else {
                    // The three parts are tried in the order delivery, product summary, booking
                    // summary. The first non-null part picks the card, and the others are ignored.
                    Delivery ticketDelivery = currentItem.delivery;
                    ProductSummaryEntry productSummaryEntry = currentItem.productSummaryEntry;
                    BookingSummaryItem bookingSummaryItem = currentItem.bookingSummaryItem;
                    composer10.startReplaceGroup(-431874657);
                    if (ticketDelivery != null) {
                        composer10.startReplaceGroup(653828416);
                        // The same delivery is wrapped in two lists. One is shown directly, and
                        // the other goes to filterBy together with the user's email, which is null
                        // when no profile is signed in.
                        List singletonList = ArrayHelper.singletonList(ticketDelivery);
                        List singletonList2 = ArrayHelper.singletonList(ticketDelivery);
                        UserProfile profile = ProfileStore.getProfile(AuthStateManager.INSTANCE);
                        if (profile != null) {
                            str = profile.getEmail();
                            result = str;
                        }
                        // Only the SEND_EMAIL and SHOW_TICKET delivery kinds are offered on this
                        // card.
                        ComposeHelpersKt.deliveryList(singletonList, null, Closeables.filterBy(str, singletonList2), ArrayHelper.toList(new DeliveryKind[]{DeliveryKind.SEND_EMAIL, DeliveryKind.SHOW_TICKET}), function0,
                                composer10, 3072, 2);
                        composer10.endGroup(false);
                    } else if (productSummaryEntry != null) {
                        composer10.startReplaceGroup(654423585);
                        // No key is checked here, so the EmptyCallback is created the first time
                        // this branch runs and reused after that.
                        Object obj16 = composer10.rememberedValue();
                        if (obj16 == ComposerCache.EMPTY) {
                            obj16 = new EmptyCallback();
                            composer10.updateRememberedValue(obj16);
                        }
                        // The check-in id is passed in string form, and the order id is read from
                        // the entry's payment status alongside its state.
                        ResponseChecks.showCheckInCard(checkInPaymentViewModel, (Function0) obj16, productSummaryEntry.getProductSummary(), productSummaryEntry.getPaymentStatus().getState(),
                                productSummaryEntry.getCheckInId().toString(), productSummaryEntry.getPaymentStatus().getOrderId(), true, true, function0, composer10,
                                14155824, 0);
                        composer10.endGroup(false);
                    } else if (bookingSummaryItem != null) {
                        composer10.startReplaceGroup(655152085);
                        // A missing booking code becomes the empty string and missing deliveries
                        // become an empty list, so the summary can still be shown with partial
                        // booking data.
                        String s3 = bookingSummaryItem.getBooking().getBookingCode();
                        String s4 = s3 == null ? "" : s3;
                        List<BookingDelivery> l = bookingSummaryItem.getBooking().getDeliveries();
                        List list = l == null ? EmptyList.INSTANCE : l;
                        BookingSummary bookingSummary = bookingSummaryItem.getBookingSummary();
                        // Deliveries and the booking summary are read again for the trip-summary
                        // checks. Those checks need the raw null rather than the empty-list
                        // default above.
                        List<BookingDelivery> l2 = bookingSummaryItem.getBooking().getDeliveries();
                        BookingSummary sourceBookingSummary = bookingSummaryItem.getBookingSummary();
                        // Without a signed-in profile there is no email, and that alone rules out
                        // a trip summary below.
                        UserProfile profile2 = ProfileStore.getProfile(AuthStateManager.INSTANCE);
                        String m;
                        if (profile2 != null) {
                            m = profile2.getEmail();
                        } else {
                            m = null;
                        }
                        // A trip summary is only offered once the booked trip has arrived.
                        TripSummary tripSummary;
                        // Only the innermost success path assigns a summary and breaks out of the
                        // block; every failed check falls through to the null assignment. The
                        // checks require all of the following: no refund date, a completed seat
                        // reservation, a non-blank email, and a ticket number on the first
                        // delivery. They also need origin and destination names and planned times
                        // for the first and last stops.
                        summary: {
                            if (sourceBookingSummary != null
                                    && BookingSummaryExtensionsKt.getRefundDate(sourceBookingSummary) == null
                                    && BookingSummaryExtensionsKt.hasSeatReservationComplete(sourceBookingSummary)
                                    && m != null && !StringUtils.isBlank(m) && l2 != null) {
                                // Only the first delivery's ticket is used, even when the booking
                                // has several deliveries.
                                BookingDelivery bookingDelivery = (BookingDelivery) CollectionUtils.firstOrNull(l2);
                                if (bookingDelivery != null) {
                                    BookingTicket ticket = bookingDelivery.getTicket();
                                    if (ticket != null) {
                                        String ticketNumber = ticket.getTicketNumber();
                                        if (ticketNumber != null) {
                                            LocationDetail origin = sourceBookingSummary.getOrigin();
                                            if (origin != null) {
                                                String originName = origin.getName();
                                                if (originName != null) {
                                                    LocationDetail destination = sourceBookingSummary.getDestination();
                                                    if (destination != null) {
                                                        String destinationName = destination.getName();
                                                        if (destinationName != null) {
                                                            Trip trip = sourceBookingSummary.getTrip();
                                                            if (trip != null) {
                                                                List<TripLeg> tripLegs = trip.getTripLegs();
                                                                if (tripLegs != null) {
                                                                    // Departure is the planned departure of the first
                                                                    // stop of the first leg.
                                                                    TripLeg tripLeg = (TripLeg) CollectionUtils.firstOrNull(tripLegs);
                                                                    if (tripLeg != null) {
                                                                        List<TripStop> stops = tripLeg.getStops();
                                                                        if (stops != null) {
                                                                            TripStop tripStop = (TripStop) CollectionUtils.firstOrNull(stops);
                                                                            if (tripStop != null) {
                                                                                TimeInfo departureTimeInfo = tripStop.getDepartureTimeInfo();
                                                                                if (departureTimeInfo != null) {
                                                                                    OffsetDateTime departureTime = departureTimeInfo.getPlannedTime();
                                                                                    if (departureTime != null) {
                                                                                        Trip trip2 = sourceBookingSummary.getTrip();
                                                                                        if (trip2 != null) {
                                                                                            List<TripLeg> tripLegs2 = trip2.getTripLegs();
                                                                                            if (tripLegs2 != null) {
                                                                                                // Arrival is the planned arrival at the last stop of
                                                                                                // the last leg, so a multi-leg trip is judged by its
                                                                                                // final arrival.
                                                                                                TripLeg tripLeg2 = (TripLeg) CollectionUtils.lastOrNull(tripLegs2);
                                                                                                if (tripLeg2 != null) {
                                                                                                    List<TripStop> stops2 = tripLeg2.getStops();
                                                                                                    if (stops2 != null) {
                                                                                                        TripStop tripStop2 = (TripStop) CollectionUtils.lastOrNull(stops2);
                                                                                                        if (tripStop2 != null) {
                                                                                                            TimeInfo arrivalTimeInfo = tripStop2.getArrivalTimeInfo();
                                                                                                            if (arrivalTimeInfo != null) {
                                                                                                                OffsetDateTime plannedTime = arrivalTimeInfo.getPlannedTime();
                                                                                                                if (plannedTime != null) {
                                                                                                                    NdaApplication instance = NdaApplication.instance;
                                                                                                                    // OffsetDateTime.compareTo orders by instant first,
                                                                                                                    // so the zone only sets the offset of now. Example:
                                                                                                                    // with a planned arrival of 10:00+01:00 and now at
                                                                                                                    // 09:30+01:00, the result is positive and no summary
                                                                                                                    // is made. At exactly 10:00+01:00 the result is 0,
                                                                                                                    // and a summary is made.
                                                                                                                    if (plannedTime.compareTo(OffsetDateTime.ofInstant(ModifierHelper.now(),
                                                                                                                            ZoneId.of("Europe/Copenhagen"))) <= 0) {
                                                                                                                        // Carries the ticket number, both place names, both
                                                                                                                        // planned times, the booking's total price and the
                                                                                                                        // user's email.
                                                                                                                        tripSummary = new TripSummary(ticketNumber, originName, destinationName,
                                                                                                                                departureTime, plannedTime,
                                                                                                                                sourceBookingSummary.getTotalPrice(), m);
                                                                                                                        break summary;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            tripSummary = null;
                        }
                        // Keyed on both purchaseState and currentItem, with | so both checks
                        // always run. Moving to another item therefore replaces the callback
                        // tagged 8.
                        boolean bl11 = composer10.changedInstance(purchaseState) | composer10.changedInstance(currentItem);
                        Object obj18 = composer10.rememberedValue();
                        if (bl11 || obj18 == ComposerCache.EMPTY) {
                            obj18 = new PurchaseItemCallback(8, purchaseState, currentItem);
                            composer10.updateRememberedValue(obj18);
                        }
                        PaymentInfoSectionForQR.showSummary(s4, list, bookingSummary, null, null, tripSummary, (Function0) obj18, function0, composer10, 27648, 0);
                        composer10.endGroup(false);
                    } else {
                        // An item with none of the three parts still counts as found. An empty
                        // group is emitted, result is set below, and the dismiss callback does not
                        // run.
                        composer10.startReplaceGroup(656165940);
                        composer10.endGroup(false);
                    }
                    // Closes the outer group opened for a found item. Every inner branch opens and
                    // closes its own group first, so this call pairs with the outer start.
                    composer10.endGroup(false);
                    result = unit;
                }
                if (result == null) {
                    function0.invoke();
                }
                return unit;
            }
            case 10: {
                PurchaseState purchaseState = (PurchaseState) this.arg4;
                LayoutScope checkInPickupInfoCard = (LayoutScope) obj;
                RouteState checkInPickupDeliveryCard = (RouteState) obj2;
                Composer composer13 = (Composer) obj3;
                FulfillmentResponse fulfillmentResponse = (FulfillmentResponse) this.arg1;
                ModifierHelper.consume((Integer) obj4, checkInPickupInfoCard, checkInPickupDeliveryCard);
                // A DeliveryCallback tagged 22 wraps purchaseState. arg3 and arg2 go to the
                // approved screen unchanged as its other two callbacks.
                boolean bl12 = composer13.changedInstance(purchaseState);
                Object obj20 = composer13.rememberedValue();
                if (bl12 || obj20 == ComposerCache.EMPTY) {
                    obj20 = new DeliveryCallback(purchaseState, 22);
                    composer13.updateRememberedValue(obj20);
                }
                BookingApprovedScreen.show(fulfillmentResponse, (Function0) this.arg3, (Function0) obj20, (Function0) this.arg2, composer13, 0);
                return unit;
            }
            case 11: {
                LayoutScope checkInScreen = (LayoutScope) obj;
                RouteState myTripsList = (RouteState) obj2;
                Composer composer14 = (Composer) obj3;
                ((Integer) obj4).getClass();
                RtgbActivity rtgbActivity = (RtgbActivity) this.arg1;
                int i10 = RtgbActivity.DEFAULT_FLAG;
                checkInScreen.getClass();
                myTripsList.getClass();
                // The ActivityCallback sits in a slot keyed on the activity instance and is
                // registered through ComposeContentSetter on every invoke.
                boolean bl13 = composer14.changedInstance(rtgbActivity);
                Object obj21 = composer14.rememberedValue();
                if (bl13 || obj21 == ComposerCache.EMPTY) {
                    obj21 = new ActivityCallback(rtgbActivity, 0);
                    composer14.updateRememberedValue(obj21);
                }
                ComposeContentSetter.register((Function0) obj21, composer14, 0);
                // The effect captures three mutable states but is keyed only on the activity. New
                // state objects on their own therefore keep the stored effect.
                boolean bl14 = composer14.changedInstance(rtgbActivity);
                Object obj22 = composer14.rememberedValue();
                if (bl14 || obj22 == ComposerCache.EMPTY) {
                    ActivityEffect activityEffect = new ActivityEffect(rtgbActivity, (MutableState2) this.arg2, (MutableState2) this.arg3, (MutableState2) this.arg4, null, 5);
                    composer14.updateRememberedValue(activityEffect);
                    obj22 = activityEffect;
                }
                TextCard.launchedEffect((SuspendFunction2) obj22, composer14, unit);
                return unit;
            }
            // Reached for every caseIndex other than 0 to 11. Here obj2 is the index of a
            // transport option rather than a route state, and the flags in obj4 are actually
            // inspected.
            default: {
                List options = (List) this.arg1;
                Function1 function1 = (Function1) this.arg3;
                Function0 function0 = (Function0) this.arg4;
                MutableState2 mutableState2 = (MutableState2) this.arg2;
                ColumnScope2 transportSelectorPropertyRow = (ColumnScope2) obj;
                int intValue = (Integer) obj2;
                Composer composer15 = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                transportSelectorPropertyRow.getClass();
                // When neither bit of 0x30 is set, one is filled in from changedInt: 32 if the
                // index changed, otherwise i2, which is 16. Example: incoming flags 0 with a
                // changed index become 32.
                if ((intValue2 & 0x30) == 0) {
                    intValue2 |= composer15.changedInt(intValue) ? 32 : i2;
                }
                // The second argument is false only when the masked flags equal 144, meaning bits
                // 128 and 16 are set and bit 1 is clear. Example: flags 32 give 32 & 0x91 = 0, so
                // true is passed; flags 144 give 144, so false is passed.
                if (composer15.shouldExecute(intValue2 & 1, (intValue2 & 0x91) == 144 ? false : z)) {
                    // options.get throws IndexOutOfBoundsException when the index lies outside the
                    // list.
                    TransportOption item2 = (TransportOption) options.get(intValue);
                    // The slider value is read from the mutable state on each run. The
                    // ValueUpdater below writes back through the same state and is created only
                    // once, with no key.
                    float x = ((FloatValue) mutableState2.getValue()).value;
                    Object o = composer15.rememberedValue();
                    if (o == ComposerCache.EMPTY) {
                        o = new ValueUpdater(mutableState2, 23);
                        composer15.updateRememberedValue(o);
                    }
                    // Only bits 0x70 of the flags are forwarded, combined with the fixed 0x30000.
                    // The 16 or 32 set above therefore reaches the row.
                    ApiHeaderInterceptor.transportOptionRow(item2, intValue, x, function1, function0, (Function1) o, composer15, intValue2 & 0x70 | 0x30000, 0);
                } else {
                    // When execution is declined, the composer skips to the end of this group,
                    // leaving its earlier content in place.
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
