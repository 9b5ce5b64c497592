/*
 * Callback fired when one of the check-in presenter's timers runs out, with timeoutKind choosing
 * which one. Each case logs the timer's name at level 4 under "BUSINESS" and passes the matching
 * event to the presenter's handleEvent, then returns VoidResult.INSTANCE.
 */
package unnamed;

public final class TimeoutTask implements Callback {
    public final int timeoutKind;
    public final CheckInTransportPresenter owner;

    public TimeoutTask(CheckInTransportPresenter checkInTransportPresenter, int i) {
        this.timeoutKind = i;
        this.owner = checkInTransportPresenter;
    }

    @Override
    public final Object invoke() {
        VoidResult result = VoidResult.INSTANCE;
        // Kinds 0 (error) and 3 (result) both send TimeoutFailedEvent. Any value other than 0 to 3
        // is handled as the beacon-fix timeout.
        switch (this.timeoutKind) {
            case 0:
                AppLog.log(4, CheckInTransportPresenter.class, " startErrorTimeoutTimer timeout", "BUSINESS");
                this.owner.handleEvent(TimeoutFailedEvent.INSTANCE);
                return result;
            case 1:
                AppLog.log(4, CheckInTransportPresenter.class, " startGpsFixTimeoutTimer timeout", "BUSINESS");
                // The GPS and beacon timeouts forward their event only while the presenter's state
                // reports active; otherwise they just log.
                if (this.owner.state.isActive()) {
                    this.owner.handleEvent(GpsFixTimedOutEvent.INSTANCE);
                }
                return result;
            case 2:
                AppLog.log(4, CheckInTransportPresenter.class, " startAwaitingLocationFixTimeoutTimer timeout", "BUSINESS");
                this.owner.handleEvent(LocationFixTimedOutEvent.INSTANCE);
                return result;
            case 3:
                AppLog.log(4, CheckInTransportPresenter.class, " startResultTimeoutTimer timeout", "BUSINESS");
                this.owner.handleEvent(TimeoutFailedEvent.INSTANCE);
                return result;
            default:
                AppLog.log(4, CheckInTransportPresenter.class, " startBeaconFixTimeoutTimer timeout", "BUSINESS");
                if (this.owner.state.isActive()) {
                    this.owner.handleEvent(BeaconFixTimedOutEvent.INSTANCE);
                }
                return result;
        }
    }
}
