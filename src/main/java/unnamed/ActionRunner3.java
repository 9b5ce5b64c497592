/*
 * Wraps another zg3 action so that calling a() runs it and then yields pl9.a, with the integer $id
 * choosing the branch. Every branch runs the wrapped action exactly once. Only $id 15 does more:
 * it first logs an analytics report event for the swipe onboarding welcome screen, with the swipe
 * opt-in action and a tap interaction. Any $id outside 1 to 28, including 0 and negative values,
 * falls to the default branch, which behaves like the plain cases.
 */
package unnamed;

public final class ActionRunner3
        implements zg3 {
    /**
     * Picks the branch in a(). It is fixed at construction, so one instance always takes the same
     * branch.
     */
    public final int $id;
    /**
     * The wrapped action. Every branch of a() calls it, so it must be non-null whatever $id is.
     */
    public final zg3 action;

    public ActionRunner3(int id, zg3 action) {
        this.$id = id;
        this.action = action;
    }

    @Override
    public final Object a() {
        zg3 $action = this.action;
        // Example: $id 15 logs the event and then runs the action, while $id 3, 29 or -1 just run
        // the action and return pl9.a.
        return switch (this.$id) {
            default -> {
                $action.a();
                yield pl9.a;
            }
            case 1 -> {
                $action.a();
                yield pl9.a;
            }
            case 2 -> {
                $action.a();
                yield pl9.a;
            }
            case 3 -> {
                $action.a();
                yield pl9.a;
            }
            case 4 -> {
                $action.a();
                yield pl9.a;
            }
            case 5 -> {
                $action.a();
                yield pl9.a;
            }
            case 6 -> {
                $action.a();
                yield pl9.a;
            }
            case 7 -> {
                $action.a();
                yield pl9.a;
            }
            case 8 -> {
                $action.a();
                yield pl9.a;
            }
            case 9 -> {
                $action.a();
                yield pl9.a;
            }
            case 10 -> {
                $action.a();
                yield pl9.a;
            }
            case 11 -> {
                $action.a();
                yield pl9.a;
            }
            case 12 -> {
                $action.a();
                yield pl9.a;
            }
            case 13 -> {
                $action.a();
                yield pl9.a;
            }
            case 14 -> {
                $action.a();
                yield pl9.a;
            }
            case 15 -> {
                // The empty array means the event carries no extra parameters beyond its screen,
                // action and interaction. Null is passed as the fourth argument.
                String[] extraParams = new String[0];
                // The log call comes before the wrapped action, so the event is recorded even if
                // the action then throws.
                AnalyticsEvents.logReportEvent(AnalyticsScreen.SWIPE_ONBOARDING_WELCOME, AnalyticsAction.SWIPE_OPT_IN, AnalyticsInteraction.TAP, null, extraParams);
                $action.a();
                yield pl9.a;
            }
            case 16 -> {
                $action.a();
                yield pl9.a;
            }
            case 17 -> {
                $action.a();
                yield pl9.a;
            }
            case 18 -> {
                $action.a();
                yield pl9.a;
            }
            case 19 -> {
                $action.a();
                yield pl9.a;
            }
            case 20 -> {
                $action.a();
                yield pl9.a;
            }
            case 21 -> {
                $action.a();
                yield pl9.a;
            }
            case 22 -> {
                $action.a();
                yield pl9.a;
            }
            case 23 -> {
                $action.a();
                yield pl9.a;
            }
            case 24 -> {
                $action.a();
                yield pl9.a;
            }
            case 25 -> {
                $action.a();
                yield pl9.a;
            }
            case 26 -> {
                $action.a();
                yield pl9.a;
            }
            case 27 -> {
                $action.a();
                yield pl9.a;
            }
            case 28 -> {
                $action.a();
                yield pl9.a;
            }
        };
    }
}
