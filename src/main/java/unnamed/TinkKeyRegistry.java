/*
 * Class loading builds, once, a binding from KeyProto to SymmetricCipher, a key creator and a
 * parser registry, runs CipherSetup.init(), and only then creates the entry naming the Tink
 * AES-GCM-SIV key type URL.
 */
package unnamed;

public abstract class TinkKeyRegistry {
    public static final KeyTypeEntry aesGcmSivKeyType;
    public static final PrimitiveFactoryBinding keyManagerRegistry;
    public static final KeyCreator keyFactory;
    public static final KeyParserRegistry keyParserRegistry;

    static {
        final ParserOptions parserOptions = new ParserOptions(6);
        keyManagerRegistry = new PrimitiveFactoryBinding(KeyProto.class, SymmetricCipher.class, parserOptions);
        keyFactory = new KeyCreator(4);
        keyParserRegistry = new KeyParserRegistry();
        CipherSetup.init();
        aesGcmSivKeyType = new KeyTypeEntry("type.googleapis.com/google.crypto.tink.AesGcmSivKey", SymmetricCipher.class, KeyPrimitiveKind.SYMMETRIC);
    }
}
