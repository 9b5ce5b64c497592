/*
 * Serial descriptor whose final nullable flag is fixed at true and reported through o(). equals
 * compares the values of the superclass members one by one, and hashCode scales the superclass
 * hash by 31.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NullableSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public final boolean nullable = true;

    public NullableSerialDescriptor(String name, DescriptorSerializer generatedSerializer) {
        super(name, generatedSerializer, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NullableSerialDescriptor)) return false;
        SerialDescriptor descriptor = (SerialDescriptor) other;
        NullableSerialDescriptor otherDescriptor = (NullableSerialDescriptor) other;
        if (!a.equals(descriptor.a())) return false;
        // nullable is final and always true, so this check never fails for instances of this
        // class.
        if (!otherDescriptor.nullable) return false;
        if (!Arrays.equals((SerialDescriptor[]) j.getValue(), (SerialDescriptor[]) otherDescriptor.j.getValue())) return false;
        int count = c;
        if (count != descriptor.e()) return false;
        // Compares h(index).a() and h(index).m() for each of the c elements against the other
        // descriptor's, stopping at the first difference.
        for (int index = 0; index < count; index++) {
            if (!Checks.areEqual(h(index).a(), descriptor.h(index).a()) || !Checks.areEqual(h(index).m(), descriptor.h(index).m())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31;
    }

    @Override
    public boolean o() {
        return nullable;
    }
}
