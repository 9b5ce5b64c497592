package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.MiddlewareError;

import java.util.ArrayList;
import java.util.List;

public final class ProductScreenLambda implements SuspendFunction2 {
    public final TripInfo scope;
    public final us1 session;
    public final Context context;
    public final boolean isOnline;
    public final List items;
    public final PriceInfo config;
    public final ProductInfo navigator;
    public final boolean showBanner;
    public final List passengers;
    public final List addons;
    public final SelectionState selection;
    public final boolean isLoading;
    public final MiddlewareError error;
    public final zg3 onPay;
    public final List tickets;
    public final List extras;
    public final boolean isReturn;
    public final zg3 onBack;
    public final bh3 viewModel;
    public final MutableState2 strings;
    public final ScreenColors colors;

    public ProductScreenLambda(TripInfo scope, us1 session, Context context, boolean isOnline, ArrayList items, PriceInfo config, ProductInfo navigator, boolean showBanner, List passengers, List addons, SelectionState selection, boolean isLoading, MiddlewareError error, zg3 onPay, List tickets, List extras, boolean isReturn, zg3 onBack, bh3 viewModel, MutableState2 strings, ScreenColors colors) {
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
        ck3 composer = (ck3) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Bit 0 of the change flags forces recomposition; low bits equal to 2 mean nothing
        // changed, so the body may be skipped.
        if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
            // Skipping keeps the previously emitted content unchanged.
            composer.R();
        } else {
            // All captured values are passed to DashboardContent unchanged; adding a field means
            // extending both constructors in the same order.
            PriceFormatter.d(StringResources.G(2131953063, composer), null, null, null, ComposableLambdaHelper.p0(-1531254986, new DashboardContent(this.scope, this.session, this.context, this.isOnline, this.items, this.config, this.navigator, this.showBanner, this.passengers, this.addons, this.selection, this.isLoading, this.error, this.onPay, this.tickets, this.extras, this.isReturn, this.onBack, this.viewModel, this.strings, this.colors), composer), composer, 196608, 30);
        }
        // Composable lambdas always return the shared unit value.
        return pl9.a;
    }
}
