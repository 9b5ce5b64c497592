/*
 * Holds the full description of one service for consent handling: collected data, purposes,
 * recipients, legal basis, processing company, urls, category, consent state, cookie and
 * device-storage details, and visibility flags. The constructor null-checks eleven arguments and
 * stores all 26 values as given. withConsent returns a copy in which only consent is replaced.
 * equals, hashCode and toString each walk all 26 fields in declaration order, so a new field must
 * be added to the constructor, withConsent and all three of those methods together.
 */
package unnamed;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;

import java.util.List;

public final class LegacyService {
    public final List dataCollected;
    public final DataDistributionInfo dataDistribution;
    public final List dataPurposes;
    public final List dataRecipients;
    public final String serviceDescription;
    /**
     * This value is supplied through the constructor parameter id and printed under the label id=
     * in toString.
     */
    public final String serviceId;
    public final List legalBasis;
    public final String name;
    public final ProcessingCompanyInfo processingCompany;
    public final String retentionPeriodDescription;
    public final List technologiesUsed;
    public final PredefinedUiUrls urls;
    public final String version;
    public final String categorySlug;
    public final String categoryLabel;
    /**
     * This is the only non-final field. Reassigning it changes the result of equals and hashCode
     * for this instance, whereas withConsent leaves the original untouched.
     */
    public ConsentInfo consent;
    public final boolean isEssential;
    public final boolean disableLegalBasis;
    public final String processorId;
    public final List subServices;
    /**
     * The value is boxed so it can be null. hashCode counts null as 0, and equals compares it
     * through ObjectUtils.areEqual.
     */
    public final Long cookieMaxAgeSeconds;
    public final Boolean usesNonCookieAccess;
    public final String deviceStorageDisclosureUrl;
    public final ConsentDisclosureObject deviceStorage;
    public final boolean isHidden;
    public final Boolean defaultConsentStatus;

    public LegacyService(List dataCollected, DataDistributionInfo dataDistribution,
            List dataPurposes, List dataRecipients,
            String serviceDescription, String id, List legalBasis, String name,
            ProcessingCompanyInfo processingCompany, String retentionPeriodDescription,
            List technologiesUsed, PredefinedUiUrls urls, String version,
            String categorySlug, String categoryLabel, ConsentInfo consent,
            boolean isEssential, boolean disableLegalBasis, String processorId,
            List subServices, Long cookieMaxAgeSeconds,
            Boolean usesNonCookieAccess, String deviceStorageDisclosureUrl,
            ConsentDisclosureObject deviceStorage,
            boolean isHidden, Boolean defaultConsentStatus) {
        // Each getClass call throws NullPointerException for a null argument, which makes these
        // eleven parameters required before any field is assigned. The remaining parameters are
        // stored without a check.
        dataCollected.getClass();
        dataPurposes.getClass();
        dataRecipients.getClass();
        serviceDescription.getClass();
        id.getClass();
        legalBasis.getClass();
        name.getClass();
        retentionPeriodDescription.getClass();
        technologiesUsed.getClass();
        version.getClass();
        processorId.getClass();
        // References are stored directly, so lists passed in are shared with the caller rather
        // than copied.
        this.dataCollected = dataCollected;
        this.dataDistribution = dataDistribution;
        this.dataPurposes = dataPurposes;
        this.dataRecipients = dataRecipients;
        this.serviceDescription = serviceDescription;
        this.serviceId = id;
        this.legalBasis = legalBasis;
        this.name = name;
        this.processingCompany = processingCompany;
        this.retentionPeriodDescription = retentionPeriodDescription;
        this.technologiesUsed = technologiesUsed;
        this.urls = urls;
        this.version = version;
        this.categorySlug = categorySlug;
        this.categoryLabel = categoryLabel;
        this.consent = consent;
        this.isEssential = isEssential;
        this.disableLegalBasis = disableLegalBasis;
        this.processorId = processorId;
        this.subServices = subServices;
        this.cookieMaxAgeSeconds = cookieMaxAgeSeconds;
        this.usesNonCookieAccess = usesNonCookieAccess;
        this.deviceStorageDisclosureUrl = deviceStorageDisclosureUrl;
        this.deviceStorage = deviceStorage;
        this.isHidden = isHidden;
        this.defaultConsentStatus = defaultConsentStatus;
    }

