/*
 * Converts values to and from JSON through an intermediate element tree, using one descriptor
 * holder fixed at construction. deserialize reads the next element from the JSON decoder, wraps
 * any non-array element into a one-element array, chooses a tree decoder by element kind and
 * decodes with the holder. serialize encodes the value into a tree whose resulting element is
 * captured in an ErrorHolder through a ResultWriter, then writes that element to the JSON encoder.
 * Both directions require the decoder or encoder to be convertible to its JSON form through
 * CoroutineUtils.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;

public final class JsonElementSerializer implements KSerializer {
   public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
   public final DescriptorHolder descriptorHolder;

   public JsonElementSerializer() {
      this.descriptorHolder = new DescriptorHolder(JsonConfig.DEFAULT, 0);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonInputDecoder jsonDecoder = CoroutineUtils.asJsonDecoder(decoder);
      kotlinx.serialization.json.b element = jsonDecoder.decodeElement();
      JsonContext json = jsonDecoder.getJson();
      // Any non-array element is wrapped as the only entry of a new array element.
      if (!(element instanceof kotlinx.serialization.json.a)) {
         element = new kotlinx.serialization.json.a(ArrayHelper.wrapAsArray(element));
      }
      DescriptorHolder descriptorHolder = this.descriptorHolder;

      TreeDecoder decoder1;
      if (element instanceof kotlinx.serialization.json.c) {
         decoder1 = new ObjectDecoder(json, (kotlinx.serialization.json.c) element, null, 12);
      } else if (element instanceof kotlinx.serialization.json.a) {
         decoder1 = new ArrayDecoder(json, (kotlinx.serialization.json.a) element);
      } else {
         if (!(element instanceof PrimitiveElement)) {
            JsonNull jsonNull = JsonNull.INSTANCE;
            if (!Checks.areEqual(((kotlinx.serialization.json.a) element).s, jsonNull)) {
               Unreachable.fail();
               return null;
            }
         }

         decoder1 = new PrimitiveDecoder(json, (kotlinx.serialization.json.d) element, null);
      }

      // The descriptor holder drives decoding, so it also defines the shape reported by
      // getDescriptor.
      return decoder1.decode(descriptorHolder);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptorHolder.getDescriptor();
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      JsonOutputEncoder jsonEncoder = CoroutineUtils.asJsonEncoder(encoder);
      JsonContext json = jsonEncoder.getJson();
      DescriptorHolder descriptorHolder = this.descriptorHolder;
      ErrorHolder errorHolder = new ErrorHolder();
      (new TreeEncoder(json, new ResultWriter(3, errorHolder), 1)).encode(descriptorHolder, obj);
      Object result = errorHolder.kind;
      // If the encoder produced no element, the missing result is reported through Checks and
      // serialize throws instead of writing anything.
      if (result == null) {
         Checks.throwUninitialized("result");
         throw null;
      } else {
         jsonEncoder.encodeJsonElement((kotlinx.serialization.json.b) result);
      }
   }
}
