/*
 * Implements location search over an HTTP API client. Each search builds a coroutine task holding
 * the query and this repository, then runs it through CoroutineLauncher2 with the stored source
 * and the caller's continuation. Stop search reuses the general search with the STOP type.
 */
package unnamed;

import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.HttpClientParams;
import dk.valviza.nda.repo.LocationRepo;
import dk.valviza.nda.repo.model.search.LocationType;

public final class LocationSearchRepo extends HttpApiClient implements LocationRepo {

    public final Source2 source;

    public LocationSearchRepo(HttpClientParams httpClientParams, Source2 source2) {
        super(httpClientParams);
        // Both getClass calls throw NullPointerException on a null argument; httpClientParams is
        // checked only after super has already received it.
        httpClientParams.getClass();
        source2.getClass();
        this.source = source2;
    }

    @Override
    public final Object searchLocation(String str, LocationType locationType, Continuation continuation) {
        SuspendTaskCoroutine searchCoroutine = new SuspendTaskCoroutine(str, this, locationType, null, 12);
        return CoroutineLauncher2.runWith(this.source, searchCoroutine, continuation);
    }

    @Override
    public final Object searchLocationOresund(String str, Continuation continuation) {
        CoroutineTask2 searchOresundCoroutine = new CoroutineTask2(str, this, null, 13);
        return CoroutineLauncher2.runWith(this.source, searchOresundCoroutine, continuation);
    }

    @Override
    public final Object searchLocationStop(String str, Continuation continuation) {
        return searchLocation(str, LocationType.STOP, continuation);
    }
}
