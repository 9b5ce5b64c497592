/*
 * Provider that hands out one of four objects held by an AdjustSignal, chosen by index. Each
 * object is checked with SharedHelpers.checkProvided before it is returned.
 */
package unnamed;

public final class ProvidedDependency implements InstanceProvider {
    public final int index;
    public final AdjustSignal container;

    public ProvidedDependency(AdjustSignal adjustSignal, int i) {
        this.index = i;
        this.container = adjustSignal;
    }

    @Override
    public final Object get() {
        int i = this.index;
        AdjustSignal adjustSignal = this.container;
        // Index 0 gives the synchronizer, 1 the destinationUUID field as a Service, 2 the client,
        // and any other value the linkSource. Each is read from the container on every get call.
        switch (i) {
            case 0: {
                LocalRepository repository = (LocalRepository) adjustSignal.synchronizer;
                SharedHelpers.checkProvided(repository);
                return repository;
            }
            case 1: {
                Service service = (Service) adjustSignal.destinationUUID;
                SharedHelpers.checkProvided(service);
                return service;
            }
            case 2: {
                Manager client = (Manager) adjustSignal.client;
                SharedHelpers.checkProvided(client);
                return client;
            }
            default: {
                Manager linkSource = (Manager) adjustSignal.linkSource;
                SharedHelpers.checkProvided(linkSource);
                return linkSource;
            }
        }
    }
}
