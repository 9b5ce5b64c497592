/*
 * Serializes and reads a collection element by element with a single element serializer, while
 * subclasses supply the sizing, iteration and insertion.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class IndexedCollectionSerializer extends BaseCollectionSerializer {
    public final KSerializer elementSerializer;

    public IndexedCollectionSerializer(KSerializer kSerializer) {
        this.elementSerializer = kSerializer;
    }

    public abstract void insertElement(int index, Object collector, Object element);

    @Override // unnamed.BaseCollectionSerializer
    public void readElement(ElementDecoder decoder, int index, Object collector) {
        // Each decoded element is passed to insertElement with its index, so the subclass places
        // it by position.
        insertElement(index, collector, decoder.decodeSerializableElement(getDescriptor(), index, (KSerializer) this.elementSerializer, null));
    }

    @Override // unnamed.BaseCollectionSerializer
    public void serialize(Encoder encoder, Object collection) {
        int size = getSize(collection);
        SerialDescriptor descriptor = getDescriptor();
        StructureEncoder structureEncoder = encoder.A(descriptor);
        Iterator all = iterator(collection);
        // The loop runs getSize times and takes one element from the iterator per step, so getSize
        // and the iterator must agree on the count. Element i is written at index i.
        for (int i = 0; i < size; i++) {
            structureEncoder.encodeSerializableElement(getDescriptor(), i, (KSerializer) this.elementSerializer, all.next());
        }
        // endStructure closes the structure opened by A, using the same descriptor.
        structureEncoder.endStructure(descriptor);
    }
}
