/*
 * Value pair of two non-null strings, rendered as "first:second", with equality and hashing based
 * on both parts.
 */
package unnamed;

public final class StringPair extends ComposeUiUtils {
    public final String first;
    public final String second;

    public StringPair(String string, String detail) {
        super(17);
        string.getClass();
        this.first = string;
        detail.getClass();
        this.second = detail;
    }

    @Override
    public final String describeState() {
        return this.first + ":" + this.second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringPair)) {
            return false;
        }
        StringPair pairVar = (StringPair) o;
        if (!Checks.areEqual(this.first, pairVar.first) || !Checks.areEqual(this.second, pairVar.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme, so ("a","b") and ("b","a") get different hashes,
        // while equal pairs always hash equal.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
