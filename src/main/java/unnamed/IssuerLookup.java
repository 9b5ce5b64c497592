/*
 * Indexes certificates by subject name so that findIssuer can find the certificate whose public
 * key verifies a given certificate's signature. The constructor groups the inputs in a map from
 * subject principal to a set kept in insertion order. A lookup checks only the set filed under the
 * certificate's issuer name.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerLookup implements CertificateIndex {
    public final LinkedHashMap issuersByPrincipal;

    public IssuerLookup(final X509Certificate... list) {
        final LinkedHashMap issuersByPrincipal = new LinkedHashMap();
        for (final X509Certificate x509Certificate : list) {
            final X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Set value;
            // Certificates sharing a subject go into one set, and equal certificates are kept
            // once.
            if ((value = (Set)issuersByPrincipal.get(subjectX500Principal)) == null) {
                value = new LinkedHashSet();
                issuersByPrincipal.put(subjectX500Principal, value);
            }
            value.add(x509Certificate);
        }
        this.issuersByPrincipal = issuersByPrincipal;
    }

    @Override
    public final X509Certificate findIssuer(final X509Certificate x509Certificate) {
        final X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        final Set set = (Set)this.issuersByPrincipal.get(issuerX500Principal);
        // No certificate with a matching subject means no issuer, and an empty input list always
        // gives null.
        if (set == null) {
            return null;
        }
        // the issuer is the first candidate whose key verifies the signature
        for (final Object next : set) {
            final X509Certificate candidate = (X509Certificate)next;
            try {
                x509Certificate.verify(candidate.getPublicKey());
                return candidate;
            }
            catch (Exception ex) {
                continue;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof IssuerLookup && ObjectUtils.areEqual(((IssuerLookup)o).issuersByPrincipal, this.issuersByPrincipal));
    }

    @Override
    public final int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
