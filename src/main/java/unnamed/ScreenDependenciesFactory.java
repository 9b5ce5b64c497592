/*
 * Builds a ScreenDependencies object on each get call by combining a module held by a ModuleHolder
 * with the current values of three injected providers.
 */
package unnamed;

public final class ScreenDependenciesFactory implements InstanceFactory {
    public final ModuleHolder moduleHolder;
    public final InstanceProvider fractionProvider;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider behaviorProvider;

    public ScreenDependenciesFactory(ModuleHolder moduleHolder, InstanceProvider fractionProvider, InstanceProvider dispatcherProvider, InstanceProvider behaviorProvider) {
        this.moduleHolder = moduleHolder;
        this.fractionProvider = fractionProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.behaviorProvider = behaviorProvider;
    }

    /**
     * Reads the module from the holder and calls each provider once per call. Whether a provider
     * returns the same instance each time depends on that provider.
     */
    @Override
    public final Object get() {
        ScreenModule module = (ScreenModule) this.moduleHolder.module;
        FallbackFractionProvider fallbackFractionProvider = (FallbackFractionProvider) this.fractionProvider.get();
        DispatcherContext dispatcher = (DispatcherContext) dispatcherProvider.get();
        SourceBehavior behavior = (SourceBehavior) behaviorProvider.get();
        return new ScreenDependencies(module, fallbackFractionProvider, dispatcher, behavior);
    }
}
