/*
 * Wraps a zero-argument action and runs it through a single call method whose behaviour is chosen
 * by an integer variant fixed at construction. Every variant invokes the wrapped action once. Four
 * of them first log an analytics tap event, and one returns the action's result as a list instead
 * of Unit. The switch lets one class serve as many small callbacks that differ only in these side
 * steps.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ActionCallable implements Function0 {
    /**
     * Variant selector read on every call. Values 0 to 28 have explicit cases, and any other value
     * takes the default branch, which behaves like the plain cases.
     */
    public final int $self;
    /**
     * The action to run. Its return value is discarded in every variant except 20.
     */
    public final Function0 $action;

    public ActionCallable(int i, Function0 function0) {
        this.$self = i;
        this.$action = function0;
    }

    @Override
    public final Object call() {
        Object emptyList;
        switch (this.$self) {
            case 0:
                this.$action.call();
                return Unit.INSTANCE;
            case 1:
                this.$action.call();
                return Unit.INSTANCE;
            case 2:
                this.$action.call();
                return Unit.INSTANCE;
            case 3:
                this.$action.call();
                return Unit.INSTANCE;
            case 4:
                this.$action.call();
                return Unit.INSTANCE;
            case 5:
                this.$action.call();
                return Unit.INSTANCE;
            case 6:
                this.$action.call();
                return Unit.INSTANCE;
            case 7:
                this.$action.call();
                return Unit.INSTANCE;
            case 8:
                this.$action.call();
                return Unit.INSTANCE;
            case 9:
                this.$action.call();
                return Unit.INSTANCE;
            case 10:
                this.$action.call();
                return Unit.INSTANCE;
            case 11:
                this.$action.call();
                return Unit.INSTANCE;
            case 12:
                this.$action.call();
                return Unit.INSTANCE;
            case 13:
                this.$action.call();
                return Unit.INSTANCE;
            case 14:
                // The tap event is logged before the action runs, so it is recorded even if the
                // action then throws. Cases 15, 17 and 18 follow the same pattern with a different
                // screen or element.
                AnalyticsEvents.logReportEvent(AnalyticsScreen.MARKETING_PERMISSION, AnalyticsElement.ACCEPT_MARKETING_BUTTON, AnalyticsAction.TAP, null);
                this.$action.call();
                return Unit.INSTANCE;
            case 15:
                AnalyticsEvents.logReportEvent(AnalyticsScreen.MARKETING_PERMISSION, AnalyticsElement.REJECT_MARKETING_BUTTON, AnalyticsAction.TAP, null);
                this.$action.call();
                return Unit.INSTANCE;
            case 16:
                this.$action.call();
                return Unit.INSTANCE;
            case 17:
                AnalyticsEvents.logReportEvent(AnalyticsScreen.FETCH_CARD_BOTTOM_SHEET, AnalyticsElement.FETCH_YOUTH_CARD, AnalyticsAction.TAP, null);
                this.$action.call();
                return Unit.INSTANCE;
            case 18:
                AnalyticsEvents.logReportEvent(AnalyticsScreen.FETCH_CARD_BOTTOM_SHEET, AnalyticsElement.FETCH_BUSINESS_CARD, AnalyticsAction.TAP, null);
                this.$action.call();
                return Unit.INSTANCE;
            case 19:
                this.$action.call();
                return Unit.INSTANCE;
            case 20:
                // Variant 20 is the only one that returns the action's own result. That result
                // must be a List, or the cast fails with ClassCastException.
                try {
                    // The wrapped call may throw this checked exception without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    emptyList = (List) this.$action.call();
                } catch (SSLPeerUnverifiedException e) {
                    // An SSLPeerUnverifiedException thrown by the action becomes an empty list, so
                    // the caller sees no items rather than an error. Any other exception
                    // propagates.
                    emptyList = EmptyList.INSTANCE;
                }
                return emptyList;
            case 21:
                this.$action.call();
                return Unit.INSTANCE;
            case 22:
                this.$action.call();
                return Unit.INSTANCE;
            case 23:
                this.$action.call();
                return Unit.INSTANCE;
            case 24:
                this.$action.call();
                return Unit.INSTANCE;
            case 25:
                this.$action.call();
                return Unit.INSTANCE;
            case 26:
                this.$action.call();
                return Unit.INSTANCE;
            case 27:
                this.$action.call();
                return Unit.INSTANCE;
            case 28:
                this.$action.call();
                return Unit.INSTANCE;
            // Reached for any value outside 0 to 28. It runs the action and returns Unit, the same
            // as cases 0 to 13.
            default:
                this.$action.call();
                return Unit.INSTANCE;
        }
    }
}
