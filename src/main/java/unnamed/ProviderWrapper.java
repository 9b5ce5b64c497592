package unnamed;

// ProviderWrapper: thin DataProvider holding a reference to a ProviderDelegate.
public final class ProviderWrapper implements DataProvider {
    /**
     * delegate is not checked here and may be null.
     */
    public final ProviderDelegate delegate;

    public ProviderWrapper(ProviderDelegate delegate) {
        this.delegate = delegate;
    }
}
