/*
 * Writes a dropped-events record as two fields, its count as a long and then its reason, through
 * one shared instance that holds no state.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventEncoder implements ValueEncoder {
   public static final DroppedEventEncoder instance = new DroppedEventEncoder();
   public static final EncodedField eventsDroppedDescriptor;
   public static final EncodedField reasonDescriptor;

   static {
      HashMap countAnnotations = Unsupported.annotations(DroppedEvent.class, new IntAnnotation(1));
      eventsDroppedDescriptor = new EncodedField("eventsDroppedCount", Unsupported.freeze(countAnnotations));
      HashMap reasonAnnotations = Unsupported.annotations(DroppedEvent.class, new IntAnnotation(3));
      reasonDescriptor = new EncodedField("reason", Unsupported.freeze(reasonAnnotations));
   }

   @Override
   public final void encode(Object value, Object target) throws IOException {
      // The value must be a DroppedEventRecord and the target an EncoderContext; other types throw
      // ClassCastException.
      DroppedEventRecord record = (DroppedEventRecord) value;
      EncoderContext context = (EncoderContext) target;
      context.addLong(eventsDroppedDescriptor, record.count);
      context.add(reasonDescriptor, record.reason);
   }
}
