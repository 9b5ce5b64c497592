/*
 * Suspend lambda that runs one of three repository API calls, chosen by caseId. Each case builds
 * its own service on a fresh client from the repository. It then hands a RepoRequest carrying that
 * service and the auth token to the repository's call method and returns what that call yields.
 * create copies the repository, token and caseId onto a new continuation. invoke creates that copy
 * and runs invokeSuspend on it with the unit value.
 */
package unnamed;

import dk.valviza.nda.repo.HttpApiClient;

import java.util.Objects;

public final class RepoCallCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final int caseId;
    public final ApiRepository repository;
    public final String authToken;

    /**
     * The super call passes 2 because this lambda takes two arguments, a coroutine scope and a
     * continuation.
     */
    public RepoCallCoroutine(ApiRepository apiRepository, String str, CoroutineContinuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.repository = apiRepository;
        this.authToken = str;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // The copy keeps the same caseId, so a restarted coroutine runs the same branch as the
        // original.
        switch (this.caseId) {
            case 0:
                return new RepoCallCoroutine(this.repository, this.authToken, continuation, 0);
            case 1:
                return new RepoCallCoroutine(this.repository, this.authToken, continuation, 1);
            default:
                return new RepoCallCoroutine(this.repository, this.authToken, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.caseId) {
            case 0:
                // Every branch does the same thing: it runs a fresh copy with the unit value as
                // its resume input, and returns that result directly.
                return ((RepoCallCoroutine) create((CoroutineScopeHandle) obj, (CoroutineContinuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((RepoCallCoroutine) create((CoroutineScopeHandle) obj, (CoroutineContinuation) obj2)).invokeSuspend(unit);
            default:
                return ((RepoCallCoroutine) create((CoroutineScopeHandle) obj, (CoroutineContinuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The repository is used directly as the HTTP client. It both supplies the new client and
        // executes the request.
        HttpApiClient client = this.repository;
        switch (this.caseId) {
            case 0:
                // Any failure passed in as the resume value is rethrown before a request is built.
                Coroutines.throwOnFailure(obj);
                RepoApiService service = new RepoApiService(client.newClient(true));
                return client.call(new RepoRequest(service, this.authToken, client, 24));
            case 1:
                Coroutines.throwOnFailure(obj);
                ProfileApi profileApi = new ProfileApi("https://api.rail-app.example/profile",
                        Objects.requireNonNull(client.newClient(true)));
                return client.call(new RepoRequest(profileApi, this.authToken, client, 25));
            default:
                Coroutines.throwOnFailure(obj);
                RepoApiEndpoint endpoint = new RepoApiEndpoint(client.newClient(true));
                return client.call(new RepoRequest(client, endpoint, this.authToken, 27));
        }
    }
}
