/*
 * Builds static key-handling objects for CmacKey once, on class load: a PrimitiveFactory that
 * yields ChunkedMacPrimitive and one that yields MacPrimitive. It also builds a symmetric
 * KeyManagerDescriptor that pairs a type URL with MacPrimitive. The static block fixes the order,
 * calling SimpleKeyManagerRegistryBuilder.registerAll after both factories exist and before the
 * descriptor is built.
 */
package unnamed;

public abstract class AesCmacKeyRegistry {
    public static final CmacKeyCreator keyCreator = new CmacKeyCreator(0);
    public static final KeyManagerDescriptor cmacKeyType;
    public static final PrimitiveFactory keyManager;
    public static final PrimitiveFactory legacyKeyManager;

    static {
        Class<CmacKey> cls = CmacKey.class;
        legacyKeyManager = new PrimitiveFactory(cls, ChunkedMacPrimitive.class, new PrimitiveBuilder(14));
        keyManager = new PrimitiveFactory(cls, MacPrimitive.class, new PrimitiveBuilder(15));
        SimpleKeyManagerRegistryBuilder.registerAll();
        cmacKeyType = new KeyManagerDescriptor("type.googleapis.com/google.crypto.tink.AesCmacKey", MacPrimitive.class, KeyMaterialKind.SYMMETRIC);
    }
}
