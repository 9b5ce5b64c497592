/*
 * Reports whether a serial descriptor passes its own o() check and is also one of four fixed
 * descriptors.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class DescriptorUtils {
    public static final Set<SerialDescriptor> INLINE_DESCRIPTORS = zz.w0(new SerialDescriptor[]{
            fk9.b,
            kk9.b,
            ag9.b,
            rk9.b,
    });

    public static final boolean isInline(SerialDescriptor serialDescriptor) {
        // The set lookup runs only when o() returns true.
        return serialDescriptor.o() && INLINE_DESCRIPTORS.contains(serialDescriptor);
    }
}
