/*
 * Builds shared AES-GCM key handling once, when the class is first used: a primitive factory
 * mapping GcmKey to SymmetricCipher, then serializer registration, which runs before the key
 * manager for the AES-GCM type URL is created.
 */
package unnamed;

public abstract class AeadKeyTemplates {
    public static final PrimitiveFactory primitiveFactory;
    public static final TypedKeyManager keyManager;
    public static final KeyFormat keyFormat;
    public static final KeyTemplateFactory keyTemplate;
    public static final int version;

    static {
        primitiveFactory = new PrimitiveFactory(GcmKey.class, SymmetricCipher.class, new CipherCreator(0));
        KeySerializers.register();
        keyManager = new TypedKeyManager("type.googleapis.com/google.crypto.tink.AesGcmKey", SymmetricCipher.class, KeyMaterialKind.SYMMETRIC);
        keyFormat = new KeyFormat();
        KeyTemplateFactory template = new KeyTemplateFactory(3);
        keyTemplate = template;
        version = 2;
    }
}
