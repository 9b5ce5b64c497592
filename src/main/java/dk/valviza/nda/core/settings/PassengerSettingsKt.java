/*
 * Builds the passenger and search-preference UI. SearchPreferencesScreen loads saved passenger and
 * transportation types from a PreferencesStore into remembered TripStore lists. It converts the
 * passenger list with toPassengerRequests for PassengerRequestSection and hands both lists, the
 * store and a shared dialog flag to the scrollable content. An updater built from the passenger
 * list and store serves as the section's callback. PassengerSelectionScreen and PassengerTypeSheet
 * place their lambdas in a scaffold.
 */
package dk.valviza.nda.core.settings;

import android.content.Context;

import dk.valviza.nda.core.utils.PassengerTypeOption;
import dk.valviza.nda.repo.model.journey.PassengerRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AnalyticsScreen;
import unnamed.CollectionSizes;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpersKt;
import unnamed.ComposeUiUtils;
import unnamed.Composer;
import unnamed.ComposerCache;
import unnamed.ComposerScope;
import unnamed.CompositionLocals;
import unnamed.CoroutineLauncher2;
import unnamed.EmptyMarker2;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.JourneyLambda;
import unnamed.MutableState2;
import unnamed.ObjectUtils;
import unnamed.PassengerComposables;
import unnamed.PassengerSummaryLambda;
import unnamed.PassengerTypeSheetLambda;
import unnamed.PreferencesStore;
import unnamed.SearchPreferenceUpdater;
import unnamed.SearchPreferencesUpdate;
import unnamed.TripStore;

public abstract class PassengerSettingsKt {
    public static final void PassengerSelectionScreen(Context context, ArrayList arrayList, Function0 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(1406768661);
        int i2 = (composer.changed(context) ? 4 : 2) | i | (composer.changed(arrayList) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ComposeHelpersKt.scaffold(null, null, false, ComposableLambdas.composableLambda(-1185532443, new PassengerSummaryLambda(onDismiss, arrayList, context), composer), composer, 196608, 31);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PassengerSummaryLambda(context, arrayList, onDismiss, i);
        }
    }

    public static final void SearchPreferencesScreen(int i, Composer composer) {
        composer.startRestartGroup(1190167815);
        // With i == 0 the second argument is false, so the body may be skipped; any set bit makes
        // it run.
        if (composer.shouldExecute(i & 1, i != 0)) {
            CoroutineLauncher2.trackScreen(AnalyticsScreen.SEARCH_PREFERENCES, composer, 6);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // A new PreferencesStore is created on every pass. It is only read when the list slots
            // are empty and when the updater is built.
            PreferencesStore preferencesStore = new PreferencesStore(context);
            // Each rememberedValue call here is matched to its slot by call order: passenger
            // types, transportation types, dialog flag, updater. Moving one call would swap slots.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCache.EMPTY;
            if (rememberedValue == empty) {
                TripStore tripStore = new TripStore();
                rememberedValue = tripStore;
                // The lists load once, so later changes in the store are not re-read while these
                // slots hold values.
                tripStore.addAll(preferencesStore.getPassengerTypes());
                composer.updateRememberedValue(rememberedValue);
            }
            TripStore passengerTypes = (TripStore) rememberedValue;
            Object rememberedTransportation = composer.rememberedValue();
            if (rememberedTransportation == empty) {
                TripStore tripStore = new TripStore();
                rememberedTransportation = tripStore;
                tripStore.addAll(preferencesStore.getTransportationTypes(context));
                composer.updateRememberedValue(rememberedTransportation);
            }
            TripStore transportationTypes = (TripStore) rememberedTransportation;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                // The dialog flag starts false. One state object is shared by
                // PassengerRequestSection and the scrollable content.
                rememberedState = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState2 mutableState2 = (MutableState2) rememberedState;
            // The requests are rebuilt from the remembered list on every pass, so they follow
            // edits to that list.
            ArrayList passengerRequests = toPassengerRequests(passengerTypes);
            // The updater is rebuilt whenever the composer reports the store changed, as well as
            // when its slot is empty.
            boolean changed = composer.changed(preferencesStore);
            Object rememberedUpdater = composer.rememberedValue();
            if (changed || rememberedUpdater == empty) {
                rememberedUpdater = new SearchPreferenceUpdater(passengerTypes, preferencesStore, 0);
                composer.updateRememberedValue(rememberedUpdater);
            }
            PassengerComposables.PassengerRequestSection(mutableState2, passengerRequests, (Function1) rememberedUpdater, composer, 6);
            ComposeUiUtils.ScrollableColumn(false, ComposableLambdas.composableLambda(-355787507, new JourneyLambda(context, passengerTypes, transportationTypes, preferencesStore, mutableState2, 4), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchPreferencesUpdate(i, 23);
        }
    }

    public static final void PassengerTypeSheet(List passengerTypes, Function1 onSelect, Composer composer, int i) {
        composer.startRestartGroup(-78359446);
        int i2 = (composer.changed(onSelect) ? 32 : 16) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            ComposeHelpersKt.scaffold(null, null, false, ComposableLambdas.composableLambda(-1911176134, new PassengerTypeSheetLambda(passengerTypes, onSelect), composer), composer, 196608, 31);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PassengerTypeSheetLambda(passengerTypes, onSelect, i, 3);
        }
    }

    /**
     * Empty input gives an empty list. A null option or a null type throws NullPointerException
     * when its quantity or value is read.
     */
    public static final ArrayList toPassengerRequests(List list) {
        // The initial capacity comes from CollectionSizes.collectionSizeOrDefault with 10 as the
        // fallback.
        ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
        for (PassengerTypeOption passengerTypeOption : (List<PassengerTypeOption>) list) {
            int quantity = passengerTypeOption.getQuantity();
            PassengerRequest.Type type = passengerTypeOption.getType();
            // Find the entry with the same value, falling back to ADULT
            Iterator it = PassengerRequest.Type.getEntries().iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!ObjectUtils.equal(((PassengerRequest.Type) obj).getValue(), type.getValue()));
            PassengerRequest.Type type2 = (PassengerRequest.Type) obj;
            if (type2 == null) {
                type2 = PassengerRequest.Type.ADULT;
            }
            // Example: an option of quantity 2 whose type value equals an entry's value becomes
            // PassengerRequest(thatEntry, 2), with the first equal entry winning. If no entry has
            // that value, it becomes PassengerRequest(ADULT, 2).
            arrayList.add(new PassengerRequest(type2, quantity));
        }
        // The list is copied into a new ArrayList before being returned.
        return new ArrayList<>(arrayList);
    }
}
