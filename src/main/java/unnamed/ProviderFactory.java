/*
 * Builds one dependency object on request for a ConsentViewModel. The index fixed at construction
 * picks the branch of create() that runs, and each branch assembles its object from the
 * container's helper methods and holder fields. Holder values come from getValue() and are cast to
 * the type the branch expects, so a holder yielding another type fails with ClassCastException.
 * Branches reach each other's products only through those holders; for example, case 16 reads a
 * Timer2 from timerHolder, the type case 15 returns. Case 15 keeps state across calls in the
 * static Registry.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.usercentrics.sdk.UsercentricsDomains;

import java.util.Objects;

public final class ProviderFactory extends LambdaBase implements Function0 {
    /**
     * Selects the create() branch; any value outside 0 to 28, negatives included, falls to the
     * default branch.
     */
    public final int index;
    /**
     * Supplies every dependency the branches read; create() never changes it.
     */
    public final ConsentViewModel container;

    public ProviderFactory(ConsentViewModel container, int variable) {
        // Passes 0 to the LambdaBase constructor.
        super(0);
        this.index = variable;
        this.container = container;
    }

    /**
     * Returns a fresh object for most indexes; case 15 returns the shared Registry timer instead.
     */
    @Override
    public final Object create() {
        int variable = this.index;
        ConsentViewModel container = this.container;
        // Index 0 builds a RequestFactory, wraps it with a logger, a reporter, a repository and
        // options in a UseCase, then wraps that in an Interactor along with the store.
        switch (variable) {
            case 0: {
                PageCacheLoader loader = container.pageCacheLoader();
                ConsentConfig configuration = (ConsentConfig) container.configHolder.getValue();
                RequestFactory factory = new RequestFactory(loader, configuration, 0);
                Logger2 logger = container.logger();
                ErrorReporter reporter = container.errorReporter();
                Repository repository = (Repository) container.repositoryHolder.getValue();
                Options2 options = (Options2) container.optionsHolder.getValue();
                UseCase useCase = new UseCase(factory, logger, reporter, repository, options);
                Store store = (Store) container.storageHolder.getValue();
                ErrorReporter reporter2 = container.errorReporter();
                return new Interactor(useCase, store, reporter2);
            }
            // Index 1 assembles a FontCacheHolder from the page loader, the consent config and the
            // settings cache key, then hands it to a Loader with settings, executor and reporter.
            case 1: {
                // reading the static field makes sure the class is initialised
                Object holder2 = FontCacheHolder.shared;
                ConsentConfig configuration2 = (ConsentConfig) container.configHolder.getValue();
                PageCacheLoader loader = container.pageCacheLoader();
                Config config = (Config) container.configSource.getValue();
                // The key comes from settings() on the Config held in configSource, so a missing
                // settings object fails here before anything is built.
                String cacheKey = config.settings().cacheKey;
                FontCacheHolder holder = new FontCacheHolder(loader, configuration2, cacheKey);
                SettingsHolder settingsHolder = container.settingsHolder();
                Executor2 executor = container.executor();
                ErrorReporter reporter3 = container.errorReporter();
                return new Loader(holder, settingsHolder, executor, reporter3);
            }
            // Index 2 uses the same three inputs as the FontCacheHolder in case 1 but returns a
            // Cache.
            case 2: {
                PageCacheLoader loader = container.pageCacheLoader();
                ConsentConfig configuration2 = (ConsentConfig) container.configHolder.getValue();
                Config configSource = (Config) container.configSource.getValue();
                String key = configSource.settings().cacheKey;
                return new Cache(loader, configuration2, key);
            }
            // Index 3 combines executor, store, the cached Cache and a reporter into a Client.
            case 3: {
                Executor2 executor = container.executor();
                Store store = (Store) container.storageHolder.getValue();
                Cache cache = (Cache) container.cacheHolder.getValue();
                ErrorReporter reporter3 = container.errorReporter();
                return new Client(executor, store, cache, reporter3);
            }
            // Index 4 pairs the Client from clientHolder with the FlowCollector.
            case 4: {
                Client client = (Client) container.clientHolder.getValue();
                FlowCollector collector = (FlowCollector) container.flowCollectorHolder.getValue();
                return new Handler2(client, collector);
            }
            // Index 5 builds ConsentDetails from the store and a reporter.
            case 5: {
                Store store2 = (Store) container.storageHolder.getValue();
                ErrorReporter reporter2 = container.errorReporter();
                return new ConsentDetails(store2, reporter2);
            }
            // Index 6 first reads four values only to null-check them, then fetches fresh ones to
            // build the Gateway and the Coordinator.
            case 6: {
                PageCacheLoader loader = container.pageCacheLoader();
                ConfigHolder3 holder3 = container.configHolder;
                ConsentConfig configuration3 = (ConsentConfig) holder3.getValue();
                Logger2 logger2 = container.logger();
                FlowCollector collector2 = (FlowCollector) container.flowCollectorHolder.getValue();
                // Calling getClass() on a null reference throws NullPointerException, so these
                // four lines fail fast if any value is missing; the results are discarded.
                loader.getClass();
                configuration3.getClass();
                logger2.getClass();
                collector2.getClass();

                // The Coordinator gets a new empty Holder on each call to this branch.
                Holder holder4 = new Holder();
                PageCacheLoader loader2 = container.pageCacheLoader();
                ConsentConfig configuration4 = (ConsentConfig) holder3.getValue();
                Logger2 logger3 = container.logger();
                Config configSource2 = (Config) container.configSource.getValue();
                Gateway gateway = new Gateway(loader2, configuration4, logger3, configSource2);
                Executor2 executor2 = container.executor();
                ErrorReporter reporter4 = container.errorReporter();
                Store store3 = (Store) container.storageHolder.getValue();
                SettingsHolder settingsHolder2 = container.settingsHolder();
                UsercentricsInitializer initializer = (UsercentricsInitializer) container.initializerHolder.getValue();
                return new Coordinator(executor2, reporter4, holder4, gateway, store3, settingsHolder2, initializer);
            }
            // Index 7 wraps a Storage in a Wrapper2 by setting its storage field, then builds a
            // Controller around it.
            case 7: {
                PageCacheLoader loader = container.pageCacheLoader();
                Storage storage = new Storage(loader);
                // The logger is fetched only for its null check; it is not passed on.
                container.logger().getClass();
                Wrapper2 data = new Wrapper2();
                data.storage = storage;
                Executor2 executor3 = container.executor();
                ActionSource actionSource = (ActionSource) container.actionSourceHolder.getValue();
                UsercentricsInitializer initializer2 = (UsercentricsInitializer) container.initializerHolder.getValue();
                return new Controller(executor3, actionSource, data, initializer2);
            }
            // Index 8 opens the SharedPreferences file named "usercentrics" in mode 0, Android's
            // private mode, from the application context.
            case 8: {
                AppContext context = (AppContext) container.appContextHolder.getValue();
                // Null-checks the AppContext wrapper and then its context before
                // getSharedPreferences is called.
                context.getClass();
                Context c = context.context;
                c.getClass();

                // requireNonNull throws NullPointerException if Android returns no preferences
                // object.
                return new PreferenceStore(Objects.requireNonNull(c.getSharedPreferences("usercentrics", 0)));
            }
            // Index 9 gathers eight dependencies, including the Interactor from
            // consentManagerHolder, into a Presenter.
            case 9: {
                Event event = (Event) container.eventHolder.getValue();
                UsercentricsInitializer initializer3 = (UsercentricsInitializer) container.initializerHolder.getValue();
                SettingsHolder settingsHolder3 = container.settingsHolder();
                Store store4 = (Store) container.storageHolder.getValue();
                Strategy strategy = (Strategy) container.strategyHolder.getValue();
                GppStore gppStore = (GppStore) container.gppStoreHolder.getValue();
                Interactor interactor = (Interactor) container.consentManagerHolder.getValue();
                ErrorReporter reporter5 = container.errorReporter();
                return new Presenter(event, initializer3, settingsHolder3, store4, strategy, gppStore, interactor, reporter5);
            }
            // Index 10 opens the preferences file Android uses by default for an app, named from
            // the package name.
            case 10: {
                Context c = ((AppContext) container.appContextHolder.getValue()).context;
                c.getClass();

                String str = c.getPackageName();
                // A package named a.b gives the file name a.b_preferences; mode 0 is private.
                SharedPreferences prefs = c.getSharedPreferences(str + "_preferences", 0);
                return new PreferenceStore(Objects.requireNonNull(prefs));
            }
            // Index 11 builds an Executor2 from the primary and secondary Source2 holders, in that
            // argument order.
            case 11: {
                Source2 primarySource = (Source2) container.primarySourceHolder.getValue();
                Source2 secondarySource = (Source2) container.secondarySourceHolder.getValue();
                return new Executor2(primarySource, secondarySource);
            }
            // Index 12 builds a Repository from the Api and the executor.
            case 12: {
                Api api = (Api) container.apiHolder.getValue();
                Executor2 executor4 = container.executor();
                return new Repository(api, executor4);
            }
            // Index 13 builds a GppSectionManager from the GPP store, the location cache and a
            // reporter.
            case 13: {
                // The GPP store is null-checked before the cast, so a missing value fails with
                // NullPointerException rather than reaching the constructor.
                Object value = container.gppStoreHolder.getValue();
                value.getClass();
                GppStore store5 = (GppStore) value;

                UsercentricsLocationCache cache2 = (UsercentricsLocationCache) container.locationCacheHolder.getValue();
                ErrorReporter reporter6 = container.errorReporter();
                return new GppSectionManager(store5, cache2, reporter6);
            }
            // Index 14 builds a GppStore from the store and a reporter.
            case 14: {
                ErrorReporter reporter7 = container.errorReporter();
                Store store6 = (Store) container.storageHolder.getValue();
                return new GppStore(store6, reporter7);
            }
            // Index 15 returns the single process-wide Timer2, creating the Registry and the timer
            // on first use.
            case 15: {
                RegistryCompanion companion = Registry.Companion;
                // Unboxes the timeout through Number.longValue(), so any numeric holder value is
                // accepted.
                long timeoutMs = ((Number) container.timeoutHolder.getValue()).longValue();
                Executor2 executor5 = container.executor();
                // These two getClass() calls only null-check the companion and the executor.
                companion.getClass();

                executor5.getClass();

                // The Registry is created once and stored in its static instance field; later
                // calls reuse it.
                Registry registry = Registry.instance;
                if (registry == null) {
                    registry = new Registry();
                    Registry.instance = registry;
                }
                // Only the first call's timeout and executor are used: if the first call passes
                // 5000 and a later one passes 10000, the later call still gets the 5000 timer.
                Timer2 timer = registry.timer;
                if (timer == null) {
                    timer = new Timer2(timeoutMs, executor5);
                    registry.timer = timer;
                }
                return timer;
            }
            // Index 16 builds a PageCacheLoader from the shared Timer2, the Config and the
            // executor.
            case 16: {
                Timer2 timer2 = (Timer2) container.timerHolder.getValue();
                Config config2 = (Config) container.configSource.getValue();
                Executor2 executor6 = container.executor();
                return new PageCacheLoader(timer2, config2, executor6);
            }
            // Index 17 builds the Engine, which takes eleven arguments, three of them built here:
            // a FontCacheHolder, an Emitter and a Reporter.
            case 17: {
                // reading the static field makes sure the class is initialised
                Object holder5 = FontCacheHolder.shared;
                ErrorReporter reporter8 = container.errorReporter();
                // The same storageHolder is read four times, once for each consumer of a Store.
                ConfigHolder3 holder6 = container.storageHolder;
                Store store7 = (Store) holder6.getValue();
                ConsentDetails details = (ConsentDetails) container.detailsHolder.getValue();
                FontCacheHolder cache3 = new FontCacheHolder(reporter8, store7, details);
                ErrorReporter reporter9 = container.errorReporter();
                Store store8 = (Store) holder6.getValue();
                Emitter emitter = new Emitter(store8, reporter9);
                ErrorReporter reporter10 = container.errorReporter();
                Store store9 = (Store) holder6.getValue();
                Reporter reporter11 = new Reporter(store9, reporter10);
                Object engineCompanion = Engine.companion;
                Presenter presenter = container.presenter();
                Store store10 = (Store) holder6.getValue();
                UsercentricsInitializer initializer4 = (UsercentricsInitializer) container.initializerHolder.getValue();
                UsercentricsLocationCache cache4 = (UsercentricsLocationCache) container.locationCacheHolder.getValue();
                Strategy strategy2 = (Strategy) container.strategyHolder.getValue();
                FlowCollector collector3 = (FlowCollector) container.flowCollectorHolder.getValue();
                Interactor interactor2 = (Interactor) container.consentManagerHolder.getValue();
                ErrorReporter reporter12 = container.errorReporter();
                return new Engine(presenter, store10, initializer4, cache4, strategy2, cache3, emitter, reporter11, collector3, interactor2, reporter12);
            }
            // Index 18 wraps the Provider5 from providerHolder in a Wrapper.
            case 18: {
                Provider5 provider = (Provider5) container.providerHolder.getValue();
                return new Wrapper(provider);
            }
            // Index 19 follows the same pattern as case 0, but uses a ProviderRequestFactory and a
            // RequestSource and finishes with a Provider5.
            case 19: {
                PageCacheLoader loader = container.pageCacheLoader();
                ConsentConfig configuration5 = (ConsentConfig) container.configHolder.getValue();
                ProviderRequestFactory factory2 = new ProviderRequestFactory(loader, configuration5, 0);
                Logger2 logger5 = container.logger();
                ErrorReporter reporter13 = container.errorReporter();
                Repository repository2 = (Repository) container.repositoryHolder.getValue();
                Options2 options2 = (Options2) container.optionsHolder.getValue();
                RequestSource requestSource = new RequestSource(factory2, logger5, reporter13, repository2, options2);
                Store store11 = (Store) container.storageHolder.getValue();
                ErrorReporter reporter14 = container.errorReporter();
                return new Provider5(requestSource, store11, reporter14);
            }
            // Index 20 builds a Converter around the Handler2.
            case 20: {
                Handler2 handler = (Handler2) container.handlerHolder.getValue();
                // Throws NullPointerException if handlerHolder yields null.
                handler.getClass();

                return new Converter(handler);
            }
            // Index 21 builds a Parser over the PreferenceStore.
            case 21: {
                PreferenceStore prefStore = (PreferenceStore) container.preferenceStoreHolder.getValue();
                return new Parser(prefStore);
            }
            // Index 22 builds a SourceHolder from the Parser and a logger.
            case 22: {
                Parser parser = (Parser) container.parserHolder.getValue();
                Logger2 logger6 = container.logger();
                return new SourceHolder(parser, logger6);
            }
            // Index 23 builds a UsercentricsLocationCache from the SourceHolder.
            case 23: {
                SourceHolder holder7 = (SourceHolder) container.sourceHolderHolder.getValue();
                return new UsercentricsLocationCache(holder7);
            }
            // Index 24 builds a Pipeline from the container's settings environment and a new
            // AppEventHelper.
            case 24: {
                Environment env = container.settings.environment;
                AppEventHelper manager = new AppEventHelper(19);
                return new Pipeline(env, manager);
            }
            // Index 25 builds a ConsentConfig from the container's identifier and the domains in
            // its settings.
            case 25: {
                UsercentricsDomains domains = container.settings.domains;
                // When settings carry no domains, the branch uses a UsercentricsDomains built from
                // five empty strings instead of passing null on.
                if (domains == null) {
                    domains = new UsercentricsDomains("", "", "", "", "");
                }
                Identifier id = container.identifier;
                return new ConsentConfig(id, domains);
            }
            // Index 26 builds a Dispatcher from the Validator and the PreferenceStore.
            case 26: {
                Validator validator = (Validator) container.validatorHolder.getValue();
                PreferenceStore prefs2 = (PreferenceStore) container.preferenceStoreHolder.getValue();
                return new Dispatcher(validator, prefs2);
            }
            // Index 27 puts a Builder in front of the same logger, reporter, repository and
            // options chain used in cases 0 and 19, then pairs the result with the location cache
            // in a Service2.
            case 27: {
                ErrorReporter reporter15 = container.errorReporter();
                ConsentConfig configuration6 = (ConsentConfig) container.configHolder.getValue();
                PageCacheLoader loader = container.pageCacheLoader();
                Builder builder = new Builder(reporter15, configuration6, loader, 1);
                Logger2 logger7 = container.logger();
                ErrorReporter reporter16 = container.errorReporter();
                Repository repository3 = (Repository) container.repositoryHolder.getValue();
                Options2 options3 = (Options2) container.optionsHolder.getValue();
                RequestSource source2 = new RequestSource(builder, logger7, reporter16, repository3, options3);
                UsercentricsLocationCache locationCache = (UsercentricsLocationCache) container.locationCacheHolder.getValue();
                return new Service2(source2, locationCache);
            }
            // Index 28 reads the Flag twice: one copy goes into a new Holder4 and the other goes
            // straight into ConsentDataHolder.
            case 28: {
                ConfigHolder3 cfgHolder = container.flagHolder;
                // The first read is null-checked before it is stored in Holder4.
                Flag flagValue = (Flag) cfgHolder.getValue();
                flagValue.getClass();

                Holder4 flagHolder = new Holder4();
                flagHolder.flag = flagValue;

                ErrorReporter reporter17 = container.errorReporter();
                Flag flagValue2 = (Flag) cfgHolder.getValue();
                ConsentDataHolder dataHolder = new ConsentDataHolder(reporter17, flagHolder, flagValue2);
                SettingsHolder settingsHolder4 = container.settingsHolder();
                LegalBasisLocalizer localizer = (LegalBasisLocalizer) container.localizerHolder.getValue();
                Tracker tracker = (Tracker) container.trackerHolder.getValue();
                return new Reader2(settingsHolder4, localizer, dataHolder, tracker);
            }
            // Every index not matched above builds a UsercentricsInitializer from the Reader2 and
            // the Flag.
            default: {
                Reader2 reader = (Reader2) container.readerHolder.getValue();
                Flag flag = (Flag) container.flagHolder.getValue();
                return new UsercentricsInitializer(reader, flag);
            }
        }
    }
}
