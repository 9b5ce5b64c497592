/*
 * Holds the static registration objects for a deterministic-cipher key type, plus a check that key
 * parameters ask for 64-byte keys.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

public abstract class AesSivRegistry {

    public static final PrimitiveFactory primitiveFactory =
            new PrimitiveFactory(
                    AesSivKey.class,
                    DeterministicCipher.class,
                    new CryptoLambda(11));

    static {
        // Static parts run in text order, so KeyRegistration.initialize() runs after
        // primitiveFactory is built and before keyTypeInfo, keyFormat and keyDerivation are
        // created.
        KeyRegistration.initialize();
    }

    public static final KeyTypeInfo keyTypeInfo =
            new KeyTypeInfo(
                    "type.googleapis.com/google.crypto.tink.AesSivKey",
                    DeterministicCipher.class,
                    KeyKind.SYMMETRIC);
    public static final KeyFormats keyFormat = new KeyFormats();

    public static final KeyDerivation keyDerivation = new KeyDerivation(5);

    public static void validateKeySize(KeyParams keyParams) throws InvalidAlgorithmParameterException {
        // Any size other than 64 throws, so 32 fails just as 0 or a negative size does.
        if (keyParams.keySizeBytes != 64) {
            StringBuilder builder = new StringBuilder("invalid key size: ");
            String message = StringBuilders.finish(keyParams.keySizeBytes, ". Valid keys must have 64 bytes.", builder);
            throw new InvalidAlgorithmParameterException(message);
        }
    }
}