    /**
     * Builds a second instance that matches obj in every field except consent, sharing obj's list
     * and object references; obj itself is not modified. For example, passing obj's own consent
     * yields an instance equal to obj but not the same reference.
     */
    public static LegacyService withConsent(LegacyService obj, ConsentInfo consent) {
        List dataCollected = obj.dataCollected, dataPurposes = obj.dataPurposes, dataRecipients = obj.dataRecipients, legalBasis = obj.legalBasis, technologiesUsed = obj.technologiesUsed, subServices = obj.subServices;
        DataDistributionInfo dataDistribution = obj.dataDistribution;
        String serviceDescription = obj.serviceDescription, serviceId = obj.serviceId, name = obj.name, retentionPeriodDescription = obj.retentionPeriodDescription, version = obj.version, categorySlug = obj.categorySlug, categoryLabel = obj.categoryLabel, processorId = obj.processorId, deviceStorageDisclosureUrl = obj.deviceStorageDisclosureUrl;
        ConsentDisclosureObject deviceStorage = obj.deviceStorage;
        ProcessingCompanyInfo processingCompany = obj.processingCompany;
        PredefinedUiUrls urls = obj.urls;
        Long cookieMaxAgeSeconds = obj.cookieMaxAgeSeconds;
        Boolean usesNonCookieAccess = obj.usesNonCookieAccess;
        Boolean defaultConsentStatus = obj.defaultConsentStatus;
        // These are the same eleven required-field checks as the constructor, so a null in one of
        // these fields of obj throws NullPointerException here as well.
        dataCollected.getClass();
        dataPurposes.getClass();
        dataRecipients.getClass();
        serviceDescription.getClass();
        serviceId.getClass();
        legalBasis.getClass();
        name.getClass();
        retentionPeriodDescription.getClass();
        technologiesUsed.getClass();
        version.getClass();
        processorId.getClass();
        // Arguments follow the constructor's parameter order exactly. Several neighbouring
        // parameters are both Strings or both Lists, so a swapped pair would compile and quietly
        // mix the fields.
        return new LegacyService(dataCollected, dataDistribution, dataPurposes, dataRecipients, serviceDescription, serviceId, legalBasis, name, processingCompany, retentionPeriodDescription, technologiesUsed, urls, version, categorySlug, categoryLabel, consent, obj.isEssential, obj.disableLegalBasis, processorId, subServices, cookieMaxAgeSeconds, usesNonCookieAccess, deviceStorageDisclosureUrl, deviceStorage, obj.isHidden, defaultConsentStatus);
    }

