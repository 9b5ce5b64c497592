/*
 * Suspend lambda that schedules an overscroll state's pending action after a fixed delay. create
 * binds a scope to a fresh copy with the same delay. invoke does that, then runs the body once.
 */
package unnamed;

public final class DelayedScopeAction extends SuspendLambdaBase implements SuspendFunction2 {
	public Object receiver;
	public final long delayMillis;

	public DelayedScopeAction(long via, Continuation completion) {
		super(2, completion);
		this.delayMillis = via;
	}

	@Override
	public final Continuation create(Object value, Continuation it) {
		DelayedScopeAction domain = new DelayedScopeAction(this.delayMillis, it);
		domain.receiver = value;
		return domain;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// The scope must be an OverscrollController, or the cast throws.
		DelayedScopeAction action = (DelayedScopeAction) this.create((OverscrollController) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		// The body's return value is discarded; invoke always yields Unit.
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the incoming result carries a failure, before touching the receiver.
		Coroutines.throwOnFailure(result);
		ScrollSpeedScope state = ((OverscrollController) receiver).state;
		// Passes the state's own pending action back with the stored delay and 1.
		state.scheduleScroll(state.pendingAction, delayMillis, 1);
		return Unit.INSTANCE;
	}
}
