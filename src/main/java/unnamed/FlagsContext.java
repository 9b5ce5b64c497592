/*
 * Value object that pairs an Android context with optional file overrides. Equality, hashing and
 * the string form all cover both fields, so two instances built from equal parts act as the same
 * key.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final FileOverrides hermeticFileOverrides;

    public FlagsContext(Context context, FileOverrides fileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = fileOverrides;
    }

    /**
     * Equal when the contexts are equal and the overrides are either both null or equal. The
     * context is dereferenced directly, so it must not be null.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) obj;
            FileOverrides fileOverrides = this.hermeticFileOverrides;
            return this.context.equals(flagsContext.context)
                    && (fileOverrides == null ? flagsContext.hermeticFileOverrides == null : fileOverrides.equals(flagsContext.hermeticFileOverrides));
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the context hash with the constant 1000003 and then XORs in the overrides hash,
        // with null overrides counting as 0, so results agree with equals.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        FileOverrides fileOverrides = this.hermeticFileOverrides;
        return hashCode ^ (fileOverrides == null ? 0 : fileOverrides.hashCode());
    }

    public final String toString() {
        String obj = this.context.toString();
        String valueOf = String.valueOf(this.hermeticFileOverrides);
        // Presizes the builder: 45 is the length of the two fixed labels (21 plus 24 characters),
        // and the 1 is the closing brace.
        StringBuilder sb = new StringBuilder(obj.length() + 45 + valueOf.length() + 1);
        sb.append("FlagsContext{context=");
        sb.append(obj);
        sb.append(", hermeticFileOverrides=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
