/*
 * Zero-argument action that turns a fixed actionId into one navigation step on a PurchaseState and
 * returns the unit value. Ids 0 and 1 navigate by string key, ids 2–6 and 10–11 go to route
 * singletons, and ids 7–9 go back. Any other id, including a negative one, opens the traffic-info
 * overview route.
 */
package unnamed;

import dk.valviza.nda.core.payment.compose.NewPaymentActivity;
import dk.valviza.nda.core.rtgb.RtgbActivity;
import dk.valviza.nda.core.trafficinfo.subscribe.TrafficInfoSubscribeActivity;

public final class NavigationCallback implements Action0 {
    public final int actionId;
    public final PurchaseState host;

    /**
     * The constructor takes the host first and the id second. One host can back many callbacks
     * that differ only in id.
     */
    public NavigationCallback(PurchaseState purchaseState, int i) {
        this.actionId = i;
        this.host = purchaseState;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        UnitValue unit = UnitValue.INSTANCE;
        PurchaseState host = this.host;
        // Every branch returns, so no case falls through, and invoke returns UnitValue.INSTANCE
        // for every id.
        switch (actionId) {
            case 0:
                PurchaseState.navigate(host, "NAV_VIEW_TRIP_SEATS_VISUAL_SELECTION");
                return unit;
            case 1: {
                int flag = NewPaymentActivity.DEFAULT_INDEX;
                PurchaseState.navigate(host, "NAV_VIEW_PAYMENT_OPTIONS");
                return unit;
            }
            case 2: {
                int flag = RtgbActivity.DEFAULT_FLAG;
                // Each navigateTo call here passes the same trailing null and 6; only the route
                // singleton changes between cases.
                PurchaseState.navigateTo(host, RtgbStartRoute.INSTANCE, null, 6);
                return unit;
            }
            case 3: {
                int flag = RtgbActivity.DEFAULT_FLAG;
                PurchaseState.navigateTo(host, RtgbJourneyRoute.INSTANCE, null, 6);
                return unit;
            }
            case 4: {
                int flag = RtgbActivity.DEFAULT_FLAG;
                PurchaseState.navigateTo(host, RtgbDetailsRoute.INSTANCE, null, 6);
                return unit;
            }
            case 5: {
                int flag = RtgbActivity.DEFAULT_FLAG;
                PurchaseState.navigateTo(host, RtgbReceiptRoute.INSTANCE, null, 6);
                return unit;
            }
            case 6: {
                int flag = RtgbActivity.DEFAULT_FLAG;
                PurchaseState.navigateTo(host, RtgbClaimRoute.INSTANCE, null, 6);
                return unit;
            }
            // Ids 7, 8 and 9 behave the same way, each making a plain back navigation on the host.
            case 7:
                host.navigateBack();
                return unit;
            case 8:
                host.navigateBack();
                return unit;
            case 9:
                host.navigateBack();
                return unit;
            case 10: {
                int flag = TrafficInfoSubscribeActivity.NONE;
                PurchaseState.navigateTo(host, TrafficInfoLinesRoute.INSTANCE, null, 6);
                return unit;
            }
            case 11: {
                int flag = TrafficInfoSubscribeActivity.NONE;
                PurchaseState.navigateTo(host, TrafficInfoTimesRoute.INSTANCE, null, 6);
                return unit;
            }
            // The default branch covers 12 and every unlisted value. For example, actionId 12 and
            // actionId -1 both open TrafficInfoOverviewRoute.
            default: {
                int flag = TrafficInfoSubscribeActivity.NONE;
                PurchaseState.navigateTo(host, TrafficInfoOverviewRoute.INSTANCE, null, 6);
                return unit;
            }
        }
    }
}
