/*
 * A generated-style message holding a key template's type URL, value and output prefix type. It
 * answers requests from its message runtime through dynamicMethod. The static block registers the
 * default instance by class.
 */
package unnamed;

public final class ProtoKeyTemplate extends ProtoMessageBase {
   private static volatile ProtoParser PARSER;
   private static final ProtoKeyTemplate DEFAULT_INSTANCE = new ProtoKeyTemplate();
   private int bitField0_;
   private OutputPrefix outputPrefixType_;
   private String typeUrl_ = "";
   private String value_ = "";

   static {
      ProtoMessageBase.registerDefaultInstance(ProtoKeyTemplate.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The request number minus one picks the answer: a flag byte, schema info, a new instance, a
      // builder, the default instance or the parser. Numbers that map to 1 or to nothing listed
      // reach default, whose throw null raises NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] fieldInfo = {"", "", "", ""};
            return new ProtoInfo(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new ProtoKeyTemplate();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            ProtoParser parser = PARSER;
            // Double-checked creation. PARSER is volatile, and the second read inside the lock
            // stops two racing threads from each creating and publishing their own parser.
            if (parser == null) {
               synchronized (ProtoKeyTemplate.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ReflectionParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         default:
            throw null;
      }
   }
}
