/*
 * Function2 body that, when the composer should run it, calls
 * PriceFormatter.collapsingHeaderScreen. It passes a title taken from a string resource and a
 * remembered composable lambda wrapping DashboardContent. All twenty-one captured values go
 * straight through to DashboardContent. This class only decides whether to run and forwards them.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import dk.valviza.nda.core.utils.PreferencesStore;
import dk.valviza.nda.repo.MiddlewareError;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductScreenLambda implements Function2 {
    public final TripInfo scope;
    public final WearableService session;
    public final Context context;
    public final boolean isOnline;
    public final List items;
    public final PriceInfo config;
    public final ProductInfo navigator;
    public final boolean showBanner;
    public final List passengers;
    public final List addons;
    public final TicketActionHandler selection;
    public final boolean isLoading;
    public final MiddlewareError error;
    public final Function0 onPay;
    public final List tickets;
    public final List extras;
    public final boolean isReturn;
    public final Function0 onBack;
    public final Function1 viewModel;
    public final MutableState strings;
    public final PreferencesStore colors;

    /**
     * items arrives as an ArrayList but is stored as a List; every other argument is stored as
     * given.
     */
    public ProductScreenLambda(TripInfo scope, WearableService session, Context context, boolean isOnline, ArrayList items, PriceInfo config, ProductInfo navigator, boolean showBanner, List passengers, List addons, TicketActionHandler selection, boolean isLoading, MiddlewareError error, Function0 onPay, List tickets, List extras, boolean isReturn, Function0 onBack, Function1 viewModel, MutableState strings, PreferencesStore colors) {
        this.scope = scope;
        this.session = session;
        this.context = context;
        this.isOnline = isOnline;
        this.items = items;
        this.config = config;
        this.navigator = navigator;
        this.showBanner = showBanner;
        this.passengers = passengers;
        this.addons = addons;
        this.selection = selection;
        this.isLoading = isLoading;
        this.error = error;
        this.onPay = onPay;
        this.tickets = tickets;
        this.extras = extras;
        this.isReturn = isReturn;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.strings = strings;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // shouldExecute gets whether bits 0–1 of changed differ from 2, plus bit 0, e.g. changed 2
        // gives (false, 0). If it declines, skipToGroupEnd keeps the earlier output.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda object in the composition and updates it
            // with the new DashboardContent on each run. The DashboardContent arguments follow
            // field order, so keep them in step with its constructor.
            PriceFormatter.collapsingHeaderScreen(StringResources_androidKt.stringResource(2131953063, composer, 0), null, null, null, ComposableLambdaKt.rememberComposableLambda(-1531254986, true, new DashboardContent(this.scope, this.session, this.context, this.isOnline, this.items, this.config, this.navigator, this.showBanner, this.passengers, this.addons, this.selection, this.isLoading, this.error, this.onPay, this.tickets, this.extras, this.isReturn, this.onBack, this.viewModel, this.strings, this.colors), composer, 54), composer, 196608, 30);
        }
        // Unit.INSTANCE is returned on both paths, since Function2 must return a value.
        return Unit.INSTANCE;
    }
}
