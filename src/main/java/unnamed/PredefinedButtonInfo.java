/*
 * Value that pairs a required label with an optional url; equality, hashing and the text form use
 * both fields.
 */
package unnamed;

public final class PredefinedButtonInfo {

    public final String label;
    public final String url;

    public PredefinedButtonInfo(String label, String url) {
        this.label = label;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredefinedButtonInfo)) {
            return false;
        }
        PredefinedButtonInfo other = (PredefinedButtonInfo) obj;
        // label is dereferenced directly, so it must not be null, while url may be null.
        if (!this.label.equals(other.label)) {
            return false;
        }
        if (!ObjectUtils.equal(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.label.hashCode() * 31;
        String str = this.url;
        // A null url adds 0 to the hash, so equal objects with null urls hash the same.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return BuilderUtils.concatLabeled("PredefinedUISDKButtonInfo(label=", this.label, ", url=", this.url, ")");
    }
}
