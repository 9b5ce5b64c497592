/*
 * Concrete BaseFetchResult with no added state, constructible with or without a FetchConfig.
 */
package unnamed;

public final class PlainFetchResult extends BaseFetchResult
{
    public PlainFetchResult() {
    }

    public PlainFetchResult(final FetchConfig fetchConfig) {
        super(fetchConfig);
    }
}
