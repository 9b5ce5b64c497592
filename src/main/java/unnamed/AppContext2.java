/*
 * HTTP API client that also keeps its construction params in a public field beside a Source2, for
 * use as a FamilyRepositoryHolder.
 */
package unnamed;

import dk.valviza.nda.repo.HttpApiClient;
import dk.valviza.nda.repo.HttpClientParams;

public final class AppContext2 extends HttpApiClient implements FamilyRepositoryHolder {
    public final HttpClientParams params;
    public final Source2 source;

    public AppContext2(HttpClientParams params, Source2 source) {
        super(params);
        this.params = params;
        this.source = source;
    }
}
