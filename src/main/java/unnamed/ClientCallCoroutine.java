/*
 * Runs one of four group API calls through a GroupRepository as a two-argument suspend lambda.
 * Kind 0, 1 or 2 selects the call, and any other value acts as 3. invoke asks create for a fresh
 * instance bound to the given continuation and runs it with Unit. create copies the repository,
 * group id and value with the matching kind. invokeSuspend rethrows a failed earlier result, wraps
 * a newly requested client in an ApiConfig, and returns what the repository's call gives back for
 * a UserGroupApiCall carrying the kind.
 */
package unnamed;

public final class ClientCallCoroutine extends SuspendLambdaBase implements Function2 {
    public final int kind;
    public final GroupRepository repository;
    public final String groupId;
    public final String value;

    public ClientCallCoroutine(GroupRepository groupRepository, String str, String str2, Continuation continuation, int i) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, continuation);
        this.kind = i;
        this.repository = groupRepository;
        this.groupId = str;
        this.value = str2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (i) {
            case 0:
                // Every case runs a new instance made by create, not the receiver itself, so the
                // receiver's own state is never advanced.
                return ((ClientCallCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((ClientCallCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((ClientCallCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((ClientCallCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        GroupRepository groupRepository = this.repository;
        String str = this.groupId;
        switch (i) {
            case 0:
                String str2 = this.value;
                return new ClientCallCoroutine(groupRepository, str, str2, continuation, 0);
            case 1:
                String str3 = this.value;
                return new ClientCallCoroutine(groupRepository, str, str3, continuation, 1);
            case 2:
                String str4 = this.value;
                return new ClientCallCoroutine(groupRepository, str, str4, continuation, 2);
            default:
                String str5 = this.value;
                return new ClientCallCoroutine(groupRepository, str, str5, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        switch (i) {
            case 0:
                // A failed resumption result is rethrown before any client is requested.
                Coroutines.throwOnFailure(result);
                GroupRepository groupRepository = this.repository;
                // newClient(true) is called on every run, not cached in this object.
                ApiConfig apiConfig = new ApiConfig(groupRepository.newClient(true));
                String str = this.groupId;
                // The kind is forwarded unchanged as the last argument, after the group id, config
                // and value.
                return groupRepository.call(new UserGroupApiCall(groupRepository, str, apiConfig, this.value, 0));
            case 1:
                Coroutines.throwOnFailure(result);
                GroupRepository groupRepository2 = this.repository;
                ApiConfig apiConfig2 = new ApiConfig(groupRepository2.newClient(true));
                String str3 = this.groupId;
                return groupRepository2.call(new UserGroupApiCall(groupRepository2, str3, apiConfig2, this.value, 1));
            case 2:
                Coroutines.throwOnFailure(result);
                GroupRepository groupRepository3 = this.repository;
                ApiConfig apiConfig3 = new ApiConfig(groupRepository3.newClient(true));
                String str4 = this.groupId;
                return groupRepository3.call(new UserGroupApiCall(groupRepository3, str4, apiConfig3, this.value, 2));
            default:
                Coroutines.throwOnFailure(result);
                GroupRepository groupRepository4 = this.repository;
                ApiConfig apiConfig4 = new ApiConfig(groupRepository4.newClient(true));
                String str5 = this.groupId;
                return groupRepository4.call(new UserGroupApiCall(groupRepository4, str5, apiConfig4, this.value, 3));
        }
    }
}
