/*
 * Converts UserProfile to and from kotlinx.serialization formats through a GeneratedSerializer
 * shared as INSTANCE. The static block builds one descriptor of 13 named elements.
 * childSerializers lists one serializer per element in the same index order. deserialize reads
 * elements by those indices and records which ones arrived in a bitmask that it passes to the
 * UserProfile constructor. Writing is delegated to UserProfile.write$Self$app between
 * beginStructure and endStructure.
 */
package unnamed;

import dk.valviza.nda.core.auth.UserAddress;
import dk.valviza.nda.core.auth.UserProfile;

import java.time.LocalDate;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserProfileSerializer implements GeneratedSerializer {
    /**
     * Created before the descriptor because the descriptor is constructed with a reference to this
     * serializer.
     */
    public static final UserProfileSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserProfileSerializer userProfileSerializer = new UserProfileSerializer();
        INSTANCE = userProfileSerializer;
        // The element count 13 must equal the number of addElement calls below; the second
        // argument marks an element optional, so the first seven are required and the last six
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dk.valviza.nda.core.auth.UserProfile", userProfileSerializer, 13);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("given_name", false);
        pluginGeneratedSerialDescriptor.addElement("family_name", false);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("birthdate", false);
        pluginGeneratedSerialDescriptor.addElement("sub", false);
        pluginGeneratedSerialDescriptor.addElement("phone_number", false);
        pluginGeneratedSerialDescriptor.addElement("addresses", true);
        pluginGeneratedSerialDescriptor.addElement("employee", true);
        pluginGeneratedSerialDescriptor.addElement("picture", true);
        pluginGeneratedSerialDescriptor.addElement("fullName", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("chunkedPhoneNumber", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] childSerializers = UserProfile.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor indices: birthdate, addresses, employee, picture and
        // address may be null, and the rest are plain strings. The addresses serializer comes from
        // UserProfile's lazy table at index 7, the same entry deserialize uses.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, NullableSerializers.nullable(LocalDateSerializer.INSTANCE), stringSerializer, stringSerializer, NullableSerializers.nullable((KSerializer) childSerializers[7].getValue()), NullableSerializers.nullable(EmployeeInfoSerializer.INSTANCE), NullableSerializers.nullable(stringSerializer), stringSerializer, NullableSerializers.nullable(UserAddressSerializer.INSTANCE), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UserProfileSerializer.descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor);
        LazyValue[] childSerializers = UserProfile.$childSerializers;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        LocalDate localDate = null;
        String str5 = null;
        String str6 = null;
        List list = null;
        EmployeeInfo employeeInfo = null;
        String str7 = null;
        String str8 = null;
        UserAddress userAddress = null;
        String str9 = null;
        // z keeps the loop running until the decoder reports -1, meaning no more elements; i3
        // collects one bit per decoded element, 1 shifted left by its index.
        boolean z = true;
        int i3 = 0;
        while (z) {
            int w = c.decodeElementIndex(descriptor);
            switch (w) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = c.decodeStringElement(descriptor, 0);
                    i3 |= 1;
                    break;
                case 1:
                    str2 = c.decodeStringElement(descriptor, 1);
                    i3 |= 2;
                    break;
                case 2:
                    str3 = c.decodeStringElement(descriptor, 2);
                    i3 |= 4;
                    break;
                case 3:
                    str4 = c.decodeStringElement(descriptor, 3);
                    i3 |= 8;
                    break;
                case 4:
                    // Nullable elements pass the value decoded so far, which the decoder may use
                    // when the same element appears again.
                    localDate = (LocalDate) c.decodeNullableSerializableElement(descriptor, 4, LocalDateSerializer.INSTANCE, localDate);
                    i3 |= 16;
                    break;
                case 5:
                    str5 = c.decodeStringElement(descriptor, 5);
                    i3 |= 32;
                    break;
                case 6:
                    str6 = c.decodeStringElement(descriptor, 6);
                    i3 |= 64;
                    break;
                case 7:
                    list = (List) c.decodeNullableSerializableElement(descriptor, 7, (KSerializer) childSerializers[7].getValue(), list);
                    i3 |= 128;
                    break;
                case 8:
                    employeeInfo = (EmployeeInfo) c.decodeNullableSerializableElement(descriptor, 8, EmployeeInfoSerializer.INSTANCE, employeeInfo);
                    i3 |= 256;
                    break;
                case 9:
                    str7 = (String) c.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, str7);
                    i3 |= 512;
                    break;
                case 10:
                    str8 = c.decodeStringElement(descriptor, 10);
                    i3 |= 1024;
                    break;
                case 11:
                    userAddress = (UserAddress) c.decodeNullableSerializableElement(descriptor, 11, UserAddressSerializer.INSTANCE, userAddress);
                    i3 |= 2048;
                    break;
                case 12:
                    str9 = c.decodeStringElement(descriptor, 12);
                    i3 |= 4096;
                    break;
                // Any index outside 0..12 is passed to SerializationErrors.unknownField, and the
                // method returns null instead of a profile.
                default:
                    SerializationErrors.unknownField(w);
                    return null;
            }
        }
        c.endStructure(descriptor);
        // Example: a payload with only name, email and addresses gives i3 = 1 | 8 | 128 = 137;
        // elements that never arrived stay null and their bits stay clear.
        return new UserProfile(i3, str, str2, str3, str4, localDate, str5, str6, list, employeeInfo, str7, str8, userAddress, str9, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        UserProfile userProfile = (UserProfile) o;
        // getClass() throws NullPointerException on a null value before any encoding begins.
        userProfile.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Field writing is left to write$Self$app, which beginStructure and endStructure bracket
        // with the same descriptor.
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        UserProfile.write$Self$app(userProfile, c, serialDescriptor);
        c.endStructure(serialDescriptor);
    }
}
