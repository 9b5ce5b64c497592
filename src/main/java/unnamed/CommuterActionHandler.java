/*
 * Implements three two-argument callbacks for the commuter activity, selected by kind. Kind 0 is
 * the composable root and renders a remembered kind 1 handler inside the app theme. Kind 1
 * composes the screen. When a selected stop list exists it shows the purchase-done screen with the
 * current journey. Otherwise it shows the navigation bar title wired to remembered callbacks, one
 * of them a kind 2 handler. Any kind other than 0 and 1 opens the location search activity for the
 * given input field and request through the activity's originLauncher.
 */
package unnamed;

import android.content.Intent;

import dk.valviza.nda.core.search.commuter.MainCommuterActivity;
import dk.valviza.nda.core.search.locationsearch.SearchLocationActivity;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.LocationRequest;

import java.util.ArrayList;
import java.util.List;

public final class CommuterActionHandler implements Function2 {
    public final int kind;
    public final MainCommuterActivity activity;

    public CommuterActionHandler(MainCommuterActivity mainCommuterActivity, int i) {
        this.kind = i;
        this.activity = mainCommuterActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.kind;
        MainCommuterActivity tmp = this.activity;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = ((Number) p1).intValue();
                int i2 = MainCommuterActivity.NO_RESULT;
                // The low bits of changed are passed to shouldExecute; when it refuses, the group
                // is skipped and nothing below runs.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The remembered lambda keeps a kind 1 handler for this activity under a fixed
                    // key across recompositions.
                    AppThemeWrapper.render(ComposableLambdas.rememberRetainedState(-2141931657, new CommuterActionHandler(tmp, 1), composer), composer, 6);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p0;
                int changed2 = ((Number) p1).intValue();
                int i4 = MainCommuterActivity.NO_RESULT;
                MainCommuterActivity owner = tmp;
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    List stops = (List) ComposeUiUtils.rememberValueState(owner.getViewModel().selectedStop, composer2).getValue();
                    Object value = null;
                    // Each path opens a replace group with its own key and closes it with
                    // end(false), so the null and non-null cases keep separate slots.
                    if (stops == null) {
                        composer2.startReplaceGroup(43278699);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(43278700);
                        Journey obj = (Journey) ComposeUiUtils.rememberValueState(owner.getViewModel().journey, composer2).getValue();
                        // With no journey yet, an empty Journey is built so the done screen always
                        // gets a non-null value.
                        if (obj == null) {
                            obj = new Journey(new ArrayList(), new ArrayList(), new ArrayList(), false, new ArrayList(), true, null, null, null, null, null, null, null, null, null, null, 65472, null);
                        }
                        EmptyDialogFragment dialogFragment = owner.getEmptyDialogFragment();
                        PurchaseDoneScreen.render(dialogFragment, obj, stops, null, composer2, 0);
                        composer2.end(false);
                        // Marks that the done screen was shown, so the navigation title branch
                        // below is skipped.
                        value = unit;
                    }
                    if (value == null) {
                        composer2.startReplaceGroup(44128844);
                        CommuterViewModel viewModel = owner.getViewModel();
                        boolean h = composer2.changedInstance(owner);
                        Object it = composer2.rememberedValue();
                        EmptyMarker emptyMarker = ComposerCache.EMPTY;
                        // Each remembered slot is rebuilt only when the owner instance changed or
                        // the slot is still empty. The three reads must stay in this order because
                        // remembered slots are matched by position.
                        if (h || it == emptyMarker) {
                            it = new CommuterActionHandler(owner, 2);
                            composer2.updateRememberedValue(it);
                        }
                        Function2 callback = (Function2) it;
                        boolean h2 = composer2.changedInstance(owner);
                        Object it2 = composer2.rememberedValue();
                        if (h2 || it2 == emptyMarker) {
                            // Caches a method reference to the activity's
                            // createOrderAndLaunchPayment in the second slot.
                            DispatchTask2 reference = new DispatchTask2(0, owner, MainCommuterActivity.class, "createOrderAndLaunchPayment", "createOrderAndLaunchPayment()V", 0, 1);
                            composer2.updateRememberedValue(reference);
                            it2 = reference;
                        }
                        Action paymentAction = (Action) (MethodReference) it2;
                        boolean h3 = composer2.changedInstance(owner);
                        Object it3 = composer2.rememberedValue();
                        if (h3 || it3 == emptyMarker) {
                            it3 = new CommuterCallback(owner, 0);
                            composer2.updateRememberedValue(it3);
                        }
                        NavigationBarTitle.render(viewModel, callback, paymentAction, (Action) it3, composer2, 0);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-1106982674);
                        composer2.end(false);
                    }
                }
                return unit;
            default:
                String inputField = (String) p0;
                LocationRequest locationRequest = (LocationRequest) p1;
                int i5 = MainCommuterActivity.NO_RESULT;
                // The extras use the fixed result code 1234, with CURRENT_POS_SET true and
                // FLOW_START false.
                Intent intent = new Intent(tmp, SearchLocationActivity.class);
                intent.putExtra("INPUT_FIELD_CHOSEN", inputField);
                intent.putExtra("RECEIVED_RESULT_CODE", 1234);
                intent.putExtra("LOCATION", locationRequest);
                intent.putExtra("CURRENT_POS_SET", true);
                // The flag is true only when the trip type is ORESUND.
                if (tmp.getViewModel().tripType == FlowType.ORESUND) {
                    z = true;
                }
                intent.putExtra("IS_ORESUNDS_TICKET", z);
                intent.putExtra("FLOW_START", false);
                // originLauncher is used whichever input field is passed.
                tmp.originLauncher.launch(intent);
                return unit;
        }
    }
}
