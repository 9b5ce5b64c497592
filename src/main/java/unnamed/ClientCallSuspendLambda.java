/*
 * Suspend lambda of two arguments that, for a fixed kind, builds one request from an AppInfoSource
 * and a URL string and runs it through source.call. invoke first uses create to make a fresh copy
 * bound to the given continuation, then starts that copy with Unit, so each call runs on its own
 * instance rather than on this one. The kind and both captured values pass unchanged into every
 * copy.
 */
package unnamed;

public final class ClientCallSuspendLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final int kind;
    public final AppInfoSource source;
    public final String url;

    public ClientCallSuspendLambda(AppInfoSource source, String str, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.url = str;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        AppInfoSource source = this.source;
        String str = this.url;
        switch (this.kind) {
            case 0:
                // The scope argument is ignored; only the continuation differs between this
                // instance and the copy.
                return new ClientCallSuspendLambda(source, str, continuation, 0);
            case 1:
                return new ClientCallSuspendLambda(source, str, continuation, 1);
            default:
                return new ClientCallSuspendLambda(source, str, continuation, 2);
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((ClientCallSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                return ((ClientCallSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((ClientCallSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        AppInfoSource source = this.source;
        String str = this.url;
        switch (this.kind) {
            case 0:
                // Rethrows if the resumed result holds a failure, so no client is built after an
                // error.
                Coroutines.throwOnFailure(result);
                OfferApiClient offerApi = new OfferApiClient(source.newClient(true));
                BookingRequest query = new BookingRequest(source, offerApi, str);
                return source.call(query);
            case 1:
                Coroutines.throwOnFailure(result);
                OfferApiClient offerApi2 = new OfferApiClient(source.newClient(true));
                // Same request type as kind 0 but with the arguments in another order, which
                // selects a different BookingRequest constructor.
                BookingRequest query2 = new BookingRequest(offerApi2, str, source);
                return source.call(query2);
            default:
                Coroutines.throwOnFailure(result);
                RawClient rawClient = new RawClient(source.newClient(true));
                // Kind 2 and any unlisted kind use a raw client and a ClientRequest whose last
                // argument is 4.
                ClientRequest query3 = new ClientRequest(source, rawClient, str, 4);
                return source.call(query3);
        }
    }
}
