/*
 * kotlinx.serialization serializer for UserAddress with seven optional string elements. Element
 * indexes in the static descriptor drive both childSerializers and deserialize, so all three must
 * list the elements in the same order. deserialize records in a bit mask which elements appeared
 * and passes it to UserAddress's constructor. serialize leaves the field writing to
 * UserAddress.write$Self$app.
 */
package unnamed;

import dk.valviza.nda.core.auth.UserAddress;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserAddressSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is set before the static block runs, which the descriptor needs because it is built
     * with INSTANCE as its serializer.
     */
    public static final UserAddressSerializer INSTANCE = new UserAddressSerializer();

    private static final SerialDescriptor descriptor;
    static {
        // The 7 is the element count and must match the seven addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dk.valviza.nda.core.auth.UserAddress", INSTANCE, 7);
        // The true flag marks each element optional, so a missing key is allowed when decoding.
        pluginGeneratedSerialDescriptor.addElement("city", true);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("floor", true);
        pluginGeneratedSerialDescriptor.addElement("houseNumber", true);
        pluginGeneratedSerialDescriptor.addElement("postCode", true);
        pluginGeneratedSerialDescriptor.addElement("door", true);
        pluginGeneratedSerialDescriptor.addElement("street", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer per element, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // beginStructure and endStructure bracket all element reads; endStructure is reached only
        // when the loop ends on -1.
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean hasMore = true;
        int presentMask = 0;
        String city = null;
        String country = null;
        String floor = null;
        String houseNumber = null;
        String postCode = null;
        String door = null;
        String street = null;
        while (hasMore) {
            // The decoder returns element indexes in the order the input holds them, and -1 once
            // no elements remain.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    city = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // Each present element sets its own bit, 1 shifted by its index; input holding
                    // only city and postCode ends with a mask of 1 | 16 = 17.
                    presentMask |= 1;
                    break;
                case 1:
                    country = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    presentMask |= 2;
                    break;
                case 2:
                    floor = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    presentMask |= 4;
                    break;
                case 3:
                    houseNumber = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    presentMask |= 8;
                    break;
                case 4:
                    postCode = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    presentMask |= 16;
                    break;
                case 5:
                    door = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    presentMask |= 32;
                    break;
                case 6:
                    street = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                    presentMask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 is reported, and no address is built.
                    Logger4.reportUnknown(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Elements that never appeared stay null here, and the mask tells the constructor which
        // ones were present.
        return new UserAddress(presentMask, city, country, floor, houseNumber, postCode, door, street, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserAddress self = (UserAddress) obj;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // UserAddress writes its own fields into the open structure; this method only opens and
        // closes it.
        UserAddress.write$Self$app(self, compositeEncoder, pluginGeneratedSerialDescriptor);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

}
