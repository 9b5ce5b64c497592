/*
 * Writes a key-value pair as two named fields, key first and then value.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ValueEncoder {
   public static final KeyValueEncoder instance = new KeyValueEncoder();
   public static final EncodedField keyDescriptor = EncodedField.of("key");
   public static final EncodedField valueDescriptor = EncodedField.of("value");

   @Override
   public final void encode(Object value, Object target) throws IOException {
      // The pair must be a KeyValuePairImpl, since both fields are read through that cast.
      KeyValuePair pair = (KeyValuePair) value;
      EncoderContext context = (EncoderContext) target;
      context.add(keyDescriptor, ((KeyValuePairImpl) pair).key);
      context.add(valueDescriptor, ((KeyValuePairImpl) pair).value);
   }
}
