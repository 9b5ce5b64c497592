package unnamed;

/**
 * Predefined UI URLs.
 *
 * @property cookiePolicy the url to the cookie policy page.
 * @property dataProcessingAgreement the url to the data processing agreement page.
 * @property optOut the url to the opt-out page.
 * @property privacyPolicy the url to the privacy policy page.
 */
public final class PredefinedUiUrls {
    public final String cookiePolicy;
    public final String dataProcessingAgreement;
    public final String optOut;
    public final String privacyPolicy;

    /**
     * All four URLs must be non-null, or the constructor throws.
     */
    public PredefinedUiUrls(String cookiePolicy, String dataProcessingAgreement, String optOut, String privacyPolicy) {
        cookiePolicy.getClass();
        dataProcessingAgreement.getClass();
        optOut.getClass();
        privacyPolicy.getClass();
        this.cookiePolicy = cookiePolicy;
        this.dataProcessingAgreement = dataProcessingAgreement;
        this.optOut = optOut;
        this.privacyPolicy = privacyPolicy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PredefinedUiUrls)) {
            return false;
        }
        PredefinedUiUrls that = (PredefinedUiUrls) other;
        if (!x74.m(this.cookiePolicy, that.cookiePolicy)) {
            return false;
        }
        if (!x74.m(this.dataProcessingAgreement, that.dataProcessingAgreement)) {
            return false;
        }
        if (!x74.m(this.optOut, that.optOut)) {
            return false;
        }
        if (!x74.m(this.privacyPolicy, that.privacyPolicy)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // All four fields go into the hash, which matches equals.
        return this.privacyPolicy.hashCode() + StringUtils2.mixHash(StringUtils2.mixHash(this.cookiePolicy.hashCode() * 31, this.dataProcessingAgreement, 31), this.optOut, 31);
    }

    public final String toString() {
        return BoundaryGenerator.finish(StringBuilders.start("PredefinedUIURLs(cookiePolicy=", this.cookiePolicy, ", dataProcessingAgreement=", this.dataProcessingAgreement, ", optOut="), this.optOut, ", privacyPolicy=", this.privacyPolicy, ")");
    }
}
