/*
 * Coroutine body that asks the repository to run a subscription client call built from the
 * captured token. The variant, 0 or 1, is carried into every copy made by create and passed on as
 * the last argument of TrafficInfoSubscriptionClient. Apart from that argument, both variants do
 * the same thing.
 */
package unnamed;

public final class ClientCallLambda extends SuspendLambda implements Function2 {
    public final int $self;
    public final String $token;
    public final SubscriptionRepository this$0;

    public ClientCallLambda(SubscriptionRepository subscriptionRepository, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.$self = i;
        this.this$0 = subscriptionRepository;
        this.$token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$self) {
            case 0:
                return new ClientCallLambda(this.this$0, this.$token, continuation, 0);
            default:
                // Any variant other than 0 produces a copy with variant 1.
                return new ClientCallLambda(this.this$0, this.$token, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$self) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // invoke builds a fresh instance bound to the given continuation, runs its body
                // with Unit and returns whatever the body returns.
                return ((ClientCallLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                Unit unit2 = Unit.INSTANCE;
                return ((ClientCallLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$self) {
            case 0:
                // Rethrows if the resumed value is a failure result, before any client is built.
                Coroutines.throwOnFailure(obj);
                return this.this$0.call(new TrafficInfoSubscriptionClient(this.this$0, new NotificationApiClient(this.this$0.newClient(true)), this.$token, 0));
            default:
                Coroutines.throwOnFailure(obj);
                return this.this$0.call(new TrafficInfoSubscriptionClient(this.this$0, new NotificationApiClient(this.this$0.newClient(true)), this.$token, 1));
        }
    }
}
