/*
 * A two-argument suspend lambda with two variants chosen by index. When show is true, both set
 * seenFlag to true and log a SHOW analytics event for the BUY_TICKET_OVERVIEW screen. Index 0 logs
 * the swipe check-in tooltip element and any other index logs the bike-parking one. create builds
 * a copy with the new completion, invoke runs that copy at once with Unit, and nothing suspends.
 */
package unnamed;

public final class TooltipFlagLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final int index;
    public final boolean show;
    public final MutableState2 seenFlag;

    public TooltipFlagLambda(boolean show, MutableState2 seenFlag, Continuation completion, int index) {
        super(2, completion);
        this.index = index;
        this.show = show;
        this.seenFlag = seenFlag;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (index) {
            case 0:
                ((TooltipFlagLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((TooltipFlagLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TooltipFlagLambda lambda;

        switch (index) {
            case 0:
                MutableState2 mutableState = this.seenFlag;
                lambda = new TooltipFlagLambda(this.show, mutableState, completion, 0);
                return lambda;
            default:
                MutableState2 mutableState1 = this.seenFlag;
                // Any non-zero index becomes 1 in the copy, which still selects the bike-parking
                // branch.
                lambda = new TooltipFlagLambda(this.show, mutableState1, completion, 1);
                return lambda;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AnalyticsScreen bookingContext = AnalyticsScreen.BUY_TICKET_OVERVIEW;

        switch (index) {
            case 0: {
                // A failed result is rethrown before seenFlag changes or anything is logged.
                Coroutines.throwOnFailure(result);
                // With show false the lambda only returns Unit.
                if (show) {
                    seenFlag.setValue(Boolean.TRUE);
                    AnalyticsEvents.logReportEvent(bookingContext, AnalyticsElement.SWIPE_CHECKIN_TOOLTIP, AnalyticsAction.SHOW, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                Coroutines.throwOnFailure(result);
                if (show) {
                    seenFlag.setValue(Boolean.TRUE);
                    AnalyticsEvents.logReportEvent(bookingContext, AnalyticsElement.BIKE_PARKING_TOOLTIP, AnalyticsAction.SHOW, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
