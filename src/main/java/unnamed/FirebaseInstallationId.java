/*
 * Immutable pair of an installation id and an auth token, with value equality over both fields.
 */
package unnamed;

public final class FirebaseInstallationId {

    public final String authToken;

    public final String fid;

    public FirebaseInstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseInstallationId)) {
            return false;
        }
        FirebaseInstallationId other = (FirebaseInstallationId) obj;
        // Both fields must match for equality; identity and non-instances are settled first.
        return ObjectUtils.equal(this.fid, other.fid) && ObjectUtils.equal(this.authToken, other.authToken);
    }

    @Override
    public final int hashCode() {
        String fid = this.fid;
        // Uses the usual 31-multiplier hash with a null field counted as 0. An id "a" (hash 97)
        // with a null token gives 97 * 31 + 0 = 3007.
        int hashCode = (fid == null ? 0 : fid.hashCode()) * 31;
        String authToken = this.authToken;
        return hashCode + (authToken != null ? authToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendClosing(new StringBuilder("FirebaseInstallationId(fid=").append(this.fid).append(", authToken="), this.authToken, ')');
    }
}
