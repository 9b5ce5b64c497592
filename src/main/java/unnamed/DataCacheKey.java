/*
 * Cache key built from a source key and a signature, both DigestSource values, and usable as a
 * DigestSource itself.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements DigestSource {
    public final DigestSource signature;
    public final DigestSource sourceKey;

    public DataCacheKey(DigestSource digestSource, DigestSource digestSource2) {
        this.sourceKey = digestSource;
        this.signature = digestSource2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) obj;
        return this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature);
    }

    @Override
    public final int hashCode() {
        // The hash mixes both parts with a factor of 31: a sourceKey hash of 2 and a signature
        // hash of 5 give 67.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Order matters here: sourceKey bytes go into the digest before signature bytes, and
        // swapping them changes the digest.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }
}
