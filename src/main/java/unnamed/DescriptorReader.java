/*
 * Builds a ReadCursor over a serial descriptor, passing as its callback a reference to
 * readIfAbsent(SerialDescriptor, int) bound to this instance; wasRead is a public flag that starts
 * false.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorReader {
    public boolean wasRead;
    public final ReadCursor reader;

    public DescriptorReader(SerialDescriptor descriptor) {
        ReadIfAbsentReference readIfAbsentReference = new ReadIfAbsentReference(2, this, DescriptorReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 5);
        this.reader = new ReadCursor(descriptor, readIfAbsentReference);
    }
}
