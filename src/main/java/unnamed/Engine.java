/*
 * Picks the consent framework for the user (the default GDPR path, CCPA or TCF), applies initial
 * or updated consents, and decides whether the CMP's first layer must be shown. initialize must
 * run first: it stores the chosen framework in variant, which acceptAllImplicitly and
 * determineLayer read, and determineLayer fails while variant is still null. With its flag true,
 * initialize gives every service a fresh consent; with it false, it merges a snapshot of essential
 * changes and added services. In both paths isAcceptAllRequired decides whether services are
 * accepted implicitly through acceptAllImplicitly. determineLayer walks ordered checks for the
 * chosen framework, and the first one that matches is logged and returns FIRST_LAYER.
 */
package unnamed;

import com.usercentrics.ccpa.CCPAData;
import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.consent.data.DataTransferObject;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;
import com.usercentrics.sdk.v2.settings.data.CCPASettings;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Engine {
    public static final EngineCompanion Companion = new EngineCompanion();
    /**
     * Region that initialize uses when the CCPA settings carry no region of their own.
     */
    public static final Region DEFAULT_REGION = Region.US_CA_ONLY;
    public final ErrorLogger logger;
    /**
     * Framework chosen by initialize and null until then. determineLayer fails on null, while
     * acceptAllImplicitly logs an empty message.
     */
    public MediationSink variant;
    public final Presenter consentSaver;
    public final ConsentStorage storage;
    public final UsercentricsInitializer settingsHolder;
    public final UsercentricsLocationCache locationHolder;
    public final TcfHandler tcfFacade;
    public final FontCacheHolder ccpaStorage;
    public final Emitter cmpRequester;
    public final Reporter dependencies;
    public final RuntimeOptions config;
    public final AdditionalConsentManager userActionTracker;

    public Engine(Presenter consentSaver, ConsentStorage storage, UsercentricsInitializer settingsHolder, UsercentricsLocationCache locationHolder, TcfHandler tcfFacade, FontCacheHolder ccpaStorage, Emitter cmpRequester, Reporter dependencies, RuntimeOptions config, AdditionalConsentManager userActionTracker, ErrorLogger logger) {
        // These getClass calls throw NullPointerException during construction for a null
        // consentSaver, storage, settingsHolder, locationHolder, tcfFacade, config,
        // userActionTracker or logger. ccpaStorage, cmpRequester and dependencies are stored
        // without that check.
        consentSaver.getClass();
        storage.getClass();
        settingsHolder.getClass();
        locationHolder.getClass();
        tcfFacade.getClass();
        config.getClass();
        userActionTracker.getClass();
        logger.getClass();
        this.consentSaver = consentSaver;
        this.storage = storage;
        this.settingsHolder = settingsHolder;
        this.locationHolder = locationHolder;
        this.tcfFacade = tcfFacade;
        this.ccpaStorage = ccpaStorage;
        this.cmpRequester = cmpRequester;
        this.dependencies = dependencies;
        this.config = config;
        this.userActionTracker = userActionTracker;
        this.logger = logger;
    }

    /**
     * Marks each given service as consented and saves the list with the NON_EU_REGION trigger in
     * implicit mode. The service objects themselves are changed, so passing settingsState.services
     * also updates the held settings.
     */
    public final void acceptAllImplicitly(String str, List<LegacyService> list) throws ConsentException {
        for (LegacyService legacyService : list) {
            List list2 = legacyService.consent.services;
            // A new ConsentInfo keeps the service's existing history list and only sets the status
            // to true.
            legacyService.consent = new ConsentInfo(list2, true);
        }
        ConsentTrigger consentTrigger = ConsentTrigger.NON_EU_REGION;
        ConsentMode consentMode = ConsentMode.IMPLICIT;
        this.consentSaver.applyConsents(str, list, consentTrigger, consentMode);
        UsercentricsInitializer usercentricsInitializer = this.settingsHolder;
        // With TCF enabled, the stored TC string is reset. Additional consents are accepted as
        // well, but only when isFlagEnabled holds.
        if (usercentricsInitializer.settingsState.tcfEnabled) {
            ((UsercentricsTcfManager) this.tcfFacade).setTcString("");
            if (usercentricsInitializer.isFlagEnabled()) {
                this.userActionTracker.acceptAllAdditional();
            }
        }
        // The country code is combined into the CCPA message by StringHelpers.combine; the other
        // two messages are fixed.
        String str2 = usercentricsInitializer.settingsState.countryCode;
        MediationSink mediationSink = this.variant;
        String m = "";
        if (mediationSink != null) {
            switch (mediationSink) {
                case CCPA:
                    m = StringHelpers.combine("##us_framework## | Accept all implicitly cause: It is the first initialization", str2);
                    break;
                case TCF:
                    m = "TCF | Accept all non-IAB services implicitly cause: The 'Apply GDPR only to EU users' option is enabled and it is the first initialization";
                    break;
                case DEFAULT:
                    m = "GDPR | Accept all implicitly cause: It is the first initialization, the 'Display CMP only to EU users' option is enabled and the user is not in EU";
                    break;
                default:
                    break;
            }
        }
        // The message is logged even when variant is null and the message stays empty.
        this.logger.log(m, null);
    }

    /**
     * Chooses the framework from the settings and the cached location, stores it in variant, then
     * applies consents. z true assigns every service a consent from scratch; z false applies only
     * the snapshot of changes.
     */
    public final void initialize(String str, boolean z) throws ConsentException {
        ArrayList arrayList;
        UsercentricsInitializer usercentricsInitializer = this.settingsHolder;
        SettingsState settingsState = usercentricsInitializer.settingsState;
        UsercentricsLocationCache usercentricsLocationCache = this.locationHolder;
        UsercentricsLocation usercentricsLocation = usercentricsLocationCache.location;
        CCPASettings cCPASettings = settingsState.ccpaSettings;
        // CCPA-style handling is chosen whenever CCPA setting h is on or a country code is known.
        // TCF is chosen only when neither holds and TCF is enabled; otherwise DEFAULT stays.
        boolean z2 = (cCPASettings != null && cCPASettings.h) || settingsState.countryCode != null;
        boolean z3 = settingsState.tcfEnabled;
        MediationSink mediationSink = MediationSink.DEFAULT;
        MediationSink mediationSink2 = MediationSink.CCPA;
        if (z2) {
            Region region = cCPASettings != null ? cCPASettings.i : null;
            if (region == null) {
                region = DEFAULT_REGION;
            }
            // Region ordinal 0 needs the user in US with a region equal to, or containing, CA (for
            // example US-CA). Ordinal 1 needs only US. Ordinal 2 picks CCPA whatever the location.
            // A user in DE under ordinal 0 or 1 keeps DEFAULT.
            int ordinal = region.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter.reportUnreachable();
                        // Returns before variant is assigned, so no consents are applied in this
                        // call.
                        return;
                    }
                    mediationSink = mediationSink2;
                } else if (Equality.equal(usercentricsLocation.a, "US")) {
                    mediationSink = mediationSink2;
                }
            } else {
                String str2 = usercentricsLocation.b;
                if (Equality.equal(usercentricsLocation.a, "US") && (Equality.equal(str2, "CA") || StringExtensions.contains(str2, "CA", false))) {
                    mediationSink = mediationSink2;
                }
            }
        } else if (z3) {
            mediationSink = MediationSink.TCF;
        }
        this.variant = mediationSink;
        // Throws NullPointerException for a null str before any consent is written.
        str.getClass();
        SettingsState settingsState2 = usercentricsInitializer.settingsState;
        UsercentricsLocation usercentricsLocation2 = usercentricsLocationCache.location;
        MediationSink mediationSink3 = this.variant;
        ConsentTrigger consentTrigger = ConsentTrigger.INITIAL_PAGE_LOAD;
        ConsentMode consentMode = ConsentMode.IMPLICIT;
        Presenter presenter = this.consentSaver;
        if (z) {
            mediationSink3.getClass();
            // The accept-all decision uses the EU flag of the cached location. When it is false,
            // each service falls back to its own default below.
            if (isAcceptAllRequired(mediationSink3, settingsState2, usercentricsLocation2.b())) {
                acceptAllImplicitly(str, usercentricsInitializer.settingsState.services);
            } else {
                List<LegacyService> list = usercentricsInitializer.settingsState.services;
                for (LegacyService legacyService : list) {
                    // Essential services are always consented. Others take defaultConsentStatus,
                    // and a null default counts as denied.
                    boolean booleanValue = legacyService.isEssential ? true : legacyService.defaultConsentStatus != null ? legacyService.defaultConsentStatus.booleanValue() : false;
                    List list2 = legacyService.consent.services;
                    legacyService.consent = new ConsentInfo(list2, booleanValue);
                }
                // Saved with the INITIAL_PAGE_LOAD trigger in implicit mode, the same mode as the
                // accept-all path.
                presenter.applyConsents(str, list, consentTrigger, consentMode);
                if (usercentricsInitializer.settingsState.tcfEnabled) {
                    ((UsercentricsTcfManager) this.tcfFacade).setTcString("");
                    // Additional consents are saved as an empty list only when the flag is on and
                    // additional services exist.
                    if (usercentricsInitializer.isFlagEnabled() && this.userActionTracker.hasAdditionalServices()) {
                        this.userActionTracker.saveAdditional(EmptyItemList.INSTANCE);
                    }
                }
            }
            CCPASettings cCPASettings2 = settingsState2.ccpaSettings;
            // When CCPA setting h is on but the chosen framework is not CCPA, a zero CCPA
            // timestamp and a fresh CCPAData record are stored. A later run that does pick CCPA
            // then finds a saved, non-null timestamp.
            if (cCPASettings2 != null && cCPASettings2.h && this.variant != mediationSink2) {
                CcpaStorage ccpaStore = (CcpaStorage) this.ccpaStorage.ccpaStore;
                ((DeviceConsentStorage) ccpaStore.storage).preferences.putString("ccpa_timestamp_millis", String.valueOf(0L));
                ccpaStore.consentSaver.saveData(new CCPAData(1, null, null, null));
                return;
            }
            return;
        }
        mediationSink3.getClass();
        // Computed before the snapshot is applied, because it decides whether added services get
        // their defaults through filterServices or are accepted implicitly at the end.
        boolean isAcceptAllRequired = isAcceptAllRequired(mediationSink3, settingsState2, usercentricsLocation2.b());
        UsercentricsInitializer usercentricsInitializer2 = presenter.initializer;
        SettingsHolder settingsHolder = presenter.settingsService.current;
        UsercentricsSettings usercentricsSettings = settingsHolder != null ? settingsHolder.settings : null;
        // No snapshot is taken while the settings service holds no settings, and then nothing
        // below changes.
        ConsentSnapshot snapshot = usercentricsSettings == null ? null : presenter.snapshot();
        if (snapshot != null) {
            ArrayList arrayList3 = snapshot.services;
            SettingsState settingsState3 = snapshot.settingsState;
            ArrayList arrayList4 = snapshot.essentialChanges;
            ArrayList arrayList5 = snapshot.addedServices;
            boolean isEmpty = arrayList4.isEmpty();
            ConsentTrigger consentTrigger2 = ConsentTrigger.ESSENTIAL_CHANGE;
            // Essential changes go through filterServices with the ESSENTIAL_CHANGE trigger, and
            // added services with INITIAL_PAGE_LOAD. Each call receives the list from the step
            // before, so both sets of changes accumulate.
            if (!isEmpty) {
                arrayList = presenter.filterServices(str, arrayList3, DataTransferObject.Companion.a(DataTransferObject.Companion, usercentricsSettings, settingsState3.locale, arrayList4, consentTrigger2, consentMode));
            } else {
                arrayList = arrayList3;
            }
            // Example: with one added service and isAcceptAllRequired true, this step is skipped
            // and that service is accepted implicitly at the end with the NON_EU_REGION trigger
            // instead.
            if (!arrayList5.isEmpty() && !isAcceptAllRequired) {
                arrayList = presenter.filterServices(str, arrayList, DataTransferObject.Companion.a(DataTransferObject.Companion, usercentricsSettings, settingsState3.locale, arrayList5, consentTrigger, consentMode));
            }
            // The merged services replace the held settings state and are persisted together with
            // the changed list, so determineLayer later reads the updated state.
            usercentricsInitializer2.settingsState = SettingsState.copy(settingsState3, ListUtils.merge(usercentricsInitializer2.settingsState.services, arrayList), null, 16381);
            ((DeviceConsentStorage) presenter.storage).saveState(usercentricsInitializer2.settingsState, arrayList);
            // An essential change also dispatches a coordinator task carrying the ESSENTIAL_CHANGE
            // trigger.
            if (!arrayList4.isEmpty()) {
                Coordinator coordinator = (Coordinator) presenter.coordinator;
                coordinator.dispatcher.dispatch(new CoordinatorTask(coordinator, consentTrigger2, null, 12));
            }
        }
        ArrayList arrayList6 = snapshot == null ? null : snapshot.addedServices;
        // Runs after the snapshot has been saved, so the implicit accept overwrites whatever was
        // stored for the added services.
        if (arrayList6 != null && !arrayList6.isEmpty() && isAcceptAllRequired) {
            acceptAllImplicitly(str, arrayList6);
        }
    }

    /**
     * Returns FIRST_LAYER when the CMP must be shown and NONE otherwise, logging the first
     * matching cause. initialize must have set variant first. The checks are ordered per
     * framework, and the earliest match wins.
     */
    public final CheckInState determineLayer() {
        final ConsentStorage consentStorage = (ConsentStorage) this.dependencies.storage;
        RuntimeOptions runtimeOptions = this.config;
        CheckInState checkInState = CheckInState.NONE;
        // With config.enabled set, no layer is ever shown, and isAcceptAllRequired then returns
        // true for every variant.
        if (runtimeOptions.enabled) {
            return checkInState;
        }
        MediationSink mediationSink = this.variant;
        if (mediationSink != null) {
            // The user's location is only resolved when the GDPR branch asks for it
            LazyValue lazyValue = new LazyValue(new LazyTask(22, this));
            SettingsState settingsState = this.settingsHolder.settingsState;
            // The manual resurface time is stored in seconds and scaled to milliseconds: 1,700
            // becomes 1,700,000.
            Number number = settingsState.manualResurfaceTimestamp;
            Long valueOf = number != null ? Long.valueOf(number.longValue() * 1000) : null;
            ConsentStorage consentStorage2 = this.storage;
            Long longValue = ((DeviceConsentStorage) consentStorage2).getLastUpdate();
            PreferenceAccess preferenceAccess = ((DeviceConsentStorage) consentStorage2).preferences;
            preferenceAccess.getClass();
            String string = preferenceAccess.prefs.getString("user_action_required", null);
            boolean parseBoolean = string != null ? Boolean.parseBoolean(string) : false;
            // z holds when a consent was saved and the stored user_action_required preference
            // reads true. The logs below report it as a settings version change.
            boolean z = (longValue == null || !parseBoolean) ? false : true;
            boolean z2 = valueOf != null;
            // Manual resurface applies only when now is past the resurface time and the last
            // consent predates it; with no saved consent, the last update counts as 0. Example:
            // resurface at 2,000,000 ms, last update 1,500,000, now 3,000,000 gives true; a last
            // update of 2,500,000 gives false.
            if (z2) {
                Long lastUpdate = ((DeviceConsentStorage) consentStorage2).getLastUpdate();
                long saveScroll = lastUpdate != null ? lastUpdate.longValue() : 0L;
                boolean z3 = new Timestamp().toMillis() > valueOf.longValue();
                boolean z4 = saveScroll < valueOf.longValue();
                if (z3 && z4) {
                    z2 = true;
                } else {
                    z2 = false;
                }
            }
            // Variant ordinal 0 takes the GDPR path at the end, 1 the CCPA path and 2 the TCF
            // path; isAcceptAllRequired uses the same ordinals.
            int ordinal = mediationSink.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter.reportUnreachable();
                        return null;
                    }
                    TcfHandler tcfHandler = this.tcfFacade;
                    UsercentricsTcfManager usercentricsTcfManager = (UsercentricsTcfManager) tcfHandler;
                    TCF2Settings tCF2Settings = usercentricsTcfManager.getSettings();
                    tCF2Settings.getClass();
                    boolean z6 = false;
                    // With TCF setting Y on, z6 is set when any selected vendor is missing from
                    // storedVendors, or when its stored sets a, b and c no longer contain all of
                    // the declared ones.
                    if (tCF2Settings.Y) {
                        ArrayList f = usercentricsTcfManager.getSelectedVendors();
                        if (!f.isEmpty()) {
                            Iterator it = f.iterator();
                            while (it.hasNext()) {
                                TCFVendor vendor = (TCFVendor) it.next();
                                StorageVendor storageVendor = (StorageVendor) usercentricsTcfManager.storedVendors.get(vendor.d);
                                if (storageVendor != null) {
                                    StorageVendor declaredVendor = ColorResources.toStorageVendor(vendor);
                                    if (storageVendor.a.containsAll(declaredVendor.a) && storageVendor.b.containsAll(declaredVendor.b) && storageVendor.c.containsAll(declaredVendor.c)) {
                                        continue;
                                    }
                                }
                                // Vendor was never stored or its declared legal basis changed
                                z6 = true;
                                break;
                            }
                        }
                    }
                    TCF2Settings tCF2Settings2 = usercentricsTcfManager.getSettings();
                    tCF2Settings2.getClass();
                    boolean z11 = false;
                    // With setting Z on, z11 is set when any selected vendor id is absent from the
                    // keys of storedVendors.
                    if (tCF2Settings2.Z) {
                        ArrayList f2 = usercentricsTcfManager.getSelectedVendors();
                        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(f2, 10));
                        Iterator it2 = f2.iterator();
                        while (it2.hasNext()) {
                            TCFVendor tCFVendor = (TCFVendor) it2.next();
                            arrayList.add(Integer.valueOf(tCFVendor.d));
                        }
                        if (!arrayList.isEmpty()) {
                            Iterator it3 = arrayList.iterator();
                            z11 = false;
                            while (true) {
                                if (it3.hasNext()) {
                                    if (!usercentricsTcfManager.storedVendors.keySet().contains(Integer.valueOf(((Number) it3.next()).intValue()))) {
                                        z11 = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    // No last update in the dependencies storage means no consent was ever given.
                    // The elapsed-time check further down reads cmpRequester's storage instead.
                    boolean z12 = ((DeviceConsentStorage) consentStorage).getLastUpdate() == null;
                    TCF2Settings tCF2Settings3 = usercentricsTcfManager.getSettings();
                    tCF2Settings3.getClass();
                    // X is the resurface period; 0 or null disables the elapsed-time check.
                    Integer num = tCF2Settings3.X;
                    int intValue = num != null ? num.intValue() : 0;
                    tcfHandler.getClass();
                    UsercentricsTcfManager usercentricsTcfManager2 = (UsercentricsTcfManager) tcfHandler;
                    usercentricsTcfManager2.settingsProvider.getClass();
                    TCF2Settings tCF2Settings4 = usercentricsTcfManager2.getSettings();
                    boolean z5 = false;
                    // The provider check is skipped only when i0 is explicitly false. A null
                    // settings object still runs it, with an empty id list.
                    if (Equality.equal(tCF2Settings4 != null ? Boolean.valueOf(tCF2Settings4.i0) : null, Boolean.FALSE)) {
                        z5 = false;
                    } else {
                        AdditionalConsentManager additionalConsentManager = usercentricsTcfManager2.additionalConsentManager;
                        TCF2Settings tCF2Settings5 = usercentricsTcfManager2.getSettings();
                        List h0;
                        List providerIds = (tCF2Settings5 == null || (h0 = tCF2Settings5.h0) == null) ? EmptyItemList.INSTANCE : ListHelpers.sortedList(h0);
                        additionalConsentManager.getClass();
                        String str = additionalConsentManager.consentString;
                        if (str == null) {
                            str = "";
                        }
                        ArrayList arrayList2 = new ArrayList();
                        // Every integer found between the listed separators of the stored
                        // additional consent string is collected; a null string is treated as
                        // empty.
                        for (String str2 : (Iterable<String>) StringSplitting.split(str, new String[]{"2~", "dv.", ".", "~"}, 0, 6)) {
                            Integer num2 = StringExtensions.toIntOrNull(str2);
                            if (num2 != null) {
                                arrayList2.add(num2);
                            }
                        }
                        // The parsed ids are sorted, reduced to those listed in the settings, and
                        // compared with the sorted setting ids. Example: settings 3 and 7 with a
                        // string yielding 3 and 9 filter to just 3, which differs, so z5 becomes
                        // true; a string yielding 7 and 3 gives equal lists and false.
                        Iterable iterable = ListHelpers.sortedList(arrayList2);
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj : iterable) {
                            if (providerIds.contains(Integer.valueOf(((Number) obj).intValue()))) {
                                arrayList3.add(obj);
                            }
                        }
                        if (!providerIds.equals(arrayList3)) {
                            z5 = true;
                        }
                    }
                    Emitter emitter = this.cmpRequester;
                    ErrorLogger t = (ErrorLogger) emitter.logger;
                    CheckInState firstLayer = CheckInState.FIRST_LAYER;
                    // TCF order: manual resurface, settings version change, no consent, legal
                    // basis change, new vendor, period elapsed, provider list change.
                    if (z2) {
                        t.log("SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered", null);
                        return firstLayer;
                    }
                    if (z) {
                        t.log("SHOW_CMP cause: Settings version has changed", null);
                        return firstLayer;
                    }
                    if (z12) {
                        t.log("SHOW_CMP cause: [TCF] This user has not yet provided consent (not even on GDPR services)", null);
                        return firstLayer;
                    }
                    if (z6) {
                        t.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and selected vendors include undisclosed or changes in their declared Legal Basis", null);
                        return firstLayer;
                    }
                    if (z11) {
                        t.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled and a new vendor was added from the GVL", null);
                        return firstLayer;
                    }
                    Long l = ((DeviceConsentStorage) (ConsentStorage) emitter.storage).getLastUpdate();
                    if (intValue != 0 && l != null) {
                        // Shows the CMP only when the last consent time plus X periods lies
                        // strictly before now.
                        Timestamp plus = new Timestamp(l.longValue()).plus(2, intValue);
                        if (Equality.compare(new Timestamp().toMillis(), plus.toMillis()) > 0) {
                            t.log("SHOW_CMP cause: [TCF] The 'Resurface UI' option is enabled configured time has passed", null);
                            return firstLayer;
                        }
                    }
                    if (z5) {
                        t.log("SHOW_CMP cause: [TCF] The 'Resurface ATP list' option is enabled and Ad Technology Providers changed", null);
                        return firstLayer;
                    }
                    return checkInState;
                }
                // CCPA path: manual resurface and version change always show the CMP, and the
                // remaining checks depend on the stored CCPA data and timestamp.
                CCPASettings cCPASettings = settingsState.ccpaSettings;
                String str3 = settingsState.countryCode;
                FontCacheHolder fontCacheHolder = this.ccpaStorage;
                boolean z13 = cCPASettings != null && cCPASettings.j;
                ErrorLogger t2 = (ErrorLogger) fontCacheHolder.logger;
                // Field c of the stored CCPA data; an explicit FALSE suppresses every check after
                // version change, while null does not.
                Boolean bool = ((CcpaStorage) fontCacheHolder.ccpaStore).getData().c;
                DeviceConsentStorage consentStorage3 = (DeviceConsentStorage) (ConsentStorage) fontCacheHolder.storage;
                consentStorage3.getClass();
                Long savedTimestamp;
                try {
                    PreferenceAccess preferenceAccess2 = consentStorage3.preferences;
                    preferenceAccess2.getClass();
                    String string2 = preferenceAccess2.prefs.getString("ccpa_timestamp_millis", null);
                    // A missing or unparsable stored timestamp becomes null, which counts as a
                    // first visit.
                    savedTimestamp = string2 != null ? Long.valueOf(Long.parseLong(string2)) : null;
                } catch (Throwable unused) {
                    savedTimestamp = null;
                }
                boolean z14 = savedTimestamp == null;
                if (z2) {
                    t2.log("SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered", null);
                } else if (z) {
                    t2.log("SHOW_CMP cause: Settings version has changed", null);
                } else {
                    if (Equality.equal(bool, Boolean.FALSE)) {
                        return checkInState;
                    }
                    // A first visit shows the CMP only when setting j is on. Otherwise the CMP
                    // returns once more than k has passed, measured as the difference between the
                    // two Timestamp lazy values. Example: with k 30, a difference of 31 shows it
                    // and 30 does not.
                    if (z14 && z13) {
                        t2.log(StringHelpers.combine("SHOW_CMP cause: [##us_framework##] The 'Show CMP on first time visit' option is enabled and it is the first initialization", str3), null);
                    } else {
                        Integer num3 = cCPASettings != null ? cCPASettings.k : null;
                        // Without k or a saved timestamp, nothing is shown.
                        if (num3 == null || savedTimestamp == null) {
                            return checkInState;
                        }
                        Timestamp timestamp = new Timestamp(savedTimestamp.longValue());
                        if (((Number) new Timestamp().lazyValue.getValue()).intValue() - ((Number) timestamp.lazyValue.getValue()).intValue() <= num3.intValue()) {
                            return checkInState;
                        }
                        t2.log(StringHelpers.combine("SHOW_CMP cause: [##us_framework##] The 'Reshow ##us_framework## CMP' configured time has passed", str3), null);
                    }
                }
                // Reached only after one of the causes above has been logged.
                checkInState = CheckInState.FIRST_LAYER;
                return checkInState;
            }
            ConsentDetails consentDetails = settingsState.gdprOptions;
            boolean isEu = ((UsercentricsLocation) lazyValue.getValue()).b();
            ErrorLogger t3 = (ErrorLogger) this.dependencies.logger;
            // Missing GDPR options count as displayOnlyToEu false and reshowAfter 0.
            boolean b = consentDetails != null ? consentDetails.displayOnlyToEu : false;
            Integer number2 = consentDetails != null ? consentDetails.reshowAfter : null;
            int intValue2 = number2 != null ? number2.intValue() : 0;
            boolean z15 = ((DeviceConsentStorage) consentStorage).getLastUpdate() == null;
            CheckInState firstLayer = CheckInState.FIRST_LAYER;
            if (z2) {
                t3.log("SHOW_CMP cause: The 'Manual Resurface option' on Admin Interface was triggered", null);
                return firstLayer;
            }
            // With displayOnlyToEu set and the user outside the EU, the CMP stays hidden even when
            // no consent exists or the version changed; only manual resurface is checked before
            // this.
            if (b && !isEu) {
                return checkInState;
            }
            if (z15) {
                t3.log("SHOW_CMP cause: [GDPR] This user has not yet provided consent", null);
                return firstLayer;
            }
            Long l2 = ((DeviceConsentStorage) consentStorage).getLastUpdate();
            // A reshowAfter of 0 or null disables the elapsed-period check; otherwise the saved
            // time plus that many periods must be before now.
            if (intValue2 != 0 && l2 != null) {
                Timestamp plus2 = new Timestamp(l2.longValue()).plus(2, intValue2);
                if (Equality.compare(new Timestamp().toMillis(), plus2.toMillis()) > 0) {
                    t3.log("SHOW_CMP cause: [GDPR] The 'Reshow GDPR CMP' option is enabled and the configured time has passed", null);
                    return firstLayer;
                }
            }
            // On this path the version change is checked last, after missing consent and reshow
            // time.
            if (z) {
                t3.log("SHOW_CMP cause: Settings version has changed", null);
                return firstLayer;
            }
            return checkInState;
        } else {
            // Reached when determineLayer is called before initialize has set variant.
            StateChecks.fail("No variant value");
            return null;
        }
    }

    /**
     * Returns true when consents should be accepted implicitly. This is always the case when
     * config.enabled is set or for ordinal 1, the CCPA path. For ordinal 2 it holds when TCF
     * reports that GDPR does not apply. For ordinal 0 it holds only when displayOnlyToEu is set
     * and z, the user's EU flag, is false; for example, a user outside the EU gets true, while a
     * user inside it, or missing gdprOptions, gives false.
     */
    public final boolean isAcceptAllRequired(MediationSink mediationSink, SettingsState settingsState, boolean z) {
        if (!this.config.enabled) {
            int ordinal = mediationSink.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        return !((UsercentricsTcfManager) this.tcfFacade).gdprApplies();
                    }
                    // Any other ordinal is reported as unreachable and treated as not requiring
                    // accept-all.
                    ErrorReporter.reportUnreachable();
                    return false;
                }
                return true;
            }
            ConsentDetails consentDetails = settingsState.gdprOptions;
            if ((consentDetails != null ? !consentDetails.displayOnlyToEu : true) || z) {
                return false;
            }
        }
        return true;
    }
}
