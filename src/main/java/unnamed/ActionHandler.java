/*
 * Runs one of several unrelated two-argument operations, chosen by the value field. Each branch
 * casts both arguments and the bound receiver to the types it needs. The operations are: starting
 * or applying a map filter, turning marketing channels on or off with a confirmation step,
 * reacting to focus changes by pinning and releasing handles and emitting interaction events, a
 * serialization descriptor check, flow collection, filling a TCF engine from a vendor list, and
 * forwarding position changes. The filter, marketing, focus and position branches return the
 * shared unit result. The descriptor, flow and engine branches return a computed value.
 */
package unnamed;

import com.usercentrics.tcf.core.model.gvl.Vendor;

import dk.valviza.nda.core.settings.dsbplus.DsbPlusConfirmationType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ActionHandler extends BoundFunctionRef implements BinaryFunction {

    /**
     * Picks the branch in invoke. It comes from the last constructor argument, not from the first
     * one, which goes to the base class.
     */
    public final int value;

    /**
     * The first six arguments go, reordered, to the bound-reference base, which supplies the
     * receiver that each branch casts. Only value2 picks the branch.
     */
    public ActionHandler(final int value, final Object o, final Class clazz, final String s, final String s2, final int n, final int value2) {
        super(value, n, clazz, o, s, s2);
        this.value = value2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Returned by the branches that are run only for their side effects.
        final UnitResult a = UnitResult.INSTANCE;
        final Object receiver = this.receiver;
        switch (this.value) {
            case 0: {
                final FilterResult filter = (FilterResult) o;
                final MapItem item = (MapItem) o2;
                final BikeParkingStation station = (BikeParkingStation) receiver;
                final DispatcherHandle dispatcher = DispatcherRegistry.DEFAULT;
                // Launches the filter task on the station's own coroutine scope and returns at
                // once without waiting for it. Case 1 instead calls applyFilter directly.
                CoroutineLauncher2.startCoroutineAsyncDefault(ScopeProvider.scopeOf(station), CoroutineStartOption.PRIMARY, null, new FilterApplyTask(item, station, filter, null), 2);
                return a;
            }
            case 1: {
                final FilterResult filter = (FilterResult) o;
                final MapItem item = (MapItem) o2;
                ((BikeParkingStation) receiver).applyFilter(filter, item);
                return a;
            }
            case 2: {
                final MarketingChannel channel = (MarketingChannel) o;
                final boolean booleanValue = (Boolean) o2;
                final MarketingSettings settings = (MarketingSettings) receiver;
                // Turning a channel on is applied straight away. Only a request to turn one off
                // goes through the consent check below.
                if (!booleanValue) {
                    final Object state = settings.consentRepository.consentState.flow.getValue();
                    ConsentSuccess consentSuccess;
                    // Any consent state that is not a success, null included, leaves this null.
                    // The channel is then updated without asking for confirmation.
                    if (state instanceof ConsentSuccess) {
                        consentSuccess = (ConsentSuccess) state;
                    }
                    else {
                        consentSuccess = null;
                    }
                    if (consentSuccess != null) {
                        final MarketingConsents consents = consentSuccess.consents;
                        final Boolean firstEnabled = consents.firstEnabled;
                        final Boolean secondEnabled = consents.secondEnabled;
                        final Boolean thirdEnabled = consents.thirdEnabled;
                        // turning a channel off asks for confirmation when none of the other flags is set
                        if (channel.equals(FirstChannel.INSTANCE)) {
                            // A null flag counts as off. Example: turning off the first channel
                            // while the second is null and the third is false requests
                            // confirmation instead of updating.
                            if ((thirdEnabled != null ? thirdEnabled.booleanValue() : false) || (secondEnabled != null ? secondEnabled.booleanValue() : false)) {
                                settings.updateChannels(ArrayHelper.singletonListOf(channel), booleanValue);
                            }
                            else {
                                settings.confirmationHandler.requestConfirmation(DsbPlusConfirmationType.DisableMarketing);
                            }
                        }
                        else if (channel.equals(SecondChannel.INSTANCE)) {
                            if ((thirdEnabled != null ? thirdEnabled.booleanValue() : false) || (firstEnabled != null ? firstEnabled.booleanValue() : false)) {
                                settings.updateChannels(ArrayHelper.singletonListOf(channel), booleanValue);
                            }
                            else {
                                settings.confirmationHandler.requestConfirmation(DsbPlusConfirmationType.DisableMarketing);
                            }
                        }
                        else {
                            // A channel other than the three known instances reaches the
                            // unreachable failure. The null return runs only if that call returns.
                            if (!channel.equals(ThirdChannel.INSTANCE)) {
                                Unreachable.fail();
                                return null;
                            }
                            if ((firstEnabled != null ? firstEnabled.booleanValue() : false) || (secondEnabled != null ? secondEnabled.booleanValue() : false)) {
                                settings.updateChannels(ArrayHelper.singletonListOf(channel), booleanValue);
                            }
                            else {
                                settings.confirmationHandler.requestConfirmation(DsbPlusConfirmationType.DisableMarketing);
                            }
                        }
                    }
                    else {
                        settings.updateChannels(ArrayHelper.singletonListOf(channel), booleanValue);
                    }
                }
                else {
                    settings.updateChannels(ArrayHelper.singletonListOf(channel), booleanValue);
                }
                return a;
            }
            case 3: {
                final FocusStateValue previous = (FocusStateValue) o;
                final FocusStateValue current = (FocusStateValue) o2;
                final FocusNode node = (FocusNode) receiver;
                // Nothing happens while the node is detached or when the focused flag is the same
                // in the previous and current states.
                if (node.attached) {
                    final boolean focused = current.isFocused();
                    if (focused != previous.isFocused()) {
                        if (focused) {
                            // The holder starts empty and is read after the observer call returns.
                            // Any handle it then holds is pinned and kept, while null leaves
                            // pinHandle cleared.
                            final ErrorHolder errorHolder = new ErrorHolder();
                            ParcelAndSerialHelpers.registerSnapshotObserver(node, new ComposeHostTask(13, errorHolder, node));
                            final PinHandle handle = (PinHandle) errorHolder.value;
                            PinHandle pinned = null;
                            if (handle != null) {
                                handle.pin();
                                pinned = handle;
                            }
                            node.pinHandle = pinned;
                        }
                        else {
                            // The handle kept from the last focus gain is released before the
                            // reference is dropped, so each pinned handle gets one release.
                            final PinHandle handle = node.pinHandle;
                            if (handle != null) {
                                handle.release();
                            }
                            node.pinHandle = null;
                        }
                    }
                }
                return a;
            }
            case 4: {
                final FocusStateValue previous = (FocusStateValue) o;
                final FocusStateValue current = (FocusStateValue) o2;
                final SessionState2 sessionState2 = (SessionState2) receiver;
                if (sessionState2.attached) {
                    final boolean b = current.isFocused();
                    if (b != previous.isFocused()) {
                        // The optional listener is told of every real focus change before any
                        // pinning or events happen.
                        final UnaryFunction bh = sessionState2.focusListener;
                        if (bh != null) {
                            bh.invoke(b);
                        }
                        final SharedHelpers ps = FocusNodeKeys.KEY;
                        if (b) {
                            // On focus gain a task is started on the session's coroutine scope. It
                            // runs on its own and does not hold up the pinning that follows.
                            CoroutineLauncher2.startCoroutineAsyncDefault(sessionState2.getCoroutineScope(), null, null, new SuspendTask(sessionState2, null, 22), 3);
                            final ErrorHolder errorHolder = new ErrorHolder();
                            ParcelAndSerialHelpers.registerSnapshotObserver(sessionState2, new TaskRunner(13, errorHolder, sessionState2));
                            final PinHandle s = (PinHandle) errorHolder.value;
                            if (s != null) {
                                s.pin();
                            }
                            sessionState2.pinHandle = s;
                            final Node f = sessionState2.layoutNode;
                            // The key lookup on focus gain runs only when a layout node is present
                            // and attached and the session itself is still attached.
                            if (f != null && f.getNode().attached && sessionState2.attached) {
                                StringResources.findHandlerByKey(sessionState2, ps);
                            }
                        }
                        else {
                            final PinHandle l3 = sessionState2.pinHandle;
                            if (l3 != null) {
                                l3.release();
                            }
                            sessionState2.pinHandle = null;
                            if (sessionState2.attached) {
                                StringResources.findHandlerByKey(sessionState2, ps);
                            }
                        }
                        // Runs on both gain and loss, after the handle bookkeeping.
                        ActionBarHelper.scrollToTop(sessionState2);
                        // No events are emitted without an interaction source. Otherwise at most
                        // one focus event stays open: on gain, a stale one is cancelled with a
                        // RemoveEvent before the new AddEvent is emitted and stored. On loss, the
                        // stored one is cancelled and cleared.
                        final Request i2 = sessionState2.interactionSource;
                        if (i2 != null) {
                            final AddEvent k = sessionState2.focusEvent;
                            if (b) {
                                if (k != null) {
                                    sessionState2.emitEvent(i2, new RemoveEvent(k));
                                    sessionState2.focusEvent = null;
                                }
                                final AddEvent w = new AddEvent();
                                sessionState2.emitEvent(i2, w);
                                sessionState2.focusEvent = w;
                            }
                            else if (k != null) {
                                sessionState2.emitEvent(i2, new RemoveEvent(k));
                                sessionState2.focusEvent = null;
                            }
                        }
                    }
                }
                return a;
            }
            case 5: {
                final SerialDescriptor descriptor = (SerialDescriptor) o;
                final int intValue = ((Number) o2).intValue();
                final DescriptorReader reader = (DescriptorReader) receiver;
                // True only when i returns false for the index and the descriptor that h returns
                // for the same index reports c as true. The result is kept on the reader and also
                // returned boxed.
                final boolean forced = !descriptor.i(intValue) && descriptor.h(intValue).c();
                reader.wasRead = forced;
                return forced;
            }
            case 6: {
                final UnaryFunction bh = (UnaryFunction) o;
                final Resumable uq = (Resumable) o2;
                // Cases 6 and 7 do the same thing: they pass the function and continuation to
                // collectInto, with the receiver as the source, and return its result.
                return FlowOps.collectInto((FlowSource) receiver, bh, uq);
            }
            case 7: {
                final UnaryFunction bh = (UnaryFunction) o;
                final Resumable uq = (Resumable) o2;
                return FlowOps.collectInto((FlowSource) receiver, bh, uq);
            }
            case 8: {
                final TcfEngine engine = (TcfEngine) o;
                final VendorList vendorList = (VendorList) o2;
                // Returns the engine it was given, with no changes.
                return engine;
            }
            case 9: {
                final TcfEngine engine = (TcfEngine) o;
                final VendorList vendorList = (VendorList) o2;
                final RestrictionStore store = engine.restrictionStore;
                // Only the first vendor list is stored; later calls keep the existing one.
                if (store.vendorList == null) {
                    store.vendorList = vendorList;
                }
                // Replaces the default purposes with the fixed ids 1, 3, 4, 5 and 6 on every call.
                engine.defaultPurposes.set(ArrayHelper.listOf(new Integer[] { 1, 3, 4, 5, 6 }));
                // Insertion order makes the legIntPurposes vector run before the purposes vector.
                final LinkedHashMap map = new LinkedHashMap<>();
                map.put("legIntPurposes", engine.legIntPurposes);
                map.put("purposes", engine.purposes);
                for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    final String key = (String) entry.getKey();
                    final PurposeVector vector = (PurposeVector) entry.getValue();
                    final PurposeEntryHandler handler = new PurposeEntryHandler(vendorList, vector, key, store, engine);
                    // Ids start at 1 and include maxId, so a vector whose maxId is 0 gets no
                    // handler calls. Example: maxId 3 calls the handler with ids 1, 2 and 3, each
                    // with its value.
                    for (int i = 1; i <= vector.maxId; i++) {
                        handler.invoke(vector.get(i), i);
                    }
                }
                final PurposeVector vendorIds = engine.vendorIds;
                List vendorIdList = null;
                final Map vendors = vendorList.vendors;
                if (vendors != null) {
                    // Collects one int from each vendor entry, in the map's iteration order. The
                    // list is sized to the map up front.
                    final ArrayList ids = new ArrayList<>(vendors.size());
                    for (final Map.Entry entry : (Set<Map.Entry>) vendors.entrySet()) {
                        ids.add(Integer.valueOf(((Vendor) entry.getValue()).o));
                    }
                    vendorIdList = ListOps.toList(ids);
                }
                // a missing vendor map is treated as an error
                Objects.requireNonNull(vendorIdList);
                // The null check throws first, so vendorIds is left untouched when the vendor map
                // is null. By then the store and purpose vectors have already been updated.
                vendorIds.setAll(vendorIdList);
                return engine;
            }
            default: {
                // Any other selector, negative ones included, lands here. It forwards both
                // arguments, which must be Numbers, as ints to the position tracker.
                final int intValue = ((Number) o).intValue();
                final int intValue2 = ((Number) o2).intValue();
                PositionTracker.onPositionChanged((PositionTracker) receiver, intValue, intValue2);
                return a;
            }
        }
    }
}
