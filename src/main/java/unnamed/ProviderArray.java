/*
 * ProviderCollection built from filter parameters and lazy providers, with no behaviour of its
 * own.
 */
package unnamed;

public final class ProviderArray extends ProviderCollection {
    public ProviderArray(FilterParams filterParams, LazyProvider[] providers) {
        super(filterParams, providers);
    }
}
