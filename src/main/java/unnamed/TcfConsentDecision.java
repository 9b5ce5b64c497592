/*
 * Holds one vendor consent override as mutable public fields: the consent and legitimate-interest
 * flags are nullable Booleans and the decision id is an int. equals and hashCode both use all
 * three fields, and toString labels them under the TCFConsentDecision name.
 */
package unnamed;

public final class TcfConsentDecision  implements VendorConsentOverride  {

    public Boolean consent;
    public int decisionId;
    public Boolean legitimateInterestConsent;

    @Override
    public Boolean getLegitimateInterestConsent() {
        return legitimateInterestConsent;
    }

    @Override
    public Boolean getConsent() {
        return consent;
    }

    @Override
    public int getId() {
        return decisionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TcfConsentDecision)) return false;

        TcfConsentDecision casted = (TcfConsentDecision) other;
        if (!(ObjectUtils.equal(consent, casted.consent))) return false;
        if (decisionId != casted.decisionId) return false;
        if (!(ObjectUtils.equal(legitimateInterestConsent, casted.legitimateInterestConsent))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null Boolean contributes 0. The consent hash times 31 goes with the id into
        // BuilderUtils.hashCombine, and the legitimate-interest hash is added last.
        int result = (consent == null ? 0 : consent.hashCode()) * 31;
        result = BuilderUtils.hashCombine(decisionId, result, 31);
        return result + (legitimateInterestConsent == null ? 0 : legitimateInterestConsent.hashCode());
    }

    @Override
    public String toString() {
        return "TCFConsentDecision(consent=" + (Object) consent + ", id=" + decisionId + ", legitimateInterestConsent=" + (Object) legitimateInterestConsent + ")";
    }
}
