/*
 * Builds four serialization registrations for XChaCha20-Poly1305 keys once, at class load. Two are
 * tied to the parameters and key classes and two to the key type URL, and each wraps an
 * IndexedFunction chosen by number. The two static methods convert between OutputPrefixType
 * variants and their ProtoOutputPrefixType counterparts in both directions.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class XChaCha20Poly1305Serialization {

   public static final KeyTypedPair keyParserRegistry;
   public static final KeyClassAdapterPair keyParserSerializer;
   public static final ClassAdapterPair legacyKeySerializer;
   public static final TypedPair keyTypeSerializer;

   static {
      // The type URL bytes are shared by both registrations keyed by URL.
      ByteSequence typeUrl = AsciiUtil.toBytes("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
      Class<XChaCha20Params> paramsClass = XChaCha20Params.class;
      IndexedFunction paramsSerializer = new IndexedFunction(13);
      legacyKeySerializer = new ClassAdapterPair(paramsClass, paramsSerializer);
      IndexedFunction paramsParser = new IndexedFunction(14);
      keyTypeSerializer = new TypedPair(typeUrl, paramsParser);
      Class<XChaCha20Key> keyClass = XChaCha20Key.class;
      IndexedFunction keySerializer = new IndexedFunction(15);
      keyParserSerializer = new KeyClassAdapterPair(keyClass, keySerializer);
      IndexedFunction keyParser = new IndexedFunction(16);
      keyParserRegistry = new KeyTypedPair(typeUrl, keyParser);
   }

   public static ProtoOutputPrefixType variantToOutputPrefixType(OutputPrefixType variant) {
      // TINK_3 maps to TINK, CRUNCHY_3 to CRUNCHY and NO_PREFIX_3 to RAW; any other variant goes
      // to ErrorHelper.fail, and null is returned if that call returns.
      if(OutputPrefixType.TINK_3 != variant) {
         if(OutputPrefixType.CRUNCHY_3 != variant) {
            if(OutputPrefixType.NO_PREFIX_3 == variant) {
               return ProtoOutputPrefixType.RAW;
            }
            ErrorHelper.fail(variant, "Unable to serialize variant: ");
            return null;
         }

         return ProtoOutputPrefixType.CRUNCHY;
      } else {
         return ProtoOutputPrefixType.TINK;
      }
   }

   public static OutputPrefixType outputPrefixTypeToVariant(ProtoOutputPrefixType outputPrefixType) throws GeneralSecurityException {
      // The mapping goes by ordinal: 1 gives TINK_3 and 3 gives NO_PREFIX_3, while any ordinal
      // outside 1 to 4, such as 0, throws with the type's description.
      int ordinal = outputPrefixType.ordinal();
      if(ordinal != 1) {
         if(ordinal != 3) {
            // ordinals 2 and 4 both map to the crunchy variant
            if(ordinal != 2 && ordinal != 4) {
               String description = outputPrefixType.describe();
               String message = "Unable to parse OutputPrefixType: " + description;
               throw new GeneralSecurityException(message);
            } else {
               return OutputPrefixType.CRUNCHY_3;
            }
         } else {
            return OutputPrefixType.NO_PREFIX_3;
         }
      } else {
         return OutputPrefixType.TINK_3;
      }
   }
}
