/*
 * Immutable value object pairing an AES-GCM-SIV key size in bytes with an output variant.
 * Equality, hashing and the text form all depend on exactly these two fields. Any variant other
 * than NO_PREFIX reports that an id is required. builder() gives a ParametersBuilder whose key
 * size is unset and whose variant defaults to NO_PREFIX.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends CipherParameters {
    public final int keySizeBytes;
    public final AesGcmSivVariant variant;

    @Override
    public final boolean hasIdRequirement() {
        return this.variant != AesGcmSivVariant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) obj;
        // Variants are compared by reference, which fits enum-like constants. Key sizes are
        // compared as plain ints.
        return aesGcmSivParameters.keySizeBytes == this.keySizeBytes && aesGcmSivParameters.variant == this.variant;
    }

    @Override
    public final String toString() {
        return "AesGcmSiv Parameters (variant: " + this.variant + ", " + this.keySizeBytes + "-byte key)";
    }

    @Override
    public final int hashCode() {
        // The class object is mixed into the hash so that it stays consistent with equals, which
        // only matches this type.
        return Objects.hash(AesGcmSivParameters.class, Integer.valueOf(this.keySizeBytes), this.variant);
    }

    public static ParametersBuilder builder() {
        ParametersBuilder builder = new ParametersBuilder(3, false);
        // The key size starts as null, so the caller has to supply it before anything is built.
        builder.keySize = null;
        builder.variant = AesGcmSivVariant.NO_PREFIX;
        return builder;
    }

    public AesGcmSivParameters(int keySizeBytes, AesGcmSivVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}
