/*
 * Builds one component for a ConsentViewModel, chosen by caseIndex, and takes every dependency
 * from the view model's holders and accessors. Each call to a() creates a new object, except in
 * case 5, which returns the environment's existing service. Case 2 also brings stored preferences
 * up to storage version 8, running the migration steps in ascending order before it returns the
 * storage. Any throwable raised while building leaves a() unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.SharedPreferences;

import com.usercentrics.sdk.services.deviceStorage.migrations.MigrationException;

import java.util.ArrayList;
import java.util.Iterator;

public final class StorageComponentFactory extends LambdaBase implements zg3 {
   /**
    * Selects what a() builds: 0 to 6 have their own cases, and any other value, including a
    * negative one, builds the StatePair.
    */
   public final int caseIndex;
   /**
    * Supplies every dependency, and a() reads it again on each call.
    */
   public final ConsentViewModel owner;

   public StorageComponentFactory(ConsentViewModel owner, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final Object a() {
      // The try covers the whole switch, so an exception from a holder, a constructor or a
      // migration step is rethrown unchanged.
      try {
       ConsentViewModel viewModel = this.owner;
      switch (this.caseIndex) {
         case 0: {
            return new ConsentStateCollector(viewModel);
         }
         case 1: {
             // Two separate pipelines share the config, repository and options holders: a settings
             // loader on a mode 1 paged request factory and a use case on a Builder; both go into
             // the SettingsHolder along with the tracker.
             PageCacheLoader pageLoader = viewModel.pageCacheLoader();
             ConfigHolder3 configHolder = viewModel.consentConfigHolder;
             ConsentConfig consentConfig = (ConsentConfig)configHolder.getValue();
             PagedRequestFactory requestFactory = new PagedRequestFactory(pageLoader, consentConfig, 1);
             Logger2 logger = viewModel.logger();
             ErrorReporter errorReporter = viewModel.errorReporter();
             ConfigHolder3 repositoryHolder = viewModel.repositoryHolder;
             Repository repository = (Repository)repositoryHolder.getValue();
             ConfigHolder3 optionsHolder = viewModel.optionsHolder;
             Options2 options = (Options2)optionsHolder.getValue();
             SettingsLoader settingsLoader = new SettingsLoader(requestFactory, logger, errorReporter, repository, options);
             // Each accessor is called again for the second pipeline, so whether both pipelines
             // share instances depends on those accessors.
             ErrorReporter errorReporter2 = viewModel.errorReporter();
             ConsentConfig consentConfig2 = (ConsentConfig)configHolder.getValue();
             PageCacheLoader pageLoader2 = viewModel.pageCacheLoader();
             Builder builder = new Builder(errorReporter2, consentConfig2, pageLoader2, 0);
             Logger2 logger2 = viewModel.logger();
             ErrorReporter errorReporter3 = viewModel.errorReporter();
             Repository repository2 = (Repository)repositoryHolder.getValue();
             Options2 options2 = (Options2)optionsHolder.getValue();
             UseCase useCase = new UseCase(builder, logger2, errorReporter3, repository2, options2);
             Tracker analyticsTracker = (Tracker)viewModel.trackerHolder.getValue();
             return new SettingsHolder(settingsLoader, useCase, analyticsTracker);
         }
         case 2: {
             // The local and global stores form the pair that every migration step receives.
             PreferenceStore localStore = (PreferenceStore)viewModel.localStoreHolder.getValue();
             PreferenceStore globalStore = (PreferenceStore)viewModel.globalStoreHolder.getValue();
             PreferenceStorePair migrationSource = new PreferenceStorePair(localStore, globalStore);
             ErrorReporter errorReporter4 = viewModel.errorReporter();
             Logger2 logger3 = viewModel.logger();
             errorReporter4.getClass();
             logger3.getClass();
             // Steps are added in target-version order 1 through 8, and TcfStorage gets the list
             // with 8 as its target version.
             ArrayList<StorageMigration> migrations = new ArrayList<StorageMigration>();
             viewModel.logger().getClass();
             CollectionUtils.addAll(migrations, new StorageMigration[]{new MigrationToVersion1(migrationSource, 1)});
             // The third ClearStorageTask argument runs 0 to 4 across the clearing steps for
             // versions 2, 4, 5, 6 and 7, so each instance is a different step.
             CollectionUtils.addAll(migrations, new StorageMigration[]{new ClearStorageTask(migrationSource, 2, 0)});
             viewModel.logger().getClass();
             CollectionUtils.addAll(migrations, new StorageMigration[]{new MigrationToVersion3(migrationSource, 3)});
             CollectionUtils.addAll(migrations, new StorageMigration[]{new ClearStorageTask(migrationSource, 4, 1)});
             CollectionUtils.addAll(migrations, new StorageMigration[]{new ClearStorageTask(migrationSource, 5, 2)});
             viewModel.logger().getClass();
             CollectionUtils.addAll(migrations, new StorageMigration[]{new ClearStorageTask(migrationSource, 6, 3)});
             CollectionUtils.addAll(migrations, new StorageMigration[]{new ClearStorageTask(migrationSource, 7, 4)});
             Logger2 logger4 = viewModel.logger();
             Api api = (Api)viewModel.apiHolder.getValue();
             CollectionUtils.addAll(migrations, new StorageMigration[]{new MigrationToVersion8(migrationSource, logger4, api)});
             TcfStorage tcfStorage = new TcfStorage(migrationSource, errorReporter4, 8, migrations, logger3);
             PreferenceStore store = tcfStorage.preferenceStore;
             store.getClass();
             SharedPreferences sp = store.preferences;
             // A missing key reads as 0, which covers both a fresh install and data written before
             // any version was stored.
             int currentVersion = sp.getInt("storage_version", 0);
             if (currentVersion == 0) {
                 // Without any stored key there is nothing to migrate.
                 StorageKey[] keys = StorageKey.values();
                 boolean hasData = false;
                 // Only the primary store of the pair is checked, and one key found is enough to
                 // run every migration from version 1.
                 for (StorageKey key : keys) {
                     PreferenceStore primaryStore = (PreferenceStore)tcfStorage.storeSource.primary;
                     String keyValue = key.value;
                     primaryStore.getClass();
                     if (primaryStore.preferences.contains(keyValue)) {
                         hasData = true;
                         break;
                     }
                 }
                 if (!hasData) {
                     // Marking an empty store as version 8 means later builds skip the migrations.
                     sp.edit().putInt("storage_version", 8).apply();
                     return tcfStorage;
                 }
             } else if (currentVersion >= 8) {
                 sp.edit().putInt("storage_version", 8).apply();
                 return tcfStorage;
             }
             Object progressionDefault = CalendarConfig.DEFAULT;
             // Steps the target version from currentVersion + 1 up to 8; for example, a stored 5
             // runs migrate(5, 6), migrate(6, 7) and migrate(7, 8), and a stored 0 with data
             // present runs every step from 0→1 through 7→8.
             Iterator iterator = new CalendarConfig(currentVersion + 1, 8, 1).iterator();
             while (((ProgressionIterator)iterator).hasNext) {
                 int version = ((IntIteratorBase)iterator).nextInt();
                 int previousVersion = version - 1;

                 try {
                     tcfStorage.migrate(previousVersion, version);
                 } catch (Throwable cause) {
                     String message = StringUtils2.formatRange(previousVersion, version, "Cannot migrate stored data from ", " to ");
                     throw new MigrationException(message, cause);
                 }
             }

             // The version is recorded only after every step has succeeded.
             sp.edit().putInt("storage_version", 8).apply();
             return tcfStorage;
         }
         case 3: {
             GvlLoader gvlLoader = (GvlLoader)viewModel.gvlLoaderHolder.getValue();
             // The TCF manager gets a new UiSettingsHandle and AccessGuard on each build, while
             // its other dependencies come from the view model's holders.
             UiSettingsHandle uiSettingsHandle = new UiSettingsHandle(gvlLoader);
             AccessGuard accessGuard = new AccessGuard();
             ErrorReporter errorReporter5 = viewModel.errorReporter();
             SettingsHolder settingsHolder = viewModel.settingsHolder();
             Store store2 = (Store)viewModel.storeHolder.getValue();
             Event event = (Event)viewModel.eventHolder.getValue();
             UsercentricsLocationCache userLocationUseCase = (UsercentricsLocationCache)viewModel.locationCacheHolder.getValue();
             Interactor mapper = (Interactor)viewModel.interactorHolder.getValue();
             Executor2 executor = viewModel.executor();
             ConsentStateCollector service = (ConsentStateCollector)viewModel.stateCollectorHolder.getValue();
             return new UsercentricsTcfManager(
                errorReporter5,
                settingsHolder,
                (Store)store2,
                (Event)event,
                (UsercentricsLocationCache)userLocationUseCase,
                (Interactor)mapper,
                uiSettingsHandle,
                executor,
                accessGuard,
                (ConsentStateCollector)service
             );
         }
         case 4: {
             PageCacheLoader pageLoader = viewModel.pageCacheLoader();
             ConfigHolder3 configHolder = viewModel.consentConfigHolder;
             ConsentConfig consentConfig = (ConsentConfig)configHolder.getValue();
             // Request factories in modes 2 and 3 are built here: the mode 3 factory feeds the
             // remote data source and the mode 2 factory feeds the use case, and the GvlLoader
             // gets both.
             PagedRequestFactory localRequestFactory = new PagedRequestFactory(pageLoader, consentConfig, 2);
             PageCacheLoader pageLoader2 = viewModel.pageCacheLoader();
             ConsentConfig consentConfig2 = (ConsentConfig)configHolder.getValue();
             PagedRequestFactory remoteRequestFactory = new PagedRequestFactory(pageLoader2, consentConfig2, 3);
             Logger2 logger = viewModel.logger();
             ErrorReporter errorReporter = viewModel.errorReporter();
             ConfigHolder3 repositoryHolder = viewModel.repositoryHolder;
             Repository repository = (Repository)repositoryHolder.getValue();
             ConfigHolder3 optionsHolder = viewModel.optionsHolder;
             Options2 options = (Options2)optionsHolder.getValue();
             RemoteDataSource remoteDataSource = new RemoteDataSource(remoteRequestFactory, logger, errorReporter, repository, options, (byte) 0);
             Logger2 logger2 = viewModel.logger();
             ErrorReporter errorReporter2 = viewModel.errorReporter();
             Repository repository2 = (Repository)repositoryHolder.getValue();
             Options2 options2 = (Options2)optionsHolder.getValue();
             UseCase useCase = new UseCase(localRequestFactory, logger2, errorReporter2, repository2, options2);
             return new GvlLoader(remoteDataSource, useCase);
         }
         case 5: {
            // Returns an instance the environment already holds instead of building one.
            return viewModel.environment.sharedService;
         }
         case 6: {
            PageCacheLoader pageLoader = viewModel.pageCacheLoader();
            ConsentConfig consentConfig = (ConsentConfig)viewModel.consentConfigHolder.getValue();
            // Uses a plain RequestFactory in mode 1, unlike the PagedRequestFactory of case 1.
            RequestFactory requestFactory = new RequestFactory(pageLoader, consentConfig, 1);
            Logger2 logger = viewModel.logger();
            ErrorReporter errorReporter = viewModel.errorReporter();
            Repository repository = (Repository)viewModel.repositoryHolder.getValue();
            Options2 options = (Options2)viewModel.optionsHolder.getValue();
            UseCase useCase = new UseCase(requestFactory, logger, errorReporter, repository, options, (byte) 0);
            return new LegalBasisLocalizer(useCase);
         }
         default: {
            return new StatePair((StateFactory)viewModel.stateFactoryHolder.getValue(), viewModel.errorReporter(), viewModel.environment.stateHandle);
         }
      }
      } catch (Throwable thrown) {
         // sneakyThrow never returns, so this throw is never reached; it only lets the catch block
         // end in a throw.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable is thrown as is, whether it is
      // checked or unchecked.
      throw (T) thrown;
   }
}
