/*
 * Builds and keeps up to date the GPP section held in gppStore, using the user's location, CCPA
 * settings and opt-out choice. initializeSections is the entry point. Outside the US it clears the
 * store. When sections are already stored, it either migrates between sections 7 and 13, carrying
 * over the opt-out values, or rewrites only the MSPA fields in place. When nothing is stored, it
 * creates and fills a new section. setVersion, setSensitiveData, setOptOuts and setNotices write
 * fields keyed by section id and ignore any id other than 7 or 13. updateOptOut rewrites the
 * opt-out fields of every stored section, and each completed path that changes fields ends with
 * gppStore.save().
 */
package unnamed;

import com.usercentrics.gpp.core.errors.GppFieldError;
import com.usercentrics.sdk.errors.UsercentricsException;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;
import com.usercentrics.sdk.v2.settings.data.CCPASettings;
import com.usercentrics.sdk.v2.settings.data.MspaMode;

import java.util.ArrayList;
import java.util.List;

public final class GppSectionManager {
    /**
     * ensureLoaded() is called before every read of model in this class.
     */
    public final GppStore gppStore;
    /**
     * Its location decides whether GPP applies at all (country) and which section type
     * createSection builds (c()).
     */
    public final UsercentricsLocationCache locationContext;
    public final ErrorLogger logger;

    public GppSectionManager(GppStore gppStore, UsercentricsLocationCache locationContext, ErrorLogger logger) {
        this.gppStore = gppStore;
        this.locationContext = locationContext;
        this.logger = logger;
    }

    /**
     * Writes MspaCoveredTransaction 2, both MSPA modes 0, every opt-out field 2 and the notice
     * fields 1 (section 7's two sensitive-data notices become 0), then zeroed sensitive data and
     * the version for the section id.
     */
    public static void resetDefaults(GppSection section) throws GppFieldError {
        section.setFieldValue("MspaCoveredTransaction", 2);
        section.setFieldValue("MspaServiceProviderMode", 0);
        section.setFieldValue("MspaOptOutOptionMode", 0);
        setOptOuts(section, 2);
        setNotices(section, 1);
        setSensitiveData(section);
        setVersion(section);
    }

