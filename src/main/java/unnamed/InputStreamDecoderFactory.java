/*
 * Factory that builds a StreamDecoder for InputStream data, with each decoder sharing the
 * ByteArrayPool given at construction.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamDecoderFactory implements ResourceDecoderFactory
{
    public final ByteArrayPool byteArrayPool;

    public InputStreamDecoderFactory(final ByteArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Decoder build(final Object o) {
        // The argument must be an InputStream, or the cast throws ClassCastException.
        final InputStream inputStream = (InputStream) o;
        return new StreamDecoder(inputStream, this.byteArrayPool);
    }
}
