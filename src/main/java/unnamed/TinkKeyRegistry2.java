/*
 * Holds the Tink AES-CMAC registration objects, each pairing the CmacParameters or CmacKey class,
 * or the AesCmacKey type URL, with a TinkConverter. It also maps between CmacVariant and
 * PrefixType in both directions.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class TinkKeyRegistry2 {

   public static final ClassAdapterPair AES_CMAC_KEY_MANAGER;
   public static final TypedPair AES_CMAC_KEY_TEMPLATE_PARSER;
   public static final ClassSerializer AES_CMAC_PROTO_SERIALIZER;
   public static final TypedParser AES_CMAC_KEY_FORMAT;

   static {
      // The type URL is converted once and shared by the template parser and the key format
      // parser.
      ByteSequence typeUrl = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.AesCmacKey");
      AES_CMAC_KEY_MANAGER = new ClassAdapterPair(CmacParameters.class, new TinkConverter(16));
      AES_CMAC_KEY_TEMPLATE_PARSER = new TypedPair(typeUrl, new TinkConverter(17));
      AES_CMAC_PROTO_SERIALIZER = new ClassSerializer(CmacKey.class, new TinkConverter(18));
      AES_CMAC_KEY_FORMAT = new TypedParser(typeUrl, new TinkConverter(19));
   }

   public static PrefixType toOutputPrefixType(CmacVariant prefix) {
      if (CmacVariant.TINK == prefix) {
         return PrefixType.TINK;
      } else if (CmacVariant.CRUNCHY == prefix) {
         return PrefixType.CRUNCHY;
      } else if (CmacVariant.NO_PREFIX == prefix) {
         // NO_PREFIX maps to RAW; a variant matching none of the four goes to Unreachable.fail.
         return PrefixType.RAW;
      } else if (CmacVariant.LEGACY == prefix) {
         return PrefixType.LEGACY;
      } else {
         Unreachable.fail(prefix, "Unable to serialize variant: ");
         return null;
      }
   }

   public static CmacVariant fromOutputPrefixType(PrefixType prefixType) throws GeneralSecurityException {
      // Cases follow PrefixType's ordinal, so reordering its constants changes this mapping;
      // ordinal 0 and any ordinal above 4 throw with the value of number().
      switch (prefixType.ordinal()) {
         case 1:
            return CmacVariant.TINK;
         case 2:
            return CmacVariant.LEGACY;
         case 3:
            return CmacVariant.NO_PREFIX;
         case 4:
            return CmacVariant.CRUNCHY;
         default:
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.number());
      }
   }
}
