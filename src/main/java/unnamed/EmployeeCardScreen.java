/*
 * Composable lambda body that reads the current values of its state holders and renders the trips
 * overview screen from them. It also decides whether employee info is shown, and it keeps two
 * callbacks remembered across recompositions. Each call reads the trips, orders, employee,
 * tickets, passengers, loading, error and offline holders in turn. It then passes them, with the
 * owner and the action callback, to CoordinateMapper.tripsOverviewScreen.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.repo.MiddlewareError;

import java.util.List;

public final class EmployeeCardScreen implements ComposableFunction {
    public final TripInfo owner;
    public final TripsOverviewViewModel tripsOverviewViewModel;
    public final Context context;
    public final NoArgFunction onAction;
    public final ValueHolder trips;
    public final ValueHolder orders;
    public final ValueHolder employee;
    public final ValueHolder tickets;
    public final ValueHolder passengers;
    public final ValueHolder isLoading;
    public final ValueHolder error;
    public final ValueHolder isOffline;

    public EmployeeCardScreen(TripInfo owner, TripsOverviewViewModel tripsOverviewViewModel, Context context, NoArgFunction onAction, ValueHolder trips, ValueHolder orders, ValueHolder employee, ValueHolder tickets, ValueHolder passengers, ValueHolder isLoading, ValueHolder error, ValueHolder isOffline) {
        this.owner = owner;
        this.tripsOverviewViewModel = tripsOverviewViewModel;
        this.context = context;
        this.onAction = onAction;
        this.trips = trips;
        this.orders = orders;
        this.employee = employee;
        this.tickets = tickets;
        this.passengers = passengers;
        this.isLoading = isLoading;
        this.error = error;
        this.isOffline = isOffline;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        List tripValues = (List) this.trips.getValue();
        List orderValues = (List) this.orders.getValue();
        PriceInfo employeeValue = (PriceInfo) this.employee.getValue();
        TripsOverviewViewModel viewModel = this.tripsOverviewViewModel;
        // Employee info is passed on only when three things hold: a profile is signed in, that
        // profile carries employee info, and the employee-card feature toggle is on. In every
        // other case the screen gets null.
        UserProfile profile = ProfileAccess.currentProfile(AuthStateManager.INSTANCE);
        EmployeeInfo format = null;
        if (profile != null) {
            EmployeeInfo employeeInfo = profile.getEmployeeInfo();
            if (employeeInfo != null) {
                NdaApplication application = NdaApplication.instance;
                if (FeatureToggles.isEnabled("FEATURE_EMPLOYEE_CARD_ENABLED")) {
                    format = employeeInfo;
                }
            }
        }
        List ticketValues = (List) this.tickets.getValue();
        List passengerValues = (List) this.passengers.getValue();
        // The loading and offline holders are unboxed straight to boolean, so they must never hold
        // null.
        boolean loading = (Boolean) this.isLoading.getValue();
        MiddlewareError errorValue = (MiddlewareError) this.error.getValue();
        boolean offline = (Boolean) this.isOffline.getValue();
        // This is the usual Compose remember pattern. The Provider4 callback is rebuilt only when
        // the view model differs from the last composition or the slot is still empty, so the same
        // instance is reused otherwise.
        boolean changed = composer.changed(viewModel);
        Object localObject = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (changed || localObject == empty) {
            localObject = new Provider4(16, viewModel);
            composer.updateRememberedValue(localObject);
        }
        NoArgFunction function0 = (NoArgFunction) localObject;
        Context context = this.context;
        // The second remembered slot is read after the first. The two rememberedValue calls have
        // to keep this order on every recomposition, because each call consumes the next slot.
        boolean changed2 = composer.changed(context);
        Object localObject2 = composer.rememberedValue();
        if (changed2 || localObject2 == empty) {
            localObject2 = new ContextCallback(context, 0);
            composer.updateRememberedValue(localObject2);
        }
        SingleArgFunction function1 = (SingleArgFunction) localObject2;
        // The trailing 0 passes no changed-state flags, so the callee cannot skip work based on
        // stability hints from this caller.
        CoordinateMapper.tripsOverviewScreen(tripValues, orderValues, this.owner, employeeValue, format, ticketValues, passengerValues, loading, errorValue, offline, function0, function1, this.onAction, composer, 0);
        return UnitResult.INSTANCE;
    }
}
