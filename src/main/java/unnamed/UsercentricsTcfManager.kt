package unnamed

import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import com.usercentrics.sdk.services.tcf.interfaces.IdAndConsent
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendorRestriction
import com.usercentrics.sdk.v2.settings.data.TCF2ChangedPurposes
import com.usercentrics.sdk.v2.settings.data.TCF2Settings
import com.usercentrics.tcf.core.model.gvl.DataRetention
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod

import java.util.Locale

internal class UsercentricsTcfManager(
    val errorLogger: ErrorLogger,
    val settingsHolder: SettingsHolder,
    val consentStorage: ConsentStorage,
    val featureToggles: FeatureToggles,
    val consentPolicyProvider: ConsentPolicyProvider,
    val additionalConsentManager: AdditionalConsentManager,
    val resourceLookup: ResourceLookup,
    val searchParams: SearchParams,
    val accessGuard: AccessGuard,
    val runtimeOptions: RuntimeOptions
) : TcfHandler {

    var tcfEngine: TcfEngine? = null
    var tcfData: TCFData? = null
    val vendors: ArrayList<TCFVendor> = arrayListOf()
    val purposes: ArrayList<TCFPurpose> = arrayListOf()
    val overrides: LinkedHashMap<Int, Boolean> = linkedMapOf()
    var changedPurposes = TCF2ChangedPurposes(emptyList(), emptyList(), emptyList())

    // Vendors without legitimate interest purposes but with special purposes
    val specialPurposeVendorIds: ArrayList<Int> = arrayListOf()

    override suspend fun updateLanguage(language: String): Result<Unit> {
        var supportedLanguage = language
        // Locale.ROOT keeps the uppercasing independent of the device locale, so the lookup
        // matches the same way on every device. When the language cannot be resolved, "en" is
        // used.
        if (!TcfLanguages.supportedLanguages.contains(supportedLanguage.uppercase(Locale.ROOT))) {
            supportedLanguage = TcfLanguages.resolve(supportedLanguage) ?: "en"
        }
        val result = resetGvl(supportedLanguage)
        // On a failed reload the caches and vendor narrowing are left untouched.
        result.exceptionOrNull()?.let { return Result.failure(it) }

        val gvl = tcfEngine?.gvl
        if (gvl != null) {
            val settings = getTcf2Settings()!!
            gvl.narrowVendors(settings.Q)
        }
        // These caches hold names in the previous language. Clearing them makes the next
        // getVendors/getTcfData rebuild from the reloaded vendor list.
        vendors.clear()
        purposes.clear()
        tcfData = null
        specialPurposeVendorIds.clear()
        return Result.success(Unit)
    }

    /**
     * Merges the given decisions into the current purpose and vendor consent states.
     */
    override fun buildDecisions(
        decisions: TcfDecisions,
    ): TcfDecisions {
        val a = decisions.purposeDecisions
        val c = decisions.vendorDecisions

        val purposeConsentToOut = mapConsents(
            purposes,
            { it.c },
            { it.h },
            { it.i },
            { it.e },
            { it.g },
            { false },
        )

        val vendorConsentToOut = mapConsents(
            vendors,
            { it.d },
            { it.m },
            { it.n },
            { it.a },
            { it.e },
            { specialPurposeVendorIds.contains(it.d) },
        )

        val purposeMerged = mergeOverrides(purposeConsentToOut, a)

        val vendorMerged = mergeOverrides(vendorConsentToOut, c)

        val purposeOut = purposeMerged.map { ConsentOut(it.decisionId, it.consent, it.legitimateInterestConsent) }

        val vendorOut = vendorMerged.map { VendorConsentOut(it.decisionId, it.consent, it.legitimateInterestConsent) }

        val b = decisions.purpDataTransfer

        return TcfDecisions(
            purposeOut,
            b,
            vendorOut,
            emptyList(),
        )
    }

    /**
     * Whether consent has to be collected: never when GDPR does not apply, otherwise
     * depending on the TCF settings and the consent policy.
     */
    override fun isConsentRequired(): Boolean {
        // This check comes first, so it wins over every TCF setting.
        val shouldNotApplyGDPR = runtimeOptions.shouldNotApplyGDPR
        if (shouldNotApplyGDPR) {
            return false
        }

        // Missing TCF settings count as "consent not disabled", so consent stays required. An
        // applying additional policy forces it even when disabled.
        val consentNotRequired = getTcf2Settings()?.R ?: false
        val hasAdditionalTCFConsent = consentPolicyProvider.policy.applies()
        return !consentNotRequired || hasAdditionalTCFConsent
    }

    override fun collectVendorAndStackIds(): List<Int> {
        // Purpose ids of the vendors
        val tcfVendor = getVendors()
        val vendorIds = mutableListOf<Int>()
        // Purpose ids of the stacks
        val stackIds = mutableListOf<Int>()

        tcfVendor.forEach { vendor ->
            vendorIds += vendor.i.map { it.a }
            vendorIds += vendor.f.map { it.a }
        }

        // TCF Stacks = Combination of Purposes that can be used
        // together in a single user-friendly grouping.
        val tcfStacks = getStacks()
        tcfStacks.forEach { stack ->
            stackIds += stack.d
        }

        // Combine and filter
        val allIds: List<Int> = vendorIds + stackIds
        val changedNotAllowedIds = changedPurposes.c
        // distinct() keeps first-occurrence order: vendor purpose ids first, then stack ids. Ids
        // listed in the changed "not allowed" purposes are removed.
        val vendorAndStackIds = allIds.distinct().filter { !changedNotAllowedIds.contains(it) }

        // Purpose 1 is left out when settings.P is set
        val tcf2Settings = getTcf2Settings()!!
        if (tcf2Settings.P) {
            // After distinct() the id 1 appears at most once, so removing one element drops it
            // completely.
            return vendorAndStackIds - 1
        }
        return vendorAndStackIds.toList()
    }

    /**
     * Vendors that are selected in the TCF settings.
     */
    override fun getFilteredVendors(): ArrayList<TCFVendor> {
        val tcf2Settings = getTcf2Settings()!!
        // A set keeps the per-vendor membership test constant time.
        val selectedVendorIds = tcf2Settings.Q.toSet()
        val allVendors = getVendors()
        return ArrayList(allVendors.filter { vendor -> vendor.d in selectedVendorIds })
    }

    /**
     * Special feature ids of the vendors and stacks, without the ones listed in settings.U.
     */
    override fun getNonEssentialPurposeIds(): List<Int> {
        val tcf2Settings = getTcf2Settings()!!
        val essentialPurposes = tcf2Settings.U
        val vendors = getVendors()
        val stacks = getStacks()
        val purposeOnlyIds = vendors.flatMap { vendor ->
            vendor.k
                .filterNot { essentialPurposes.contains(it.a) }
                .map { it.a }
        }
        val stackIds = stacks.flatMap { stack -> stack.e.filterNot { essentialPurposes.contains(it) } }
        return (purposeOnlyIds + stackIds).distinct()
    }

    override fun getStacks(): ArrayList<TCFStack> {
        val gvl = tcfEngine?.gvl
        val tcf2Settings = getTcf2Settings()!!
        val essentialIds = tcf2Settings.U
        val result = arrayListOf<TCFStack>()

        if (gvl != null) {
            val selectedStackIds = getTcf2Settings()!!.S
            // Stacks are looked up by their id as a string key. Ids with no entry in the vendor
            // list are skipped silently.
            selectedStackIds.forEach { id ->
                gvl.stacks?.get(id.toString())?.let { stackGvl ->
                    val stackPurposeIds = stackGvl.b.filterNot { essentialIds.contains(it) }
                    result.add(
                        TCFStack(
                            stackGvl.c,
                            stackGvl.d,
                            stackGvl.e,
                            stackGvl.a,
                            stackPurposeIds
                        )
                    )
                }
            }
        }
        return result
    }

    override fun getTcfData(): TCFData {
        SdkGuard.check()
        accessGuard.enter()
        try {
            // The data is built once and reused until updateLanguage or reset sets it back to
            // null.
            if (tcfData == null) buildTcfData()
        } finally {
            // This counter is incremented in finally, so it also advances when building throws.
            accessGuard.leaveCount++
        }
        return tcfData!!
    }

    /**
     * @return The TCF2 settings, or null if not available.
     */
    fun getTcf2Settings(): TCF2Settings? {
        return settingsHolder.data?.settings?.t
    }

    override fun getVendors(): List<TCFVendor> {
        // The result is cached in `vendors`. If there is no engine or vendor list, it stays empty
        // and is rebuilt on every call.
        if (vendors.isEmpty()) {
            val engine = tcfEngine
            val settings = getTcf2Settings()!!
            val tcfVendors = ArrayList<TCFVendor>()
            val specialPurposeOnlyIds = ArrayList<Int>()

            if (engine != null) {
                val gvl = engine.gvl
                if (gvl != null) {
                    val gvlVendors = gvl.vendors
                    if (gvlVendors != null) {
                        for ((idKey, vendor) in gvlVendors) {
                            val legIntPurposesIds = vendor.b
                            val specialPurposeIds = vendor.d
                            val flexiblePurposeIds = vendor.c
                            val purposesIds = vendor.a
                            val googleId = vendor.o

                            val legIntPurposes = legIntPurposesIds.map { id ->
                                val name = gvl.purposes?.get(id.toString())?.c ?: ""
                                IdAndName(id, name)
                            }

                            var vendorPurposes: List<IdAndName> = purposesIds.map { id ->
                                val name = gvl.purposes?.get(id.toString())?.c ?: ""
                                IdAndName(id, name)
                            }
                            if (settings.P) {
                                vendorPurposes = ArrayList(vendorPurposes.filter { it.a != 1 })
                            }

                            // Vendor list keys are strings and are parsed back to Int here. A
                            // non-numeric key throws NumberFormatException.
                            val id = idKey.toInt()
                            val tcfVendorRestrictions = ArrayList<TCFVendorRestriction>()
                            val publisherRestrictions = tcfEngine?.publisherRestrictions
                            if (publisherRestrictions != null) {
                                for (restriction in publisherRestrictions.restrictionsForVendor(id)) {
                                    val purposeId = restriction.purposeId
                                    // Restrictions without a purpose id cannot be attached to a
                                    // purpose and are skipped.
                                    if (purposeId != null) {
                                        tcfVendorRestrictions.add(
                                            TCFVendorRestriction(
                                                purposeId,
                                                restriction.getRestrictionType()
                                            )
                                        )
                                    }
                                }
                            }

                            var disclosedLegitimateInterestPurposes = ArrayList(legIntPurposes.map {
                                IdAndName(it.a, it.b)
                            })
                            var disclosedPurposes = ArrayList(vendorPurposes.map { it })

                            // Restrictions are applied in order, each one on the lists left by the
                            // previous one.
                            for (restriction in tcfVendorRestrictions) {
                                val restrictionType = restriction.b
                                val restrictedPurposeId = restriction.a
                                when (restrictionType) {
                                    // The purpose is removed from both the consent and the
                                    // legitimate interest disclosure.
                                    RestrictionType.NOT_ALLOWED -> {
                                        disclosedPurposes =
                                            ArrayList(disclosedPurposes.filter { p -> p.a != restrictedPurposeId })
                                        disclosedLegitimateInterestPurposes =
                                            ArrayList(disclosedLegitimateInterestPurposes.filter { p -> p.a != restrictedPurposeId })
                                    }

                                    // The purpose leaves the legitimate interest list. It moves to
                                    // the consent list only if the vendor declares it flexible,
                                    // otherwise it disappears. For example, with LI [2, 7],
                                    // flexible [7] and a restriction on 7, the result is LI [2]
                                    // with 7 added to the purposes.
                                    RestrictionType.REQUIRE_CONSENT -> {
                                        val disclosedLegitimateInterestPurposesNew = ArrayList<IdAndName>()
                                        for (p in disclosedLegitimateInterestPurposes) {
                                            if (p.a == restrictedPurposeId) {
                                                if (flexiblePurposeIds.contains(p.a)) {
                                                    disclosedPurposes.add(p)
                                                }
                                            } else {
                                                disclosedLegitimateInterestPurposesNew.add(p)
                                            }
                                        }
                                        disclosedLegitimateInterestPurposes =
                                            ArrayList(disclosedLegitimateInterestPurposesNew)
                                    }

                                    // This mirrors REQUIRE_CONSENT: the purpose moves from consent
                                    // to legitimate interest only when it is flexible.
                                    RestrictionType.REQUIRE_LI -> {
                                        val disclosedPurposesNew = ArrayList<IdAndName>()
                                        for (p in disclosedPurposes) {
                                            if (p.a == restrictedPurposeId) {
                                                if (flexiblePurposeIds.contains(p.a)) {
                                                    disclosedLegitimateInterestPurposes.add(
                                                        IdAndName(
                                                            p.a,
                                                            p.b
                                                        )
                                                    )
                                                }
                                            } else {
                                                disclosedPurposesNew.add(p)
                                            }
                                        }
                                        disclosedPurposes = ArrayList(disclosedPurposesNew)
                                    }

                                    else -> Unit
                                }
                            }

                            val features = vendor.e.map { featureId ->
                                IdAndName(featureId, gvl.features?.get(featureId.toString())?.c ?: "")
                            }

                            val flexiblePurposes = flexiblePurposeIds.map { purposeId ->
                                IdAndName(purposeId, gvl.purposes?.get(purposeId.toString())?.c ?: "")
                            }

                            // Special features listed in settings.U are left out
                            val filteredSpecialFeatureIds = vendor.f.filter { featureId ->
                                !settings.U.contains(featureId)
                            }
                            val specialFeatures = filteredSpecialFeatureIds.map { featureId ->
                                IdAndName(featureId, gvl.specialFeatures?.get(featureId.toString())?.c ?: "")
                            }

                            val specialPurposes = specialPurposeIds.map { specialPurposeId ->
                                IdAndName(
                                    specialPurposeId,
                                    gvl.specialPurposes?.get(specialPurposeId.toString())?.c ?: ""
                                )
                            }

                            val dataCategories = vendor.s?.map { dataCategoryId ->
                                IdAndName(
                                    dataCategoryId,
                                    gvl.dataCategories?.get(dataCategoryId.toString())?.b ?: ""
                                )
                            }

                            val dataRetention = vendor.q

                            // These ids feed specialPurposeVendorIds, which later always receive
                            // legitimate interest in applyConsentState and buildDecisions.
                            if (isOnlyLegitimate(purposesIds, legIntPurposesIds, specialPurposeIds)) {
                                specialPurposeOnlyIds.add(googleId)
                            }

                            val consent = engine.vendorConsents.has(googleId)
                            val trackingDisabled = vendor.j
                            val urls = vendor.l
                            val tcfVendorId = vendor.o

                            // The value stays null unless a stored override exists for this
                            // vendor, so the UI shows no state before any decision.
                            val legitimateInterestConsentToVendor =
                                if (overrides[tcfVendorId] != null) {
                                    engine.vendorLegitimateInterests.has(googleId) || isOnlyLegitimate(
                                        purposesIds,
                                        legIntPurposesIds,
                                        specialPurposeIds
                                    )
                                } else {
                                    null
                                }

                            val privacyLink = vendor.p
                            val cookieMaxAgeSeconds = vendor.g
                            val isConsentDisclosed =
                                disclosedPurposes.isNotEmpty() && settings.a()
                            val isLegitimateInterestConsentDisclosed =
                                disclosedLegitimateInterestPurposes.isNotEmpty() && settings.a() && !settings.A

                            val billing = vendor.k
                            val refresh_policy = vendor.m
                            val purpose_byID = vendor.n
                            val taggable = settings.K.contains(googleId)

                            val stringNumberRetentionPeriod = dataRetention?.a
                            val stdRetentionMaxRetentionDays = dataRetention?.b
                            val stdRetentionPurposeID_byID = dataRetention?.c

                            val tcfVendor = TCFVendor(
                                consent,
                                features,
                                flexiblePurposes,
                                tcfVendorId,
                                legitimateInterestConsentToVendor,
                                disclosedLegitimateInterestPurposes,
                                privacyLink,
                                cookieMaxAgeSeconds,
                                disclosedPurposes,
                                tcfVendorRestrictions,
                                specialFeatures,
                                specialPurposes,
                                isConsentDisclosed,
                                isLegitimateInterestConsentDisclosed,
                                trackingDisabled,
                                billing,
                                urls,
                                refresh_policy,
                                purpose_byID,
                                taggable,
                                DataRetention(
                                    stringNumberRetentionPeriod,
                                    RetentionPeriod.Companion.a(stdRetentionMaxRetentionDays),
                                    RetentionPeriod.Companion.a(stdRetentionPurposeID_byID)
                                ),
                                dataCategories ?: emptyList(),
                                vendor.r ?: emptyList()
                            )
                            tcfVendors.add(tcfVendor)
                        }
                    }
                }
            }

            // The list is replaced in one step and sorted by vendor id, so repeated builds give a
            // stable order.
            vendors.clear()
            vendors.addAll(tcfVendors.sortedWith(compareBy { it.d }))
            // This list is rebuilt together with the vendors, so both always describe the same
            // vendor list.
            specialPurposeVendorIds.clear()
            specialPurposeVendorIds.addAll(specialPurposeOnlyIds)
        }

        return vendors.toList()
    }

    /**
     * Sets the legitimate interest state of purposes and vendors.
     *
     * @param engine The TcfEngine instance to modify.
     * @param purposes Purpose ids mapped to their legitimate interest decision, or null to use the stored state.
     * @param vendors Vendor ids mapped to their legitimate interest decision, or null to use the stored state.
     */
    override fun applyConsentState(
        engine: TcfEngine,
        purposes: LinkedHashMap<Int, Boolean>?,
        vendors: LinkedHashMap<Int, Boolean>?
    ) {
        // Purposes that may be based on legitimate interest
        val legitimateInterestPurposeIds = listOf(2, 7, 8, 9, 10, 11)
        val allVendors = getVendors()
        val vendorLegIntPurposeIds = ArrayList<Int>()
        for (vendor in allVendors) {
            vendorLegIntPurposeIds.addAll(vendor.f.map { it.a })
        }
        val usedPurposeIds = vendorLegIntPurposeIds.toSet()

        val specialVendors = ArrayList<Int>()
        for (purposeId in legitimateInterestPurposeIds) {
            val isUsed = usedPurposeIds.contains(purposeId)
            // With an explicit map, only an explicit false rejects the purpose; missing ids are
            // accepted. Without a map, a purpose is rejected only when overrides exist and the
            // engine does not hold legitimate interest for it.
            val isRejected = if (purposes != null) {
                purposes[purposeId] == false
            } else {
                val noOverrides = overrides.isEmpty()
                val hasLegitimateInterest = engine.purposeLegitimateInterests.has(purposeId)
                !noOverrides && !hasLegitimateInterest
            }
            // Purposes that no vendor declares for legitimate interest are never set.
            if (isUsed && !isRejected) {
                specialVendors.add(purposeId)
            }
        }

        // Unsetting before setting matters. Every collected purpose is cleared first, so only the
        // ids selected above remain set, even if they were among the cleared ones.
        engine.purposeLegitimateInterests.unsetAll(collectVendorAndStackIds())
        engine.purposeLegitimateInterests.setAll(specialVendors)

        val legitimateInterestVendors = ArrayList<TCFVendor>()
        for (vendor in allVendors) {
            val vendorId = vendor.d
            val hasNoLegIntPurposes = vendor.f.isEmpty()
            val isRejected = if (vendors != null) {
                vendors[vendorId] == false
            } else {
                val noOverrides = overrides.isEmpty()
                val hasLegitimateInterest = engine.vendorLegitimateInterests.has(vendorId)
                !noOverrides && !hasLegitimateInterest
            }
            // Vendors without legitimate interest purposes are never added here.
            if (!hasNoLegIntPurposes && !isRejected) {
                legitimateInterestVendors.add(vendor)
            }
        }
        val legitimateInterestVendorIds = legitimateInterestVendors.map { it.d }
        // Special-purpose-only vendors are included whether or not they were rejected. distinct()
        // prevents double entries.
        val newList = (specialPurposeVendorIds + legitimateInterestVendorIds).distinct()

        // Vendor legitimate interests are rebuilt from scratch here, not merged with earlier
        // values; the stored state is read above, before it is cleared.
        engine.vendorLegitimateInterests.values.clear()
        engine.vendorLegitimateInterests.setAll(newList)
    }

    @Throws(Throwable::class)
    override suspend fun initialize(tcf: TCF2Settings, tcfStorage: StorageTCF): Result<Unit> {
        val gvl = RuntimeOptionsEngine(resourceLookup)

        // A fresh engine is created first, so it is used when the stored string is blank or cannot
        // be decoded.
        tcfEngine = TcfEngine(gvl)

        val actualTcfString = tcfStorage.a
        if (!actualTcfString.isBlank()) {
            try {
                val engine = tcfEngine!!
                // tcfEngine is replaced only when decoding succeeds. On failure the error is
                // logged and the fresh engine is kept.
                tcfEngine = TcfEngineFactory.create(actualTcfString, engine)
            } catch (e: Throwable) {
                errorLogger.error("Usercentrics: Unable to init TCF", e)
            }
        }

        val engine = tcfEngine
        if (engine != null) {
            engine.setCmpId(ActionLambda(tcf.G))
            engine.setCmpVersion(ActionLambda(tcf.H))
            engine.isServiceSpecific = tcf.T == SettingsMode.SERVICE
            engine.setPublisherCountryCode(tcf.O)
            engine.purposeOneTreatment = tcf.P
        }

        // The vendor list is loaded after the engine is configured. A load failure stops
        // initialization before the language reset and the overrides.
        val loadResult = gvl.load()
        loadResult.exceptionOrNull()?.let { return Result.failure(it) }

        // The settings must be present here; a missing value throws.
        val settings = settingsHolder.data?.settings!!
        var supportedLanguage = settings.d
        if (!TcfLanguages.supportedLanguages.contains(supportedLanguage.uppercase(Locale.ROOT))) {
            supportedLanguage = TcfLanguages.resolve(supportedLanguage) ?: "en"
        }

        val resetResult = resetGvl(supportedLanguage)
        resetResult.exceptionOrNull()?.let { return Result.failure(it) }

        val tcf2Settings = getTcf2Settings()!!
        val tcf_0 = tcf2Settings.Q

        tcfEngine?.gvl?.narrowVendors(tcf_0)

        // A decoded string can carry restrictions without a vendor list. They are linked to the
        // loaded one so that vendor ids can be resolved.
        tcfEngine?.publisherRestrictions?.let {
            if (it.gvl == null) {
                it.gvl = gvl
            }
        }

        if (tcf.T == SettingsMode.SERVICE) {
            val r = tcf.f0
            if (r != null) {
                // An empty "not allowed" list is replaced with the defaults, while the other two
                // lists are kept as given.
                changedPurposes = if (r.c.isNotEmpty()) {
                    r
                } else {
                    TCF2ChangedPurposes(
                        r.a,
                        r.b,
                        TcfConstants.defaultNotAllowedPurposes
                    )
                }
            }

            val requireConsentKeys = changedPurposes.a.map { purposeId ->
                ConsentRecord(purposeId, RestrictionType.REQUIRE_CONSENT).toKey()
            }
            val requireLiKeys = changedPurposes.b.map { purposeId ->
                ConsentRecord(purposeId, RestrictionType.REQUIRE_LI).toKey()
            }
            val notAllowedKeys = changedPurposes.c.map { purposeId ->
                ConsentRecord(purposeId, RestrictionType.NOT_ALLOWED).toKey()
            }
            // Keys combine purpose id and restriction type, so the same purpose with two types
            // yields two distinct keys.
            val allAlteredIds = (requireConsentKeys + requireLiKeys + notAllowedKeys).toSet()

            // Restrictions that are not part of the changed purposes are dropped
            val restrictionTypes = tcfEngine?.publisherRestrictions?.restrictions
            // Restrictions whose key is not among the changed purposes are removed, so only the
            // configured restriction types remain.
            if (restrictionTypes == null || restrictionTypes.isNotEmpty()) {
                val existingKeys: Set<String> =
                    tcfEngine?.publisherRestrictions?.restrictions?.keys?.toSet() ?: emptySet()
                for (idToRemove in existingKeys - allAlteredIds) {
                    tcfEngine?.publisherRestrictions?.restrictions?.remove(idToRemove)
                }
            }

            // Missing restrictions are added for all vendors of the vendor list
            val existingRestrictions = tcfEngine?.publisherRestrictions
            if (existingRestrictions != null) {
                val existingIds = existingRestrictions.keys
                val gvlVendorIds = existingRestrictions.gvl?.vendorIds
                if (gvlVendorIds != null) {
                    // A configured key with no restriction yet is applied to every vendor in the
                    // vendor list.
                    for (restrictionKey in allAlteredIds) {
                        if (!existingIds.contains(restrictionKey)) {
                            existingIds.add(restrictionKey)
                            val vendorIdSet = VendorIdSet()
                            for (vendorId in gvlVendorIds) {
                                vendorIdSet.ids.add(vendorId)
                            }
                            existingRestrictions.restrictions[restrictionKey] = vendorIdSet
                            // The length is reset after the restrictions change, so it is not
                            // taken from the previous state.
                            existingRestrictions.bitLength = 0
                        }
                    }
                }
            }
        }

        // With no stored overrides, the overrides held in memory are not cleared.
        if (tcfStorage.b.isNotEmpty()) {
            storeOverrides(tcf, tcfStorage.b)
        }
        return Result.success(Unit)
    }

    /**
     * Loads stored TCF data for the given id and re-initializes the TCF manager.
     *
     * @param id The TCF settings ID to load stored data for.
     */
    @Throws(Throwable::class)
    override suspend fun loadStoredConsent(id: String): Result<Unit> {
        val tcfOptions = getTcf2Settings()
            ?: return Result.failure(UsercentricsException("TCF Options are empty", IllegalStateException()))

        val storage = consentStorage as DefaultConsentStorage
        // When the key is missing or blank, the storage keeps its current TCF value.
        val storedJson = storage.settingsStore.prefs.getString("tcf-$id", null) ?: ""
        if (!storedJson.isBlank()) {
            // A decode that returns null also keeps the current value.
            val storedTcf = JsonStorageDecoder.decode(StorageTCF.serializer(), storedJson, storage.logger)
            if (storedTcf != null) {
                storage.storageTcf = storedTcf
            }
        }
        val tcfStorageData = storage.storageTcf

        val result = initialize(tcfOptions, tcfStorageData)
        result.exceptionOrNull()?.let { return Result.failure(it) }

        // This runs after initialize so the stored value reflects the current runtime option.
        if (runtimeOptions.shouldNotApplyGDPR) {
            storage.writeTcfValues(mapOf("IABTCF_gdprApplies" to 0))
        }

        val lastLoadedTcfId = storage.settingsStore.prefs.getString("actual_tcf", "") ?: ""

        // Re-encode only if the TCF ID has actually changed
        if (!lastLoadedTcfId.isBlank() && lastLoadedTcfId != id) {
            storage.settingsStore.putString("actual_tcf", id)
            // Old IABTCF values are removed before encoding, so no keys from the previous id
            // remain.
            storage.clearTcfValues()

            encodeTcfString(tcfStorageData.a)

            val additionalConsent = tcfStorageData.c
            if (additionalConsent != null && !additionalConsent.isBlank()) {
                val manager = additionalConsentManager
                if (!additionalConsent.isBlank()) {
                    manager.additionalConsentString = additionalConsent
                    val managerStorage = manager.storage as DefaultConsentStorage
                    managerStorage.iabStore.putString("IABTCF_AddtlConsent", additionalConsent)
                    val selectedProviders = manager.selectedProviders
                    if (selectedProviders != null && !selectedProviders.isEmpty()) {
                        // The consent string is rebuilt only when providers are selected.
                        manager.applyConsentString(manager.buildConsentString())
                    }
                }
            }
        }
        return Result.success(Unit)
    }

    /**
     * Reloads the Global Vendor List in the given language.
     */
    override suspend fun resetGvl(language: String): Result<Unit> {
        try {
            // A missing engine or vendor list throws here and is returned as the same wrapped
            // failure as a language error.
            val gvl = tcfEngine?.gvl!!
            val result = gvl.changeLanguage(language)
            val error = result.exceptionOrNull()
            if (error != null) {
                throw error
            }
            return Result.success(Unit)
        } catch (e: Throwable) {
            return Result.failure(
                UsercentricsException(
                    "Usercentrics: Unable to reset Global Vendor List: ${e.message}",
                    e
                )
            )
        }
    }

    override fun applyDecisions(
        list: List<ConsentOut>
    ) {
        list.forEach { decision ->
            val allow = decision.consent == true
            val purposeId = decision.id
            if (allow) {
                tcfEngine?.purposeConsents?.set(purposeId)
            } else {
                tcfEngine?.purposeConsents?.unset(purposeId)
            }

            val legitimateInterest = decision.legitimateInterestConsent == true
            if (legitimateInterest) {
                tcfEngine?.purposeLegitimateInterests?.set(purposeId)
            } else {
                tcfEngine?.purposeLegitimateInterests?.unset(purposeId)
            }
        }
    }

    override fun applyVendorDecisions(
        list: List<VendorConsentOut>
    ) {
        val tcfEngine = tcfEngine!!

        val purposeAllowIds = mutableListOf<Int>()
        val purposeDisallowIds = mutableListOf<Int>()
        val vendorAllowIds = mutableListOf<Int>()
        val vendorDisallowIds = mutableListOf<Int>()

        list.forEach { decision ->
            val allow = decision.consent == true
            val vendorId = decision.id
            if (allow) {
                purposeAllowIds.add(vendorId)
            } else {
                purposeDisallowIds.add(vendorId)
            }

            val legitimateInterest = decision.legitimateInterestConsent == true
            if (legitimateInterest) {
                vendorAllowIds.add(vendorId)
            } else {
                vendorDisallowIds.add(vendorId)
            }
        }

        // Set runs before unset, so an id that appears both allowed and refused across duplicate
        // decisions ends up unset.
        tcfEngine.vendorConsents.setAll(purposeAllowIds)
        tcfEngine.vendorConsents.unsetAll(purposeDisallowIds)
        tcfEngine.vendorLegitimateInterests.setAll(vendorAllowIds)
        tcfEngine.vendorLegitimateInterests.unsetAll(vendorDisallowIds)
    }

    /**
     * Stores the given overrides and, unless the settings are service specific, marks their ids in the engine.
     *
     * @param overrides A mapping of numeric identifiers (Int) to override values (Boolean)
     */
    override fun storeOverrides(settings: TCF2Settings, overrides: Map<Int, Boolean>) {
        this.overrides.clear()
        this.overrides.putAll(overrides)
        // Overrides are stored even in service-specific mode; only the disclosed vendors are
        // skipped.
        if (settings.T == SettingsMode.SERVICE) return

        val tcfEngine = tcfEngine!!
        val keys = overrides.keys.toList()

        // The override keys are marked as disclosed vendors, whatever their Boolean value.
        tcfEngine.vendorsDisclosed.setAll(keys)
    }

    /**
     * Builds the complete TCF data structure with all vendors, purposes, features, etc.
     */
    override fun buildTcfData() {
        SdkGuard.check()
        val vendorFeatureIds = ArrayList<Int>()
        for (vendor in getVendors()) {
            vendorFeatureIds.addAll(vendor.b.map { it.a })
        }
        val allFeatureIds = vendorFeatureIds.distinct()
        val tcfFeatureList = ArrayList<TCFFeature>()
        for (id in allFeatureIds) {
            val f = tcfEngine?.gvl?.features?.get(id.toString())
            if (f != null) {
                tcfFeatureList.add(TCFFeature(f.a, f.c, f.b, f.d))
            }
        }
        // Features are sorted by `c`, not by the order the vendors list them.
        val setupTcfFeatures = tcfFeatureList.toList().sortedWith(compareBy { it.c })

        // Purposes are cached like vendors and rebuilt only after a clear.
        if (purposes.isEmpty()) {
            val purposeIds = collectVendorAndStackIds()
            val tcfStacks = getStacks()
            val allVendors = getVendors()
            val tcf2Settings = getTcf2Settings()!!
            val consentPurposeIds = ArrayList<Int>()
            val legIntPurposeIds = ArrayList<Int>()
            val tcfPurposeList = ArrayList<TCFPurpose>()

            val legIntIdsPerVendor = allVendors.map { vendor -> vendor.f.map { it.a } }
            for (ids in legIntIdsPerVendor) {
                legIntPurposeIds.addAll(ids)
            }
            val distinctLegIntPurposeIds = ArrayList(legIntPurposeIds.distinct())

            val consentIdsPerVendor = allVendors.map { vendor -> vendor.i.map { it.a } }
            for (ids in consentIdsPerVendor) {
                consentPurposeIds.addAll(ids)
            }
            val distinctConsentPurposeIds = ArrayList(consentPurposeIds.distinct())

            for (purposeId in purposeIds) {
                val purpose = tcfEngine?.gvl?.purposes?.get(purposeId.toString())
                // The first stack containing the purpose decides the stack id.
                val stack = tcfStacks.firstOrNull { it.d.contains(purposeId) }
                if (purpose != null) {
                    val consent = tcfEngine?.purposeConsents?.has(purposeId)
                    val isTagged = stack != null
                    // With no stored overrides, the legitimate interest state is null rather than
                    // false.
                    val legitimateInterestConsent = if (overrides.isNotEmpty()) {
                        tcfEngine?.purposeLegitimateInterests?.has(purposeId)
                    } else {
                        null
                    }
                    val showConsentToggle = distinctConsentPurposeIds.contains(purposeId) && tcf2Settings.a()
                    // Purposes whose `b` equals 1 never get a legitimate interest toggle.
                    val showLegitimateInterestToggle = purpose.b != 1 &&
                        distinctLegIntPurposeIds.contains(purposeId) && tcf2Settings.a() && !tcf2Settings.A
                    val stackId = stack?.b
                    var numberOfVendors = 0
                    for (vendor in allVendors) {
                        // Occurrences in both lists are counted. A vendor declaring the purpose
                        // for consent and for legitimate interest adds 2.
                        numberOfVendors += (vendor.i + vendor.f).count { it.a == purposeId }
                    }
                    tcfPurposeList.add(
                        TCFPurpose(
                            purpose.a,
                            purpose.d,
                            purpose.b,
                            purpose.c,
                            consent,
                            isTagged,
                            legitimateInterestConsent,
                            showConsentToggle,
                            showLegitimateInterestToggle,
                            stackId,
                            numberOfVendors
                        )
                    )
                }
            }
            purposes.clear()
            purposes.addAll(tcfPurposeList.toList().sortedWith(compareBy { it.c }))
        }

        val tcfPurposes = ArrayList(purposes.toList())

        // Despite the name, these are special feature ids, matched against the special feature
        // table.
        val specialFeatureIds = getNonEssentialPurposeIds()
        val stacks = getStacks()
        val tcf2Settings = getTcf2Settings()!!
        val specialFeatureList = ArrayList<TCFSpecialFeature>()
        for (id in specialFeatureIds) {
            val feature = tcfEngine?.gvl?.specialFeatures?.get(id.toString())
            val stack = stacks.firstOrNull { it.e.contains(id) }
            if (feature != null) {
                val consent = tcfEngine?.specialFeatureOptins?.has(id)
                val isTagged = stack != null
                val showConsentToggle = tcf2Settings.a()
                val stackId = stack?.b
                specialFeatureList.add(
                    TCFSpecialFeature(
                        feature.a,
                        feature.d,
                        feature.b,
                        feature.c,
                        consent,
                        isTagged,
                        stackId,
                        showConsentToggle
                    )
                )
            }
        }
        val tcfSpecialFeatures = specialFeatureList.toList().sortedWith(compareBy { it.c })

        val vendorSpecialPurposeIds = ArrayList<Int>()
        for (vendor in getVendors()) {
            vendorSpecialPurposeIds.addAll(vendor.l.map { it.a })
        }
        val specialPurposeList = ArrayList<TCFSpecialPurpose>()
        for (id in vendorSpecialPurposeIds.distinct()) {
            val purpose = tcfEngine?.gvl?.specialPurposes?.get(id.toString())
            if (purpose != null) {
                specialPurposeList.add(TCFSpecialPurpose(purpose.a, purpose.c, purpose.b, purpose.d))
            }
        }
        val tcfSpecialPurposes = specialPurposeList.toList().sortedWith(compareBy { it.c })

        val tcfStacks = getStacks().sortedWith(compareBy { it.b })
        val tcfVendors = getVendors().sortedWith(compareBy { it.d })
        val tcString = (consentStorage as DefaultConsentStorage).storageTcf.a

        // Total count of TCF vendors, services and additional consent providers
        val servicesCount = settingsHolder.data?.servicesCount ?: 0
        val additionalProviders = additionalConsentManager.selectedProviders
        val additionalCount = additionalProviders?.size ?: 0
        // The count uses all vendors, not only the filtered ones. For example, 5 vendors, 3
        // services and 2 providers give 10.
        val totalCount = vendors.size + servicesCount + additionalCount

        tcfData = TCFData(
            setupTcfFeatures,
            tcfPurposes,
            tcfSpecialFeatures,
            tcfSpecialPurposes,
            tcfStacks,
            tcfVendors,
            tcString,
            totalCount
        )
    }

    /**
     * Encodes the fields of the TCF model and writes the IABTCF values to the storage.
     *
     * @param actualTCString The TC string that is stored as IABTCF_TCString
     */
    @Throws(TcfEncodingException::class)
    override fun encodeTcfString(actualTCString: String) {
        SdkGuard.check()
        val engine = tcfEngine ?: return
        // The same value is written below as IABTCF_gdprApplies.
        val displayConsentForm = if (isConsentRequired()) 1 else 0

        val encodedResult = TcfStringEncoder.encode(engine)
        val version = encodedResult.version
        // Only version 2 is written; any other version stops before storage is touched.
        if (version != 2) {
            val messageError = "Error encoding TCF String. Invalid version: $version"
            throw TcfEncodingException(messageError, 4)
        }

        // Segments: core + vendorsDisclosed + optional publisher TC
        val segments = ArrayList(listOf(Strings.CORE))
        segments.add(Strings.VENDORS_DISCLOSED)
        // The publisher segment is only encoded for service-specific strings.
        if (encodedResult.isServiceSpecific) {
            segments.add(Strings.PUBLISHER_TC)
        }

        // "AA" stays when the sequence has no publisherCountryCode.
        var publisherCC = "AA"
        var vendorConsents = ""
        var pubRestrictions: Map<Int, String> = emptyMap()
        var purposeConsents = ""
        var purposeLegints = ""
        var specialFeatureOptins = ""
        var publisherConsents = ""
        var publisherLegints = ""
        var publisherCustomConsents = ""
        var publisherCustomLegints = ""
        var vendorsDisclosed = ""
        var cmpId: Int? = null
        var cmpVersion: Int? = null
        var policyVersion: Int? = null
        var purposeOneTreat: Int? = null
        var useNonStandard: Int? = null
        var vendorLegints = ""

        for (section in segments.toList()) {
            val sequence = FieldSequence.sequence.value as ResourceLookup
            // Sections missing from the sequence are skipped.
            val keys = (sequence.value as Map<*, *>)[section] as List<String>? ?: continue
            for (key in keys) {
                val field = engine.field(key)
                // Keys without a fixed bit length use the highest vendor id when known, otherwise
                // 0.
                val valueId = IdentifierLookup.find(key)?.bitLength
                    ?: if (FieldSequence.isKnown(key)) engine.maxVendorId().value else 0

                try {
                    when (key) {
                        "vendorConsents" -> vendorConsents =
                            VectorEncoder.encode((field as VectorField).value, null)

                        "cmpId" -> cmpId =
                            (field as IntEncodedField).value.value

                        "cmpVersion" -> cmpVersion =
                            (field as IntEncodedField).value.value

                        "consentScreen", "vendorListVersion" -> IntEncoder.encode(
                            ActionLambda((field as IntEncodedField).value.value),
                            valueId
                        )

                        "policyVersion" -> policyVersion =
                            (field as IntEncodedField).value.value

                        "version" -> field as IntField

                        "numCustomPurposes" -> IntEncoder.encode(
                            ActionLambda((field as IntField).value),
                            valueId
                        )

                        "segmentType" -> IntEncoder.encode(
                            (field as IntEncodedField).value,
                            valueId
                        )

                        "purposeConsents" -> purposeConsents =
                            VectorEncoder.encode((field as VectorField).value, null)

                        "consentLanguage" -> field as StringField
                        "publisherCountryCode" -> publisherCC =
                            (field as StringField).value

                        "publisherCustomConsents" -> publisherCustomConsents =
                            VectorEncoder.encode((field as VectorField).value, null)

                        "isServiceSpecific" -> field as BooleanField
                        "useNonStandardStacks" -> useNonStandard =
                            BooleanEncoder.encode((field as BooleanField).value).toInt()

                        "purposeOneTreatment" -> purposeOneTreat =
                            BooleanEncoder.encode((field as BooleanField).value).toInt()

                        "publisherRestrictions" -> pubRestrictions =
                            RestrictionsEncoder.encode((field as RestrictionsField).value)

                        "purposeLegitimateInterests" -> purposeLegints =
                            VectorEncoder.encode((field as VectorField).value, null)

                        "publisherConsents" -> publisherConsents =
                            VectorEncoder.encode((field as VectorField).value, null)

                        "vendorLegitimateInterests" -> vendorLegints =
                            VectorEncoder.encode((field as VectorField).value, null)

                        "created", "lastUpdated" -> {
                            val timestamp = (field as DateField).value!!
                            // Timestamps are divided by 100 before encoding. For example,
                            // 1_000_000 ms becomes 10_000.
                            IntEncoder.encodeLong(valueId, timestamp / 100L)
                        }

                        "publisherCustomLegitimateInterests" -> publisherCustomLegints =
                            VectorEncoder.encode((field as VectorField).value, null)

                        "publisherLegitimateInterests" -> publisherLegints =
                            VectorEncoder.encode((field as VectorField).value, null)

                        "specialFeatureOptins" -> specialFeatureOptins =
                            VectorEncoder.encode((field as VectorField).value, null)

                        "vendorsDisclosed" -> vendorsDisclosed =
                            VectorEncoder.encode((field as VectorField).value, null)

                        "vendorsAllowed" -> VectorEncoder.encode((field as VectorField).value, null)

                        else -> throw TcfEncodingException(
                            "Error encoding $section->$key, value: $field",
                            4
                        )
                    }
                } catch (e: Throwable) {
                    // Every failure, including unknown keys, is rethrown as a TcfEncodingException
                    // with code 4 that names the section and key.
                    throw TcfEncodingException(
                        "Error encoding $section->$key: ${e.message}",
                        4
                    )
                }
            }
        }

        val gdprApplies: Int = displayConsentForm
        val stringValues = LinkedHashMap<String, String>()
        val intValues = LinkedHashMap<String, Int>()
        cmpId?.let { intValues["IABTCF_CmpSdkID"] = it }
        cmpVersion?.let { intValues["IABTCF_CmpSdkVersion"] = it }
        policyVersion?.let { intValues["IABTCF_PolicyVersion"] = it }
        // gdprApplies is always written, unlike the optional integer values above.
        intValues["IABTCF_gdprApplies"] = gdprApplies
        purposeOneTreat?.let { intValues["IABTCF_PurposeOneTreatment"] = it }
        stringValues["IABTCF_TCString"] = actualTCString
        stringValues["IABTCF_PublisherCC"] = publisherCC
        useNonStandard?.let { intValues["IABTCF_UseNonStandardStacks"] = it }
        stringValues["IABTCF_VendorConsents"] = vendorConsents
        stringValues["IABTCF_VendorLegitimateInterests"] = vendorLegints
        stringValues["IABTCF_PurposeConsents"] = purposeConsents
        stringValues["IABTCF_PurposeLegitimateInterests"] = purposeLegints
        stringValues["IABTCF_SpecialFeaturesOptIns"] = specialFeatureOptins
        stringValues["IABTCF_PublisherConsent"] = publisherConsents
        stringValues["IABTCF_PublisherLegitimateInterests"] = publisherLegints
        stringValues["IABTCF_PublisherCustomPurposesConsents"] = publisherCustomConsents
        stringValues["IABTCF_PublisherCustomPurposesLegitimateInterests"] = publisherCustomLegints
        // This value is written as 1 on every encode.
        intValues["IABTCF_EnableAdvertiserConsentMode"] = 1
        stringValues["IABTCF_DisclosedVendors"] = vendorsDisclosed
        for ((purposeId, value) in pubRestrictions) {
            // One key is written per restricted purpose. For example, purpose 3 becomes
            // IABTCF_PublisherRestrictions3.
            stringValues["IABTCF_PublisherRestrictions$purposeId"] = value
        }

        val keysVals = intValues + stringValues
        (consentStorage as DefaultConsentStorage).writeTcfValues(keysVals)
    }

    /**
     * Sets the consent screen and timestamps, clears the cached TCF state and
     * updates the TC string in the background.
     */
    @Throws(TcfEncodingException::class)
    override fun reset(purposeJson: PurposeJson) {
        // The consent screen and timestamps are set before encoding, so the new string carries
        // them.
        tcfEngine?.setConsentScreen(ActionLambda(purposeJson.value))

        tcfEngine?.let { engine ->
            val now = Clock().now().millis()
            engine.lastUpdated = now
            engine.created = now
        }

        // The caches are cleared before encoding, so later reads rebuild from the updated engine.
        vendors.clear()
        purposes.clear()
        tcfData = null
        specialPurposeVendorIds.clear()

        val task = searchParams.async { TcfStringEncoder.encodeToString(tcfEngine!!) }
        task.onSuccess { tcString -> encodeTcfString(tcString) }
        // An encoding failure is only logged; the stored values stay as they were.
        task.onFailure { error -> errorLogger.error(error.message ?: "", error) }
    }

    companion object {

        @JvmStatic
        fun filterOutIds(ids: LinkedHashSet<Int>, excludedIds: List<Int>): List<Int> {
            // With nothing to exclude, a copy is returned in insertion order.
            if (excludedIds.isEmpty()) {
                return ids.toList()
            }
            return ids.filter { !excludedIds.contains(it) }
        }

        /**
         * True when a vendor has no legitimate interest purposes but special purposes.
         */
        @JvmStatic
        fun isOnlyLegitimate(
            purposes: List<Int>,
            legIntPurposes: List<Int>,
            specialPurposes: List<Int>
        ): Boolean {
            // True exactly when the vendor has no legitimate interest purposes but at least one
            // special purpose, whatever its consent purposes are. The two branches only differ in
            // whether `purposes` is empty. For example, purposes [1], legIntPurposes [] and
            // specialPurposes [1] give true, but legIntPurposes [2] gives false.
            return purposes.isEmpty() && legIntPurposes.isEmpty() && !specialPurposes.isEmpty() ||
                !purposes.isEmpty() && legIntPurposes.isEmpty() && !specialPurposes.isEmpty()
        }

        @JvmStatic
        fun <T> mapConsents(
            list: ArrayList<T>,
            idOf: (T) -> Int,
            showConsentToggle: (T) -> Boolean,
            showLegitimateInterestToggle: (T) -> Boolean,
            consentOf: (T) -> Boolean?,
            legitimateInterestConsentOf: (T) -> Boolean?,
            forceLegitimateInterest: (T) -> Boolean
        ): ArrayList<IdAndConsent> {
            val result = ArrayList<IdAndConsent>(list.size)
            for (item in list) {
                // A forced entry always gets legitimate interest true. A shown toggle with no
                // stored value defaults to true. A hidden toggle yields null, so callers can tell
                // "not applicable" apart from "rejected".
                val legitimateInterestConsent: Boolean? = if (forceLegitimateInterest(item)) {
                    true
                } else if (showLegitimateInterestToggle(item)) {
                    legitimateInterestConsentOf(item) ?: true
                } else {
                    null
                }
                val id = idOf(item)
                // Consent defaults to false, not true, when the toggle is shown but no value is
                // stored. With the toggle hidden, consent stays null.
                val consent: Boolean? = if (showConsentToggle(item)) {
                    consentOf(item) ?: false
                } else {
                    null
                }
                result.add(IdAndConsent(id, consent, legitimateInterestConsent))
            }
            return result
        }

        /**
         * Applies the given decisions over the current consent states, matched by id.
         */
        @JvmStatic
        fun mergeOverrides(
            list: ArrayList<IdAndConsent>,
            decisions: List<ConsentDecision>
        ): ArrayList<MergedConsent> {
            val result = ArrayList<MergedConsent>()
            for (current in list) {
                // Only the first decision with a matching id is used, so later duplicates are
                // ignored. Decisions whose id is not in `list` are dropped. Output order follows
                // `list`, not `decisions`.
                val decision = decisions.firstOrNull { it.id == current.a }
                val id = current.a
                // A null field in the decision keeps the current value instead of clearing it.
                val consent = decision?.consent ?: current.b
                val legitimateInterestConsent = decision?.legitimateInterestConsent ?: current.c
                val merged = MergedConsent()
                merged.consent = consent
                merged.decisionId = id
                merged.legitimateInterestConsent = legitimateInterestConsent
                result.add(merged)
            }
            return result
        }
    }
}
