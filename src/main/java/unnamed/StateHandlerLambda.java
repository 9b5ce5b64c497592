/*
 * Function over a CheckInSession whose action depends on kind. Kind 0 ignores its argument and
 * returns a new TaskRunner2 bound to the session. Kind 1 toggles the action type between Cursor
 * and None. Any other kind releases the session and ignores the throwable it receives.
 */
package unnamed;

public final class StateHandlerLambda implements Function1 {
    public final int kind;
    public final CheckInSession owner;

    public StateHandlerLambda(CheckInSession checkInSession, int i) {
        this.kind = i;
        this.owner = checkInSession;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                LifecycleEvent event = (LifecycleEvent) obj;
                return new TaskRunner2(5, this.owner);
            case 1:
                FloatVector floatVector = (FloatVector) obj;
                ActionType state = (ActionType) this.owner.actionState.getValue();
                ActionType cursor = ActionType.Cursor;
                // Any state other than Cursor, null included, switches to Cursor.
                this.owner.setActionType(state == cursor ? ActionType.None : cursor);
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                this.owner.release();
                return Unit.INSTANCE;
        }
    }
}
