/*
 * Decodes a collection with kotlinx.serialization by filling a mutable builder and then turning it
 * into the final result. deserialize hands off to decodeWith, which calls createBuilder, opens the
 * structure, passes each indexed element to readElement until the decoder reports the end, closes
 * the structure and calls build. Subclasses supply the builder and the element handling.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class BaseCollectionSerializer implements KSerializer {
   @Override
   public Object deserialize(Decoder decoder) {
      return this.decodeWith(decoder);
   }

   public final Object decodeWith(Decoder decoder) {
      Object builder = this.createBuilder();
      // Element indices are shifted by the builder's starting size, so elements read into a
      // non-empty builder land after the existing ones; if createBuilder returns an empty builder
      // the offset is 0 and index 2 stays 2.
      int startIndex = this.collectionSize(builder);
      CompositeDecoder composite = decoder.beginStructure(this.getDescriptor());
      while(true) {
         int index = composite.decodeElementIndex(this.getDescriptor());
         // -1 marks the end of the structure.
         if (index == -1) {
            break;
         }

         this.readElement(composite, index + startIndex, builder);
      }

      composite.endStructure(this.getDescriptor());
      return this.build(builder);
   }

   public abstract Object createBuilder();

   public abstract int collectionSize(Object builder);

   public abstract Iterator iterator(Object collection);

   public abstract int getSize(Object collection);

   public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

   public abstract Object toBuilder(Object collection);

   public abstract Object build(Object builder);
}
