/*
 * Defines a protobuf message with a single int field, version_, at field number 1. The static
 * block creates the shared default instance and registers it with the base class. parseFrom parses
 * bytes against that default instance. j returns a different object for each ordinal from 0 to 6:
 * a byte 1, null, the field layout, a new instance, a builder, the default instance or the parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionMessage extends com.google.crypto.tink.shaded.protobuf.e {

   private static final VersionMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   private int version_;

   static {
      VersionMessage instance = new VersionMessage();
      DEFAULT_INSTANCE = instance;
      com.google.crypto.tink.shaded.protobuf.e.w(VersionMessage.class, instance);
   }

   public static VersionMessage parseFrom(ByteData data, ExtensionRegistry registry) throws InvalidProtocolBufferException {
      return (VersionMessage) com.google.crypto.tink.shaded.protobuf.e.t(DEFAULT_INSTANCE, data, registry);
   }

   public static VersionMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final int getVersion() {
      return this.version_;
   }

   @Override
   public final Object j(int method) {
      switch (Unsupported.ordinalOf(method)) {
         case 0:
            return Byte.valueOf((byte)1);
         case 1:
            return null;
         case 2:
            Object[] fields = new Object[]{"version_"};
            return new MessageInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new VersionMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE, 3);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER creates the parser at most once, even
            // when threads race. Later calls return it without locking.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (VersionMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Any ordinal outside 0 to 6 goes to Errors.unsupported, and null is returned only if
            // that call returns.
            Errors.unsupported();
            return null;
      }
   }
}
