/*
 * Factory whose get builds a new VariantHolder on every call from four providers, passing in order
 * the executor, the service value as a Clock, the config value as a ConsentSet, the clock value as
 * a Clock, and the constant 20.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements ProviderFactory {
    public final InstanceProvider clockProvider;
    public final LazyProvider configProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider serviceProvider;

    public SchedulerProvider(InstanceProvider executor, InstanceProvider service, LazyProvider config, InstanceProvider clock) {
        this.executorProvider = executor;
        this.serviceProvider = service;
        this.configProvider = config;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        return new VariantHolder((Executor) this.executorProvider.get(), (Clock) this.serviceProvider.get(), (ConsentSet) this.configProvider.get(), (Clock) this.clockProvider.get(), 20);
    }
}