    /**
     * Null settings mean a full reset. Otherwise ccpaSettings.r chooses between the uncovered
     * values (false) and MspaCoveredTransaction 1 with modes taken from ccpaSettings.s. Sensitive
     * data and version are written on every path.
     */
    public static void applyCcpaSettings(GppSection section, CCPASettings ccpaSettings) throws GppFieldError {
        if (ccpaSettings == null) {
            resetDefaults(section);
            return;
        }
        if (!ccpaSettings.r) {
            section.setFieldValue("MspaCoveredTransaction", 2);
            section.setFieldValue("MspaServiceProviderMode", 0);
            section.setFieldValue("MspaOptOutOptionMode", 0);
            setOptOuts(section, 2);
            setNotices(section, 1);
        } else {
            section.setFieldValue("MspaCoveredTransaction", 1);
            MspaMode mspaMode = ccpaSettings.s;
            // A null mode, or one that maps to -1, gets modes 0/0 and then resetDefaults. That
            // call rewrites MspaCoveredTransaction to 2, so the 1 written just above does not
            // remain.
            if (mspaMode == null || MspaMappings.$SwitchMap$com$usercentrics$sdk$v2$settings$data$MspaMode[mspaMode.ordinal()] == -1) {
                section.setFieldValue("MspaServiceProviderMode", 0);
                section.setFieldValue("MspaOptOutOptionMode", 0);
                resetDefaults(section);
            } else {
                // Mapped value 1 gives provider mode 1, opt-out option mode 2, and 0 for every
                // opt-out and notice. Value 2 gives modes 2/1 with opt-outs 2 and notices 1. Value
                // 3 resets as in the null case. Any other value leaves only MspaCoveredTransaction
                // 1 written.
                int i = MspaMappings.$SwitchMap$com$usercentrics$sdk$v2$settings$data$MspaMode[mspaMode.ordinal()];
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            section.setFieldValue("MspaServiceProviderMode", 0);
                            section.setFieldValue("MspaOptOutOptionMode", 0);
                            resetDefaults(section);
                        }
                    } else {
                        section.setFieldValue("MspaServiceProviderMode", 2);
                        section.setFieldValue("MspaOptOutOptionMode", 1);
                        setOptOuts(section, 2);
                        setNotices(section, 1);
                    }
                } else {
                    section.setFieldValue("MspaServiceProviderMode", 1);
                    section.setFieldValue("MspaOptOutOptionMode", 2);
                    setOptOuts(section, 0);
                    setNotices(section, 0);
                }
            }
        }
        setSensitiveData(section);
        setVersion(section);
    }

    /**
     * Section 7 gets Version 2 and section 13 gets Version 1; any other id returns with nothing
     * written.
     */
    public static void setVersion(GppSection gppSection) throws GppFieldError {
        int id = gppSection.getId();
        if (id != 7) {
            if (id != 13) {
                return;
            } else {
                gppSection.setFieldValue("Version", 1);
            }
        } else {
            gppSection.setFieldValue("Version", 2);
        }
    }

    /**
     * Builds new zero-filled lists on each call. Section 7 gets 16 SensitiveDataProcessing
     * entries, 3 child-consent entries and PersonalDataConsents 0. Section 13 gets 8 and 3 entries
     * and AdditionalDataProcessingConsent 0.
     */
    public static void setSensitiveData(GppSection gppSection) throws GppFieldError {
        int id = gppSection.getId();
        if (id == 7) {
            ArrayList<Object> arrayList = new ArrayList<>(16);
            for (int i = 0; i < 16; i++) {
                arrayList.add(0);
            }
            gppSection.setFieldValue("SensitiveDataProcessing", arrayList);
            ArrayList<Object> arrayList2 = new ArrayList<>(3);
            for (int i = 0; i < 3; i++) {
                arrayList2.add(0);
            }
            gppSection.setFieldValue("KnownChildSensitiveDataConsents", arrayList2);
            gppSection.setFieldValue("PersonalDataConsents", 0);
        } else if (id == 13) {
            ArrayList<Object> arrayList = new ArrayList<>(8);
            for (int i = 0; i < 8; i++) {
                arrayList.add(0);
            }
            gppSection.setFieldValue("SensitiveDataProcessing", arrayList);
            ArrayList<Object> arrayList2 = new ArrayList<>(3);
            for (int i = 0; i < 3; i++) {
                arrayList2.add(0);
            }
            gppSection.setFieldValue("KnownChildSensitiveDataConsents", arrayList2);
            gppSection.setFieldValue("AdditionalDataProcessingConsent", 0);
        }
    }

    /**
     * Section 7 has three opt-out fields, while section 13 has two and no SharingOptOut. The value
     * is written as given; callers in this class pass 0 or 2.
     */
    public static void setOptOuts(GppSection gppSection, int value) throws GppFieldError {
        int id = gppSection.getId();
        if (id == 7) {
            gppSection.setFieldValue("SaleOptOut", value);
            gppSection.setFieldValue("SharingOptOut", value);
            gppSection.setFieldValue("TargetedAdvertisingOptOut", value);
        } else if (id == 13) {
            gppSection.setFieldValue("SaleOptOut", value);
            gppSection.setFieldValue("TargetedAdvertisingOptOut", value);
        }
    }

    /**
     * Section 7 writes value to four notices and forces both sensitive-data notices to 0 whatever
     * value is. Section 13 writes value to its three notices.
     */
    public static void setNotices(GppSection gppSection, int value) throws GppFieldError {
        int id = gppSection.getId();
        if (id == 7) {
            gppSection.setFieldValue("SharingNotice", value);
            gppSection.setFieldValue("SaleOptOutNotice", value);
            gppSection.setFieldValue("SharingOptOutNotice", value);
            gppSection.setFieldValue("TargetedAdvertisingOptOutNotice", value);
            gppSection.setFieldValue("SensitiveDataProcessingOptOutNotice", 0);
            gppSection.setFieldValue("SensitiveDataLimitUseNotice", 0);
        } else if (id == 13) {
            gppSection.setFieldValue("ProcessingNotice", value);
            gppSection.setFieldValue("SaleOptOutNotice", value);
            gppSection.setFieldValue("TargetedAdvertisingOptOutNotice", value);
        }
    }

    /**
     * location.c() chooses UsNatSectionSpec when true and UsStateSection when false. The new
     * section is put into the loaded model's sections under its own id, and result only marks that
     * the model existed. A null model throws UsercentricsException without registering the
     * section.
     */
    public final GppSection createSection(UsercentricsLocation location) throws UsercentricsException {
        Unit result;
        if (location.c()) {
            UsNatSectionSpec usNatSectionSpec = new UsNatSectionSpec();
            this.gppStore.ensureLoaded();
            GppModel model = this.gppStore.model;
            if (model != null) {
                model.sections.put(Integer.valueOf(usNatSectionSpec.getId()), usNatSectionSpec);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result != null) {
                return usNatSectionSpec;
            } else {
                throw new UsercentricsException("GPP model not initialized");
            }
        } else {
            UsStateSection uspV1Section = new UsStateSection();
            this.gppStore.ensureLoaded();
            GppModel model2 = this.gppStore.model;
            if (model2 != null) {
                model2.sections.put(Integer.valueOf(uspV1Section.getId()), uspV1Section);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result != null) {
                return uspV1Section;
            } else {
                throw new UsercentricsException("GPP model not initialized");
            }
        }
    }

    public final void initializeSections(CCPASettings ccpaSettings, boolean optedOut) throws GppFieldError, UsercentricsException {
        boolean usNat;
        int oldSectionId;
        boolean mspaCovered;
        int oldSaleOptOut;
        boolean forceOptOut;
        UsercentricsLocation location = this.locationContext.location;
        String country = location.a;
        // A country other than exactly "US" clears the whole store and returns; nothing is created
        // or saved.
        if (!ValueUtils.areEqual(country, "US")) {
            this.logger.log("GPP: User outside US (" + country + "), no GPP sections", null);
            this.gppStore.clear();
            return;
        }
        this.gppStore.ensureLoaded();
        GppModel gppModel = this.gppStore.model;
        // The restore path needs a loaded model with at least one section id. A null or empty
        // model falls through to creating a new section at the end.
        if (gppModel != null && !gppModel.getSectionIds().isEmpty()) {
            this.logger.log("GPP: Restored from storage with sections " + gppModel.getSectionIds(), null);
            boolean hasNat7 = gppModel.getSectionIds().contains(7);
            boolean hasNat13 = gppModel.getSectionIds().contains(13);
            usNat = location.c();
            if (!ValueUtils.areEqual(country, "US")) {
                this.gppStore.clear();
                return;
            }
            // Migration runs when the stored section no longer matches location.c(). For example,
            // stored {13} with c() false migrates, as does stored {7} with c() true. Stored {7,
            // 13} with c() true, or {7} with c() false, is updated in place instead.
            if (hasNat13 && !usNat || (hasNat7 && !hasNat13 && usNat)) {
                this.gppStore.ensureLoaded();
                GppModel gppModel2 = this.gppStore.model;
                if (gppModel2 != null) {
                    // Section 13 is read first when both ids are stored.
                    int oldSectionId2 = hasNat13 ? 13 : 7;
                    GppBaseSection oldSectionRaw = gppModel2.getSection(oldSectionId2);
                    GppSection oldSection = oldSectionRaw instanceof GppSection ? (GppSection) oldSectionRaw : null;
                    // oldSaleOptOut2 holds the old TargetedAdvertisingOptOut. Either value
                    // defaults to 0 when the field is missing or is not an Integer.
                    int oldSaleOptOut2 = 0;
                    if (oldSection != null) {
                        Object saleValue = oldSection.getFieldValue("SaleOptOut");
                        Integer saleInt = saleValue instanceof Integer ? (Integer) saleValue : null;
                        oldSaleOptOut = saleInt == null ? 0 : saleInt.intValue();
                        Object targetedValue = oldSection.getFieldValue("TargetedAdvertisingOptOut");
                        Integer targetedInt = targetedValue instanceof Integer ? (Integer) targetedValue : null;
                        oldSaleOptOut2 = targetedInt == null ? 0 : targetedInt.intValue();
                        boolean isOptedOut = oldSection.optedOut;
                        // The old values are read before the store is cleared, so after
                        // createSection the new section is the only one in the model.
                        this.gppStore.clear();
                        GppSection newSection = createSection(location);
                        applyCcpaSettings(newSection, ccpaSettings);
                        Object currentMode = newSection.getFieldValue("MspaServiceProviderMode");
                        // Carried-over opt-outs replace the ones from applyCcpaSettings unless
                        // provider mode is 1. In that mode the 0 values it wrote stay.
                        if (!ValueUtils.areEqual(currentMode, 1)) {
                            newSection.setFieldValue("SaleOptOut", oldSaleOptOut);
                            newSection.setFieldValue("TargetedAdvertisingOptOut", oldSaleOptOut2);
                            // The old section had no SharingOptOut field, so that field takes the
                            // old sale value when the new section is 7 and the old one was 13.
                            if (newSection.getId() == 7 && hasNat13) {
                                newSection.setFieldValue("SharingOptOut", oldSaleOptOut);
                            }
                        }
                        // The new section counts as opted out if either the old section or the
                        // caller says so.
                        if (isOptedOut || optedOut) {
                            forceOptOut = true;
                        } else {
                            forceOptOut = false;
                        }
                        newSection.optedOut = forceOptOut;
                        newSection.initialized = true;
                        if (forceOptOut) {
                            if (forceOptOut) {
                                // When opted out, a SaleOptOut of 2 is lowered to 1, while 0 and 1
                                // stay. For example, a carried-over 2 becomes 1, and the 0 from
                                // provider mode 1 is left as 0.
                                if (ValueUtils.areEqual(newSection.getFieldValue("SaleOptOut"), 2)) {
                                    newSection.setFieldValue("SaleOptOut", 1);
                                }
                            }
                        }
                        this.gppStore.save();
                        this.logger.log("GPP: Migrated from section " + oldSectionId2 + " to " + newSection.getId(), null);
                        return;
                    }
                    // A stored id with no GppSection behind it ends the call with the store
                    // neither cleared nor saved.
                    return;
                }
                return;
            }
            this.gppStore.ensureLoaded();
            GppModel retrievedModel = this.gppStore.model;
            if (retrievedModel != null) {
                oldSectionId = hasNat13 ? 13 : 7;
                GppBaseSection baseSection = retrievedModel.getSection(oldSectionId);
                GppSection existingSection = baseSection instanceof GppSection ? (GppSection) baseSection : null;
                if (existingSection == null) {
                    return;
                }
                // Only the three MSPA fields are rewritten here; the stored opt-outs, notices,
                // sensitive data and version keep their values.
                if (ccpaSettings == null) {
                    existingSection.setFieldValue("MspaCoveredTransaction", 2);
                    existingSection.setFieldValue("MspaServiceProviderMode", 0);
                    existingSection.setFieldValue("MspaOptOutOptionMode", 0);
                } else {
                    mspaCovered = ccpaSettings.r;
                    if (!mspaCovered) {
                        existingSection.setFieldValue("MspaCoveredTransaction", 2);
                        existingSection.setFieldValue("MspaServiceProviderMode", 0);
                        existingSection.setFieldValue("MspaOptOutOptionMode", 0);
                    } else {
                        existingSection.setFieldValue("MspaCoveredTransaction", 1);
                        MspaMode mspaMode = ccpaSettings.s;
                        // Unlike applyCcpaSettings, a null or unmapped mode writes 0/0 with no
                        // reset, and MspaCoveredTransaction stays 1.
                        if (mspaMode == null || MspaMappings.$SwitchMap$com$usercentrics$sdk$v2$settings$data$MspaMode[mspaMode.ordinal()] == -1) {
                            existingSection.setFieldValue("MspaServiceProviderMode", 0);
                            existingSection.setFieldValue("MspaOptOutOptionMode", 0);
                        } else {
                            int i = MspaMappings.$SwitchMap$com$usercentrics$sdk$v2$settings$data$MspaMode[mspaMode.ordinal()];
                            if (i != 1) {
                                if (i != 2) {
                                    if (i == 3) {
                                        existingSection.setFieldValue("MspaServiceProviderMode", 0);
                                        existingSection.setFieldValue("MspaOptOutOptionMode", 0);
                                    }
                                } else {
                                    existingSection.setFieldValue("MspaServiceProviderMode", 2);
                                    existingSection.setFieldValue("MspaOptOutOptionMode", 1);
                                }
                            } else {
                                existingSection.setFieldValue("MspaServiceProviderMode", 1);
                                existingSection.setFieldValue("MspaOptOutOptionMode", 2);
                            }
                        }
                    }
                }
                // The stored flag is replaced by the argument, not combined with it as in the
                // migration path.
                existingSection.optedOut = optedOut;
                existingSection.initialized = true;
                if (optedOut) {
                    if (optedOut) {
                        if (ValueUtils.areEqual(existingSection.getFieldValue("SaleOptOut"), 2)) {
                            existingSection.setFieldValue("SaleOptOut", 1);
                        }
                    }
                }
                this.gppStore.save();
                return;
            }
            return;
        }
        // Here createSection throws if the loaded model is null.
        GppSection section = createSection(location);
        applyCcpaSettings(section, ccpaSettings);
        section.optedOut = optedOut;
        section.initialized = true;
        if (optedOut) {
            if (optedOut) {
                if (ValueUtils.areEqual(section.getFieldValue("SaleOptOut"), 2)) {
                    section.setFieldValue("SaleOptOut", 1);
                }
            }
        }
        this.gppStore.save();
        ErrorLogger errorLogger = this.logger;
        String sectionName = section.getName();
        int id = section.getId();
        // location.b appears only in the log message.
        String region = location.b;
        errorLogger.log("GPP: Initialized " + sectionName + " (section " + id + ") for " + region, null);
    }

    /**
     * Opting out writes 1 and otherwise 2 to SaleOptOut and TargetedAdvertisingOptOut, and also to
     * SharingOptOut on section 7. Sections in provider mode 1 are logged and skipped. A null model
     * means nothing is written or saved.
     */
    public final void updateOptOut(boolean optedOut) throws GppFieldError {
        this.gppStore.ensureLoaded();
        GppModel model = this.gppStore.model;
        if (model != null) {
            for (Number sectionId : (List<Number>) model.getSectionIds()) {
                int id = sectionId.intValue();
                GppBaseSection baseSection = model.getSection(id);
                GppSection section = baseSection instanceof GppSection ? (GppSection) baseSection : null;
                if (section != null) {
                    Object mspaMode = section.getFieldValue("MspaServiceProviderMode");
                    if (ValueUtils.areEqual(mspaMode, 1)) {
                        this.logger.log("GPP: Service provider mode active, opt-out not applicable for " + section.getName(), null);
                    } else {
                        int optOutValue = optedOut ? 1 : 2;
                        // Ids other than 7 and 13 get no field writes here but still reach the
                        // check below.
                        if (id != 7) {
                            if (id == 13) {
                                section.setFieldValue("SaleOptOut", optOutValue);
                                section.setFieldValue("TargetedAdvertisingOptOut", optOutValue);
                            }
                        } else {
                            section.setFieldValue("SaleOptOut", optOutValue);
                            section.setFieldValue("SharingOptOut", optOutValue);
                            section.setFieldValue("TargetedAdvertisingOptOut", optOutValue);
                        }
                        // For example, updateOptOut(false) on a section whose optedOut flag is
                        // true first writes 2 everywhere, then lowers SaleOptOut to 1, so only the
                        // other opt-out fields end at 2.
                        if (!optedOut) {
                            if (section.optedOut) {
                                if (ValueUtils.areEqual(section.getFieldValue("SaleOptOut"), 2)) {
                                    section.setFieldValue("SaleOptOut", 1);
                                }
                            }
                        }
                    }
                }
            }
            // Saves once after the loop, even when every section was skipped.
            this.gppStore.save();
        }
    }
}
