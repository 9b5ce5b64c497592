/*
 * A protobuf-lite message for a keyset key with version (field 1), key value bytes (2) and params
 * (3). The runtime drives it through dynamicMethod, asking for message info, new instances,
 * builders, the default instance and a parser. Only the presence of params is tracked in
 * bitField0_. The parser is created on first request and shared afterwards.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class TinkKeysetKeyProto extends GeneratedMessageLite {
   public static final int KEY_VALUE_FIELD_NUMBER = 2;
   public static final int PARAMS_FIELD_NUMBER = 3;
   private static volatile ProtoParser PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   /**
    * Registered in the static block so the runtime can find the default instance for parsing and
    * building.
    */
   private static final TinkKeysetKeyProto DEFAULT_INSTANCE = new TinkKeysetKeyProto();
   // field names are looked up by name from the message info in dynamicMethod
   private int bitField0_;
   private KeyParams params_;
   private int version_;
   private ProtoBytes keyValue_ = ProtoBytes.EMPTY;

   static {
      GeneratedMessageLite.registerDefaultInstance(TinkKeysetKeyProto.class, DEFAULT_INSTANCE);
   }

   public static void setParams(TinkKeysetKeyProto proto, KeyParams params) {
      proto.params_ = params;
      // Bit 1 marks params as set; version and keyValue have no presence bits.
      proto.bitField0_ |= 1;
   }

   public static TinkKeysetKeyProtoBuilder newBuilder() {
      return (TinkKeysetKeyProtoBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static TinkKeysetKeyProto parseFrom(ProtoBytes data, ProtoExtensionRegistry registry) throws InvalidProtocolBufferException {
      return (TinkKeysetKeyProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static ProtoParser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static void setKeyValue(TinkKeysetKeyProto proto, LiteralProtoBytes keyValue) {
      proto.keyValue_ = keyValue;
   }

   public final ProtoBytes getKeyValue() {
      return this.keyValue_;
   }

   public final KeyParams getParams() {
      KeyParams params = this.params_;
      // Unset params read as the default instance rather than null.
      return params == null ? KeyParams.defaultInstance() : params;
   }

   public final int getVersion() {
      return this.version_;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The ordinal selects which runtime operation is asked for; case 0 answers 1, meaning the
      // message always counts as initialized.
      switch(Unsupported.methodOrdinal(method)) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2: {
         // The names must match the declared fields exactly and follow this order, since the
         // runtime finds them by name; renaming a field breaks parsing.
         Object[] fieldNames = new Object[]{"bitField0_", "version_", "keyValue_", "params_"};
         return new ProtoMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      }
      case 3:
         return new TinkKeysetKeyProto();
      case 4:
         return new TinkKeysetKeyProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // Double-checked creation: PARSER is volatile, so a thread that sees it non-null sees a
         // fully built parser, and the lock allows only one to be made.
         ProtoParser parser = PARSER;
         if (parser == null) {
            synchronized(TinkKeysetKeyProto.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceParser();
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      default:
         // An ordinal outside the cases above fails.
         Logger5.fail();
         return null;
      }
   }
}
