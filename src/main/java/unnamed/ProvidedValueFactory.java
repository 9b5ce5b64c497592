/*
 * Supplies lazily computed values, with the id given at construction choosing what call() returns.
 * One class serves unrelated providers: CompositionLocal defaults that throw or return null, a
 * bonus view model, current times, fresh mutable states, identifiers, stores, a view-model
 * initializer list, notification commands and a configured base URL.
 */
package unnamed;

import com.emarsys.mobileengage.notification.NotificationCommandFactory;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.BonusRepo;
import dk.valviza.nda.repo.RepoManager;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.UUID;

public final class ProvidedValueFactory implements Callable2 {
    /**
     * Fixed at construction; any id other than 0 to 28 falls into the default branch.
     */
    public final int id;

    public ProvidedValueFactory(int i) {
        id = i;
    }

    @Override
    public final Object call() {
        switch (id) {
            case 0:
                // Ids 0 and 4 throw as soon as the default is needed, meaning no value was
                // provided for that local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                {
                    // Ids 1, 2 and 6 read a holder's local and then yield null as the default.
                    DynamicLocal local = LifecycleOwnerHolder.local;
                    return null;
                }
            case 2:
                {
                    DynamicLocal local = TokenStoreLookup.local;
                    return null;
                }
            case 3:
                {
                    StaticLocal local = LocalHolder.local;
                    return LocalFactory.INSTANCE;
                }
            case 4:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 5:
                {
                    Object defaults = BonusViewModel.defaults;
                    // Each call builds a new BonusViewModel from the shared repo and a
                    // ResourceProvider over the application instance.
                    BonusRepo bonusRepo = RepoManager.Companion.getInstance().getBonusRepo();
                    NdaApplication ndaApplication = NdaApplication.instance;
                    AppInstance.get();
                    NdaApplication ndaApplication2 = AppInstance.get();
                    ResourceProvider resourceProvider = new ResourceProvider(ndaApplication2);
                    return new BonusViewModel(bonusRepo, resourceProvider);
                }
            case 6:
                {
                    DynamicLocal local = SavedStateHolder.local;
                    return null;
                }
            case 7:
                // Reads a system property with a fallback; ids 22, 24 to 28 and the default branch
                // return the same lookup.
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 8:
                {
                    NdaApplication ndaApplication = NdaApplication.instance;
                    // The current instant fixed to the UTC offset, unlike id 17, which uses the
                    // system default offset.
                    OffsetDateTime ofInstant = OffsetDateTime.ofInstant(ModifierHelper.currentInstant(), ZoneOffset.UTC);
                    ofInstant.getClass();
                    return ofInstant;
                }
            case 9:
                {
                    StaticLocal local = NullableHolder.local;
                    return Boolean.FALSE;
                }
            case 10:
                return DefaultHolder.value;
            case 11:
                // Ids 11 and 12 each return a new mutable state, starting at false, on every call.
                return StateFactory.mutableOf(Boolean.FALSE);
            case 12:
                return StateFactory.mutableOf(Boolean.FALSE);
            case 13:
                // A new random UUID on every call.
                return UUID.randomUUID();
            case 14:
                return new ValueStore();
            case 15:
                {
                    InitializerBuilder builder = new InitializerBuilder(2);
                    ModelInitializer initializer = new ModelInitializer(29);
                    // The returned initializer list holds one entry, registered for
                    // ContentViewModel.
                    builder.addInitializer(ClassRefs.factory.classOf(ContentViewModel.class), initializer);
                    return builder.buildInitializers();
                }
            case 16:
                {
                    float iconSize = PermissionRenderer.iconSize;
                    return PermissionDefaults.INSTANCE;
                }
            case 17:
                {
                    NdaApplication ndaApplication2 = NdaApplication.instance;
                    return OffsetDateTime.now();
                }
            case 18:
                // Ids 18 to 21 each delegate to a different method of NotificationCommandFactory.
                return NotificationCommandFactory.c();
            case 19:
                return NotificationCommandFactory.b();
            case 20:
                return NotificationCommandFactory.a();
            case 21:
                return NotificationCommandFactory.d();
            case 22:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 23:
                return new ItemStore();
            case 24:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 25:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 26:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 27:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 28:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            default:
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
        }
    }
}
