package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder {
    public short[] values;
    public int size;

    @Override
    public final Object a() {
        // Returns only the filled part, sized to size.
        return Arrays.copyOf(this.values, this.size);
    }

    // Grows the buffer to at least the requested capacity, doubling when that is larger
    @Override
    public final void b(int i) {
        short[] current = this.values;
        if (current.length < i) {
            // Example: length 8 asked for 10 grows to 16; asked for 20 grows to 20.
            int doubled = current.length * 2;
            this.values = Arrays.copyOf(current, i < doubled ? doubled : i);
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