    /**
     * Returns false at the first field that differs, checking in declaration order. The fields
     * checked with a direct equals call (dataDistribution, processingCompany, urls, categorySlug,
     * categoryLabel, consent, subServices) need a non-null value on this instance. The other
     * fields go through ObjectUtils.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyService)) {
            return false;
        }
        LegacyService obj2 = (LegacyService) obj;
        if (!ObjectUtils.areEqual(this.dataCollected, obj2.dataCollected)) {
            return false;
        }
        if (!this.dataDistribution.equals(obj2.dataDistribution)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.dataPurposes, obj2.dataPurposes)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.dataRecipients, obj2.dataRecipients)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.serviceDescription, obj2.serviceDescription)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.serviceId, obj2.serviceId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.legalBasis, obj2.legalBasis)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.name, obj2.name)) {
            return false;
        }
        if (!this.processingCompany.equals(obj2.processingCompany)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.retentionPeriodDescription, obj2.retentionPeriodDescription)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.technologiesUsed, obj2.technologiesUsed)) {
            return false;
        }
        if (!this.urls.equals(obj2.urls)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.version, obj2.version)) {
            return false;
        }
        if (!this.categorySlug.equals(obj2.categorySlug)) {
            return false;
        }
        if (!this.categoryLabel.equals(obj2.categoryLabel)) {
            return false;
        }
        if (!this.consent.equals(obj2.consent)) {
            return false;
        }
        // The primitive flags are compared with !=, so neither boxing nor a null case comes up.
        if (this.isEssential != obj2.isEssential) {
            return false;
        }
        if (this.disableLegalBasis != obj2.disableLegalBasis) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.processorId, obj2.processorId)) {
            return false;
        }
        if (!this.subServices.equals(obj2.subServices)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.cookieMaxAgeSeconds, obj2.cookieMaxAgeSeconds)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.usesNonCookieAccess, obj2.usesNonCookieAccess)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.deviceStorageDisclosureUrl, obj2.deviceStorageDisclosureUrl)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.deviceStorage, obj2.deviceStorage)) {
            return false;
        }
        if (this.isHidden != obj2.isHidden) {
            return false;
        }
        return ObjectUtils.areEqual(this.defaultConsentStatus, obj2.defaultConsentStatus);
    }

    /**
     * Accumulates with multiply-by-31 steps over the same 26 fields, in the same order as equals,
     * so instances that equals accepts get equal hashes. The direct hashCode calls need the same
     * fields to be non-null as equals does.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.dataCollected.hashCode() * 31;
        // Each nested HashUtils call takes the running value, one field and 31, but the argument
        // order differs. mixStringHash and mixBooleanHash take the field second, while mixListHash
        // takes it third. Keep that order when adding fields.
        int hashCode2 = HashUtils.mixStringHash(HashUtils.mixListHash(HashUtils.mixStringHash(HashUtils.mixStringHash(
                HashUtils.mixListHash(HashUtils.mixListHash((this.dataDistribution.hashCode() + hashCode) * 31, 31,
                        this.dataPurposes), 31, this.dataRecipients), this.serviceDescription, 31), this.serviceId, 31),
                31, this.legalBasis), this.name, 31);
        int hashCode3 = HashUtils.mixListHash(HashUtils.mixStringHash((this.processingCompany.hashCode() + hashCode2) * 31,
                this.retentionPeriodDescription, 31), 31, this.technologiesUsed);
        int hashCode4 = HashUtils.mixStringHash(HashUtils.mixStringHash(HashUtils.mixStringHash(
                (this.urls.hashCode() + hashCode3) * 31, this.version, 31), this.categorySlug, 31), this.categoryLabel, 31);
        int hashCode5 = HashUtils.mixListHash(HashUtils.mixStringHash(HashUtils.mixBooleanHash(HashUtils.mixBooleanHash(
                (this.consent.hashCode() + hashCode4) * 31, this.isEssential, 31), this.disableLegalBasis, 31),
                this.processorId, 31), 31, this.subServices);
        Long l = this.cookieMaxAgeSeconds;
        // A null boxed value contributes 0. For example, with hashCode5 = 2 and
        // cookieMaxAgeSeconds = 10, Long.hashCode(10) is 10, so hashCode6 = (2 + 10) * 31 = 372.
        int hashCode6 = (hashCode5 + (l == null ? 0 : l.hashCode())) * 31;
        Boolean bool = this.usesNonCookieAccess;
        int hashCode7 = (hashCode6 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.deviceStorageDisclosureUrl;
        int hashCode8 = (hashCode7 + (str == null ? 0 : str.hashCode())) * 31;
        ConsentDisclosureObject consentDisclosureObject = this.deviceStorage;
        int hashCode9 = HashUtils.mixBooleanHash(
                (hashCode8 + (consentDisclosureObject == null ? 0 : consentDisclosureObject.hashCode())) * 31,
                this.isHidden, 31);
        Boolean bool2 = this.defaultConsentStatus;
        // The final field is added without a multiply by 31, which ends the chain.
        return hashCode9 + (bool2 != null ? bool2.hashCode() : 0);
    }

    /**
     * Produces LegacyService(field=value, ...) covering all 26 fields, with serviceId shown under
     * the label id.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LegacyService(dataCollected=");
        sb.append(this.dataCollected);
        sb.append(", dataDistribution=");
        sb.append(this.dataDistribution);
        sb.append(", dataPurposes=");
        // The helper calls take values interleaved with label strings, and the last label names
        // the field appended next. Reordering fields means moving these label arguments as well.
        StringConcat.appendListPair(sb, this.dataPurposes, ", dataRecipients=", this.dataRecipients, ", serviceDescription=");
        PairAppender.appendStrings(sb, this.serviceDescription, ", id=", this.serviceId, ", legalBasis=");
        sb.append(this.legalBasis);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", processingCompany=");
        sb.append(this.processingCompany);
        sb.append(", retentionPeriodDescription=");
        sb.append(this.retentionPeriodDescription);
        sb.append(", technologiesUsed=");
        sb.append(this.technologiesUsed);
        sb.append(", urls=");
        sb.append(this.urls);
        sb.append(", version=");
        PairAppender.appendStrings(sb, this.version, ", categorySlug=", this.categorySlug, ", categoryLabel=");
        sb.append(this.categoryLabel);
        sb.append(", consent=");
        sb.append(this.consent);
        sb.append(", isEssential=");
        PairAppender.appendBooleans(sb, this.isEssential, ", disableLegalBasis=", this.disableLegalBasis, ", processorId=");
        ListAppender.appendStringAndList(sb, this.processorId, ", subServices=", this.subServices, ", cookieMaxAgeSeconds=");
        sb.append(this.cookieMaxAgeSeconds);
        sb.append(", usesNonCookieAccess=");
        sb.append(this.usesNonCookieAccess);
        sb.append(", deviceStorageDisclosureUrl=");
        sb.append(this.deviceStorageDisclosureUrl);
        sb.append(", deviceStorage=");
        sb.append(this.deviceStorage);
        sb.append(", isHidden=");
        sb.append(this.isHidden);
        sb.append(", defaultConsentStatus=");
        sb.append(this.defaultConsentStatus);
        sb.append(")");
        return sb.toString();
    }
}
