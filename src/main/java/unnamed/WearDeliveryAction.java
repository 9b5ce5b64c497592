/*
 * Coroutine body that logs, at level 3 with tag STATE, that the wearable observer is sending the
 * given delivery. The variant field picks a branch, but every branch in create, invoke and
 * invokeSuspend does the same work, so variants 0 and 1 behave alike. invoke builds a fresh
 * instance through create for the given continuation and runs invokeSuspend on it once with Unit,
 * then returns Unit whatever that call returns.
 */
package unnamed;

import dk.valviza.nda.repo.model.order.Delivery;

public final class WearDeliveryAction extends SuspendLambda implements Function2 {
    public final int variant;

    public final Delivery delivery;

    public WearDeliveryAction(Delivery delivery, Continuation continuation, int i) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.variant = i;
        this.delivery = delivery;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The copy keeps delivery and variant but is bound to the new continuation.
                return new WearDeliveryAction(this.delivery, continuation, 0);
            default:
                return new WearDeliveryAction(this.delivery, continuation, 1);
        }
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((WearDeliveryAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
            default:
                ((WearDeliveryAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Delivery delivery = this.delivery;
        switch (i) {
            case 0:
                // obj is the resume value; it is passed to throwOnFailure before anything is
                // logged.
                ResultUtils.throwOnFailure(obj);
                // String concatenation uses the Delivery's toString, or the text null when
                // delivery is null.
                AppLog.log(3, "STATE", "DsbWearPhoneViewModel: Wearable observer sends delivery " + delivery + " (forcefully)");
                break;
            default:
                ResultUtils.throwOnFailure(obj);
                AppLog.log(3, "STATE", "DsbWearPhoneViewModel: Wearable observer sends delivery " + delivery + " (forcefully)");
                break;
        }
        return unit;
    }
}
