/*
 * At class load, runs TinkConfig.register first, then builds the key type entry, key format
 * factory and key manager for remote KMS envelope AEAD keys.
 */
package unnamed;

public abstract class KmsEnvelopeKeys {
    public static final KeyManagerEntry keyManager;
    public static final KeyFormatFactory keyFormat;
    public static final KeyTypeEntry keyType;

    static {
        TinkConfig.register();
        keyType = new KeyTypeEntry("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", SymmetricCipher.class, KeyMaterialType.REMOTE);
        keyFormat = new KeyFormatFactory(9);
        keyManager = new KeyManagerEntry(KmsEnvelopeKeyProto.class, SymmetricCipher.class, new Unreachable(19));
    }
}
