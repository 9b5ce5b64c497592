/*
 * Serializes short[] values on top of xr6, using j38 as the growable builder while decoding. c is
 * a shared instance built from l38.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class k38
extends xr6 {
    public static final k38 c = new k38(l38.a);

    public k38(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int d(Object value) {
        short[] array = (short[])value;
        array.getClass();
        return array.length;
    }

    @Override
    public final void f(li1 decoder, int index, Object builder) {
        j38 arrayBuilder = (j38)builder;
        arrayBuilder.getClass();
        // The element is read at the given index, but it is stored at the builder's count b. The
        // index variable is then reused as that write position, so elements land in the order they
        // are read.
        short element = decoder.p(this.b, index);
        // vr6.c runs before the write, so the slot at b can be filled and b then advanced by one.
        vr6.c(arrayBuilder);
        short[] values = arrayBuilder.a;
        index = arrayBuilder.b;
        arrayBuilder.b = index + 1;
        values[index] = element;
    }

    @Override
    public final Object g(Object value) {
        short[] array = (short[])value;
        array.getClass();
        j38 arrayBuilder = new j38();
        arrayBuilder.a = array;
        // The builder starts over the existing array with its count set to the full length, and
        // b(10) is then called on it.
        arrayBuilder.b = array.length;
        arrayBuilder.b(10);
        return arrayBuilder;
    }

    @Override
    public final Object j() {
        return new short[0];
    }

    @Override
    public final void k(mi1 encoder, Object value, int size) {
        short[] array = (short[])value;
        encoder.getClass();
        array.getClass();
        int index = 0;
        // Only the first size elements are encoded. A size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        while (index < size) {
            encoder.t(this.b, index, array[index]);
            ++index;
        }
    }
}
