/*
 * Packs many unrelated one-argument callbacks into one class. The constructor fixes a kind, and
 * each call to j casts the argument and the stored receiver to the types that kind expects, then
 * runs the matching branch. The branches cover traffic item cleanup, settings and bonus toggles,
 * map marker operations, rendering of the purchase-done screen, fanning registry changes out to
 * listeners, offset drag math, subscription bookkeeping and navigation. Most branches hand the
 * work to the receiver or launch a coroutine through CoroutineLauncher2.T, then return the shared
 * unit value. If the kind does not match the receiver's real type, the cast throws a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import dk.valviza.nda.core.payment.compose.NewPaymentActivity;
import dk.valviza.nda.core.settings.SettingsDestinations;
import dk.valviza.nda.core.settings.SettingsNavigator;
import dk.valviza.nda.core.settings.dsbplus.DsbPlusConfirmationType;
import dk.valviza.nda.persistency.entity.JourneyRecord;
import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ActionLambda extends mi3 implements bh3 {
    /**
     * Selects the branch of j and is fixed at construction. Values 0 to 28 have their own cases,
     * and every other value falls to the default listener-registration branch.
     */
    public final int kind;

    /**
     * The arguments reach super in a different order from this constructor's parameters: flags
     * moves to second place and owner to third. Keep the two orders in step when editing either
     * one.
     */
    public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object j(Object object) {
        int kind = this.kind;
        Object receiver = this.t;
        // Stays null unless case 12 builds a discount string. That case only sets the text when
        // hasDiscount is true, which already implies discountInfo is not null.
        String str = null;
        // Returned by every branch except cases 3, 13, 22 and 25, which return the receiver's or
        // computed result, and the unreachable-ordinal exit of case 12, which returns null.
        pl9 unit = pl9.a;
        switch (kind) {
            case 0: {
                Boolean isTraffic = (Boolean) object;
                TrafficViewModel trafficViewModel = (TrafficViewModel) receiver;
                fr5 items = trafficViewModel.items;
                // A true argument only resets the model. A false one cancels the tracked items as
                // described below and then reapplies state.
                if (isTraffic) {
                    trafficViewModel.resetState();
                } else {
                    if (trafficViewModel.pendingJob != null) {
                        Object[] values = items.c;
                        long[] metadata = items.a;
                        // Index of the last metadata word the scan visits. With five words, length
                        // is 3: groups 0 to 2 examine eight slots each and group 3 examines seven.
                        int length = metadata.length - 2;
                        // Walks the map's control bytes and launches a removal for every occupied slot.
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = metadata[i];
                                if (((((~j) << 7) & j) & -9187201950435737472L) != -9187201950435737472L) {
                                    // Gives 8 while i < length, because ~(negative) is
                                    // non-negative and its top bit shifts to 0. When i == length
                                    // it gives 7, because ~0 is -1 and the shift yields 1.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // A low byte below 128 has its top bit clear. The matching
                                        // value sits at index i * 8 + i3, and j is shifted one
                                        // byte per slot.
                                        if ((j & 255) < 128) {
                                            DurationHolder durationHolder = (DurationHolder) values[(i << 3) + i3];
                                            CoroutineLauncher2.T(trafficViewModel.getCoroutineScope(), null, null, new ItemRemovalJob(trafficViewModel, durationHolder, null, 0), 3);
                                        }
                                        j >>= 8;
                                    }
                                    // A short final group means the last word has been scanned.
                                    // The i == length check below ends the walk when that word's
                                    // test skipped the inner loop.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // The pending holder gets its own removal job with variant 1, where the
                        // items above use variant 0.
                        DurationHolder durationHolder2 = trafficViewModel.pendingDuration;
                        if (durationHolder2 != null) {
                            CoroutineLauncher2.T(trafficViewModel.getCoroutineScope(), null, null, new ItemRemovalJob(trafficViewModel, durationHolder2, null, 1), 3);
                        }
                    }
                    // Runs whether or not pendingJob was set, so the map and pendingDuration are
                    // reset even when no removal jobs were launched. The jobs already hold their
                    // DurationHolder references, so clearing after launching does not lose them.
                    items.a();
                    trafficViewModel.pendingDuration = null;
                    trafficViewModel.applyState();
                }
                return unit;
            }
            case 1: {
                FilterResult item = (FilterResult) object;
                // getClass() here and in later branches is called only for its
                // NullPointerException, so a null argument fails at once.
                item.getClass();
                BikeParkingStation bikeParkingStation = (BikeParkingStation) receiver;
                bikeParkingStation.getClass();
                ec8 stateHolder = bikeParkingStation.stateHolder;
                // The item is wrapped in a FilterUpdate and passed to the station's stateHolder.
                // No other field of the station changes.
                FilterUpdate filterUpdate = new FilterUpdate(item, null, 6);
                stateHolder.getClass();
                stateHolder.m(null, filterUpdate);
                return unit;
            }
            case 2: {
                boolean toggleEnabled = (Boolean) object;
                SettingsViewModel settingsViewModel = (SettingsViewModel) receiver;
                // Enabling updates consent state, persists the check-in flag and logs
                // synchronously. Disabling only launches CoroutineTask variant 24 on the IO
                // context and returns before it runs.
                if (toggleEnabled) {
                    ec8 mutableState = settingsViewModel.consentState;
                    Boolean boolVal = Boolean.TRUE;
                    mutableState.getClass();
                    mutableState.m(null, boolVal);
                    ((PreferencesStore) settingsViewModel.prefsStore.getValue()).setCheckInActivated(true);
                    AnalyticsEvents.logMessage(3, "STATE", "User activated C/I in settings so we need to send consent to backend");
                    AnalyticsEvents.logReportEvent(AnalyticsScreen.PROFILE_SETTINGS, AnalyticsSource.SWIPE_OPT_IN, AnalyticsAction.SWITCH_ON, null, new String[0]);
                } else {
                    settingsViewModel.getClass();
                    CoroutineLauncher2.T(ScopeProvider.scopeOf(settingsViewModel), CoroutineContexts.IO, null, new CoroutineTask(settingsViewModel, null, 24), 2);
                }
                return unit;
            }
            case 3: {
                MapItem2 mapItem2 = (MapItem2) object;
                mapItem2.getClass();
                // The only marker branch that returns a value: the result of getMarker rather than
                // unit.
                return ((MarkerCollection) receiver).getMarker(mapItem2);
            }
            case 4: {
                MapItem2 mapItem22 = (MapItem2) object;
                mapItem22.getClass();
                ((MarkerCollection) receiver).addItem(mapItem22);
                return unit;
            }
            case 5: {
                MapItem2 mapItem23 = (MapItem2) object;
                mapItem23.getClass();
                ((MarkerCollection) receiver).removeItem(mapItem23);
                return unit;
            }
            case 6: {
                MapItem2 mapItem24 = (MapItem2) object;
                mapItem24.getClass();
                ((MarkerCollection) receiver).updateItem(mapItem24);
                return unit;
            }
            case 7: {
                MapItem2 mapItem25 = (MapItem2) object;
                mapItem25.getClass();
                ((MarkerCollection) receiver).clearItem(mapItem25);
                return unit;
            }
            case 8: {
                MapItem2 mapItem26 = (MapItem2) object;
                mapItem26.getClass();
                ((MarkerCollection) receiver).selectItem(mapItem26);
                return unit;
            }
            case 9: {
                Boolean enabled = (Boolean) object;
                ((DsbPlusViewModel) receiver).confirmation.setValue(enabled ? DsbPlusConfirmationType.EnableMarketing : DsbPlusConfirmationType.DisableMarketing);
                return unit;
            }
            case 10: {
                Boolean value = (Boolean) object;
                DsbPlusViewModel dsbPlusViewModel = (DsbPlusViewModel) receiver;
                // The toggles are asymmetric. Turning bonus off just asks for a DisableBonus
                // confirmation, while turning it on calls setBonus for every DsbPlusBonusTypes
                // entry straight away.
                if (!value) {
                    dsbPlusViewModel.confirmation.setValue(DsbPlusConfirmationType.DisableBonus);
                } else {
                    dsbPlusViewModel.getClass();
                    dsbPlusViewModel.setBonus(ArrayHelper.toList(DsbPlusBonusTypes.ALL), value);
                }
                return unit;
            }
            case 11: {
                String str2 = (String) object;
                str2.getClass();
                FamilyMembersViewModel familyMembersViewModel = (FamilyMembersViewModel) receiver;
                familyMembersViewModel.getClass();
                CoroutineLauncher2.T(ScopeProvider.scopeOf(familyMembersViewModel), null, null, new SuspendedBlock(familyMembersViewModel, str2, null, 16), 3);
                return unit;
            }
            case 12: {
                TicketDetails repairExecutor2 = (TicketDetails) object;
                PurchaseDoneFragment2 purchaseDoneFragment2 = (PurchaseDoneFragment2) receiver;
                // A null value returns without touching pendingNavigation, so the next non-null
                // value is still treated as the first.
                if (repairExecutor2 == null) {
                    return unit;
                }
                int i4 = repairExecutor2.price;
                VisibilityFlags flags = repairExecutor2.flags;
                // pendingNavigation is set at the end of this branch. The blocks guarded by
                // pendingNavigation == null therefore run only for the first non-null value; later
                // values refresh only the unguarded parts.
                if (purchaseDoneFragment2.pendingNavigation == null) {
                    SearchLocationBinding searchLocationBinding = purchaseDoneFragment2.getBinding().locationSection;
                    SwitchMaterial switchMaterial = (SwitchMaterial) searchLocationBinding.primarySwitch;
                    Group group = (Group) searchLocationBinding.primaryGroup;
                    Group group2 = (Group) searchLocationBinding.secondaryGroup;
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. With journey data, the
                    // container follows the primary option, the secondary group is always hidden,
                    // and only the primary switch is synced.
                    if (purchaseDoneFragment2.hasJourneyData) {
                        ((ConstraintLayout) searchLocationBinding.container).setVisibility(flags.primary.isAvailable ? 0 : 8);
                        group2.setVisibility(8);
                        NotificationOption notificationOption = flags.primary;
                        group.setVisibility(notificationOption.isAvailable ? 0 : 8);
                        switchMaterial.setChecked(notificationOption.isEnabledByUser);
                    } else {
                        ((ConstraintLayout) searchLocationBinding.container).setVisibility(flags.showContainer ? 0 : 8);
                        NotificationOption notificationOption2 = flags.secondary;
                        group2.setVisibility(notificationOption2.isAvailable ? 0 : 8);
                        ((SwitchMaterial) searchLocationBinding.secondarySwitch).setChecked(notificationOption2.isEnabledByUser);
                        NotificationOption notificationOption3 = flags.primary;
                        group.setVisibility(notificationOption3.isAvailable ? 0 : 8);
                        switchMaterial.setChecked(notificationOption3.isEnabledByUser);
                    }
                }
                // Not guarded by pendingNavigation, so every non-null value re-applies the icon
                // row and the gradient direction. showIcon true picks the to-right background and
                // false the to-left one.
                if (!purchaseDoneFragment2.hasJourneyData) {
                    purchaseDoneFragment2.getBinding().locationSection.secondaryRow.setVisibility(flags.showIcon ? 0 : 8);
                    Context context = purchaseDoneFragment2.getContext();
                    if (context != null) {
                        ((ConstraintLayout) purchaseDoneFragment2.getBinding().locationSection.background).setBackground(context.getResources().getDrawable(flags.showIcon ? R.drawable.background_with_linear_horizontal_green_to_right : R.drawable.background_with_linear_horizontal_green_to_left, context.getTheme()));
                    }
                }
                if (purchaseDoneFragment2.pendingNavigation == null) {
                    TextView textView = purchaseDoneFragment2.getBinding().priceText;
                    DiscountInfo discountInfo = repairExecutor2.discount;
                    textView.setText(PriceFormatter.format(i4, false));
                    purchaseDoneFragment2.getBinding().priceText.setContentDescription(PriceFormatter.format(i4, true));
                    // A missing discount counts as an amount of 0. The discount row is shown only
                    // when the amount is positive.
                    boolean hasDiscount = (discountInfo != null ? discountInfo.amount : 0) > 0;
                    if (hasDiscount) {
                        TextView textView2 = purchaseDoneFragment2.getBinding().discountText;
                        if (discountInfo != null) {
                            Resources resources = purchaseDoneFragment2.getResources();
                            resources.getClass();
                            // Ordinal 0 selects the plain discount text and ordinal 1 the group
                            // discount text. Any other ordinal calls Unreachable.fail() and
                            // returns null from j.
                            int ordinal = discountInfo.type.ordinal();
                            int i2;
                            if (ordinal == 0) {
                                i2 = R.string.pur_pur_price_discount;
                            } else if (ordinal == 1) {
                                i2 = R.string.pur_pur_price_group_discount;
                            } else {
                                Unreachable.fail();
                                return null;
                            }
                            str = resources.getString(i2, PriceFormatter.formatAmount(discountInfo.amount));
                            str.getClass();
                        }
                        textView2.setText(str);
                    }
                    purchaseDoneFragment2.getBinding().discountRow.setVisibility(hasDiscount ? 0 : 8);
                }
                Context context2 = purchaseDoneFragment2.getContext();
                if (context2 != null && purchaseDoneFragment2.pendingNavigation == null) {
                    Guards.check(context2);
                    Ticket ticket = repairExecutor2.orderItem.getTicket();
                    // The rating label and listener are set only when the order item has a ticket.
                    // The content description below is set whether or not it has one.
                    if (ticket != null) {
                        ProductDescription productDescription = ticket.getProductDescription();
                        ((TextView) purchaseDoneFragment2.getBinding().ratingSection.ratingLabel).setText(purchaseDoneFragment2.getString(R.string.pur_rat_title));
                        ((RatingBar) purchaseDoneFragment2.getBinding().ratingSection.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener2(purchaseDoneFragment2, repairExecutor2, productDescription));
                    }
                    RatingBar ratingBar = (RatingBar) purchaseDoneFragment2.getBinding().ratingSection.ratingBar;
                    // The float rating is truncated. A rating of 1.5 becomes 1 and gets the single
                    // suffix, while 3.0 gives "3 " followed by the multiple suffix.
                    int rating = (int) ((RatingBar) purchaseDoneFragment2.getBinding().ratingSection.ratingBar).getRating();
                    int i3;
                    if (((int) ((RatingBar) purchaseDoneFragment2.getBinding().ratingSection.ratingBar).getRating()) == 1) {
                        i3 = R.string.acc_svr_fb_rating_single_suffix;
                    } else {
                        i3 = R.string.acc_svr_fb_rating_multiple_suffix;
                    }
                    ratingBar.setContentDescription(rating + " " + purchaseDoneFragment2.getResources().getString(i3));
                }
                if (purchaseDoneFragment2.pendingNavigation == null) {
                    MaterialButton materialButton = purchaseDoneFragment2.getBinding().button;
                    // Exactly one passenger picks the one-traveller label. Any other count,
                    // including zero, picks the many-travellers label.
                    int intValue = (repairExecutor2.passengers.size() == 1 ? Integer.valueOf(R.string.pur_pur_continue_one_traveller) : Integer.valueOf(R.string.pur_pur_continue_many_travellers)).intValue();
                    materialButton.setText(materialButton.getResources().getString(intValue));
                }
                if (!purchaseDoneFragment2.hasJourneyData && purchaseDoneFragment2.pendingNavigation == null) {
                    // A return journey shows the divider and hides the bottom, middle and extra
                    // rows. A one-way journey does the opposite.
                    purchaseDoneFragment2.getBinding().dividerView.setVisibility(repairExecutor2.isReturn ? 0 : 8);
                    purchaseDoneFragment2.getBinding().bottomRow.setVisibility(repairExecutor2.isReturn ? 8 : 0);
                    purchaseDoneFragment2.getBinding().middleRow.setVisibility(repairExecutor2.isReturn ? 8 : 0);
                    purchaseDoneFragment2.getBinding().extraRow.setVisibility(repairExecutor2.isReturn ? 8 : 0);
                }
                // Marks the screen as rendered. Every pendingNavigation == null block above is
                // skipped from now on.
                purchaseDoneFragment2.pendingNavigation = repairExecutor2;
                return unit;
            }
            case 13: {
                return ((SuspendWrapper) receiver).delegate.process((uq1) object);
            }
            case 14: {
                Set set = (Set) object;
                set.getClass();
                ItemRegistry itemRegistry = (ItemRegistry) receiver;
                ReentrantLock reentrantLock = itemRegistry.lock;
                // The lock is held only while ha1.p1 is applied to the map values. Listeners run
                // after it is released, so they can call back into the registry without holding
                // the lock.
                reentrantLock.lock();
                Iterable entries;
                try {
                    entries = ha1.p1((Iterable) itemRegistry.map.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (RegistryEntry registryEntry : (Iterable<RegistryEntry>) entries) {
                    registryEntry.getClass();
                    int[] ids = registryEntry.ids;
                    int length2 = ids.length;
                    // Entries with no ids always get the empty set, so their listener is never
                    // called.
                    Set set2 = EmptySets.EMPTY;
                    if (length2 != 0) {
                        if (length2 != 1) {
                            // For several ids, the items are collected at the positions whose id
                            // is in the changed set. With ids [4, 7, 9] and changed {7, 9},
                            // items[1] and items[2] are passed to SpeedFormatter.toSet.
                            StringList stringList = new StringList();
                            int i5 = 0;
                            for (int i6 : ids) {
                                int i7 = i5 + 1;
                                if (set.contains(Integer.valueOf(i6))) {
                                    stringList.add(registryEntry.items[i5]);
                                }
                                i5 = i7;
                            }
                            set2 = SpeedFormatter.toSet(stringList);
                        } else if (set.contains(Integer.valueOf(ids[0]))) {
                            set2 = registryEntry.cached;
                        }
                    }
                    // Listeners are notified only when at least one of their ids changed.
                    if (!((Collection) set2).isEmpty()) {
                        registryEntry.listener.onChanged(set2);
                    }
                }
                return unit;
            }
            case 15: {
                Throwable error = (Throwable) object;
                ((ErrorHandler) receiver).handle(error);
                return unit;
            }
            case 16: {
                List list = (List) object;
                list.getClass();
                // Cases 16 to 19 run the same code, so changing the result handling means editing
                // all four.
                NewPaymentActivity.setResultSuccess2((NewPaymentActivity) receiver, list);
                return unit;
            }
            case 17: {
                List list2 = (List) object;
                list2.getClass();
                NewPaymentActivity.setResultSuccess2((NewPaymentActivity) receiver, list2);
                return unit;
            }
            case 18: {
                List list3 = (List) object;
                list3.getClass();
                NewPaymentActivity.setResultSuccess2((NewPaymentActivity) receiver, list3);
                return unit;
            }
            case 19: {
                List list4 = (List) object;
                list4.getClass();
                NewPaymentActivity.setResultSuccess2((NewPaymentActivity) receiver, list4);
                return unit;
            }
            case 20: {
                Boolean state = (Boolean) object;
                boolean checked = state;
                ToggleController toggleController = (ToggleController) receiver;
                // The controller's current state and its stateHolder get the same value, in this
                // order.
                toggleController.setCurrentState(checked);
                toggleController.stateHolder.setValue(state);
                return unit;
            }
            case 21: {
                Event event = (Event) object;
                event.getClass();
                ((EventHandler) receiver).handle(event);
                return unit;
            }
            case 22: {
                float delta = ((Number) object).floatValue();
                Indicator indicator = (Indicator) receiver;
                ParcelableFloatState floatState = indicator.offsetState;
                ParcelableFloatState floatState2 = indicator.limitState;
                // At the limit the drag is not consumed: 0 is returned and no state changes.
                if (!indicator.isAtLimit()) {
                    float newOffset = floatState.getFloatValue() + delta;
                    // The offset never goes below zero. The value returned is the part of delta
                    // actually applied: from an offset of 10, a delta of -15 sets 0 and returns
                    // -10.
                    if (newOffset < 0.0f) {
                        newOffset = 0.0f;
                    }
                    float dragPercent2 = newOffset - floatState.getFloatValue();
                    indicator.offsetState.setFloatValue(newOffset);
                    // Up to the limit, the spring position follows the offset one-to-one.
                    if (indicator.getOffset() <= floatState2.getFloatValue()) {
                        indicator.springState.setFloatValue(indicator.getOffset());
                    } else {
                        // Past the limit the position is damped with a quadratic curve, capped at twice the overshoot.
                        float percent = Math.abs(indicator.getOffset() / floatState2.getFloatValue()) - 1.0f;
                        if (percent < 0.0f) {
                            percent = 0.0f;
                        }
                        if (percent > 2.0f) {
                            percent = 2.0f;
                        }
                        // Eases the overshoot ratio p to p - p²/4. With a limit of 100 and an
                        // offset of 200, p is 1 and the spring sits at 175. At the cap p = 2, it
                        // sits at 200.
                        float percent2 = percent - (((float) Math.pow((double) percent, 2.0)) / 4.0f);
                        indicator.springState.setFloatValue((percent2 * floatState2.getFloatValue()) + floatState2.getFloatValue());
                    }
                    return Float.valueOf(dragPercent2);
                }
                return Float.valueOf(0.0f);
            }
            case 23: {
                MiddlewareResult middlewareResult = (MiddlewareResult) object;
                PurchaseDoneFragment purchaseDoneFragment = (PurchaseDoneFragment) receiver;
                // The subscription id is stored only when the result, the fragment's journeyRecord
                // and the result's data are all present. Otherwise nothing happens.
                if (middlewareResult != null) {
                    JourneyRecord orderHistory2 = purchaseDoneFragment.journeyRecord;
                    if (orderHistory2 != null) {
                        TrafficInfoSubscription data = (TrafficInfoSubscription) middlewareResult.getData();
                        if (data != null) {
                            String subscriptionId = String.valueOf(data.getId());
                            PurchaseDoneViewModel purchaseDoneViewModel = purchaseDoneFragment.purchaseDoneViewModel;
                            // A missing view model calls x74.U with the field name and then throws
                            // a NullPointerException through throw null.
                            if (purchaseDoneViewModel == null) {
                                x74.U("purchaseDoneViewModel");
                                throw null;
                            }
                            orderHistory2.setSubscriptionId(subscriptionId);
                            purchaseDoneViewModel.journeyRepository.updateJourneyRecord(orderHistory2);
                        }
                    }
                }
                return unit;
            }
            case 24: {
                MiddlewareResult middlewareResult2 = (MiddlewareResult) object;
                PurchaseDoneFragment purchaseDoneFragment2 = (PurchaseDoneFragment) receiver;
                // Unlike case 23, the result's data is not read here. Any non-null result clears
                // the stored subscription id.
                if (middlewareResult2 != null) {
                    JourneyRecord journeyRecord = purchaseDoneFragment2.journeyRecord;
                    if (journeyRecord != null) {
                        PurchaseDoneViewModel purchaseDoneViewModel2 = purchaseDoneFragment2.purchaseDoneViewModel;
                        if (purchaseDoneViewModel2 == null) {
                            x74.U("purchaseDoneViewModel");
                            throw null;
                        }
                        journeyRecord.setSubscriptionId(null);
                        purchaseDoneViewModel2.journeyRepository.updateJourneyRecord(journeyRecord);
                    }
                }
                return unit;
            }
            case 25: {
                MiddlewareResult middlewareResult3 = (MiddlewareResult) object;
                middlewareResult3.getClass();
                LocationViewModel locationViewModel = (LocationViewModel) receiver;
                locationViewModel.getClass();
                // The AsyncResult is returned at once, before the new thread running
                // TripleDispatchRunnable variant 21 with it has done any work.
                AsyncResult elvisOperator = new AsyncResult();
                new Thread(new TripleDispatchRunnable(locationViewModel, middlewareResult3, elvisOperator, 21)).start();
                return elvisOperator;
            }
            case 26: {
                DsbPlusConfirmationType navigateTo = (DsbPlusConfirmationType) object;
                navigateTo.getClass();
                SettingsNavigator settingsNavigator = (SettingsNavigator) receiver;
                settingsNavigator.getClass();
                // Navigates to the confirmation route for the given type, so confirmations
                // requested in cases 9 and 10 can be shown by this handler.
                PurchaseState.c(settingsNavigator.navController, new SettingsDestinations.DsbPlusConfirmationRoute(navigateTo), null, 6);
                return unit;
            }
            case 27: {
                ComposeModifier finalValue = (ComposeModifier) object;
                finalValue.getClass();
                ModifierState modifierState = (ModifierState) receiver;
                modifierState.getClass();
                ec8 mutableState2 = modifierState.holder;
                mutableState2.getClass();
                // The holder is reset to ModifierDefaults.INSTANCE before the coroutine that
                // receives the final value is launched.
                mutableState2.m(null, ModifierDefaults.INSTANCE);
                CoroutineLauncher2.T(ScopeProvider.scopeOf(modifierState), null, null, new SuspendTaskLambda2(modifierState, finalValue, null, 27), 3);
                return unit;
            }
            case 28: {
                long targetVelocity = ((FloatVector) object).value;
                SwipeController swipeController = (SwipeController) receiver;
                swipeController.getClass();
                ItemAnimator animatorBinding = (ItemAnimator) ComposeHelpers.find(swipeController, ItemAnimatorDefaults.INSTANCE);
                // With no ItemAnimator found, no settle coroutine is launched and the velocity is
                // dropped.
                if (animatorBinding != null) {
                    SwipeSettleAction settleAction = new SwipeSettleAction(swipeController, targetVelocity);
                    CoroutineLauncher2.T(swipeController.getScope(), null, null, new CheckInCoroutine(swipeController, targetVelocity, animatorBinding, settleAction, null), 3);
                }
                return unit;
            }
            // Every kind outside 0 to 28 ends up here and registers the argument on the receiver's
            // listener.
            default: {
                bh3 callback = (bh3) object;
                ((ListenerHolder) receiver).listener.register(callback);
                return unit;
            }
        }
    }
}
