/*
 * Builds an application/x-www-form-urlencoded request body from parallel lists of names and
 * values. One routine, writeFormBody, serves two purposes. getLength runs it into a throwaway
 * buffer to count bytes. writeTo runs it straight into the sink's buffer. Both paths emit
 * identical bytes, so the reported length matches what is written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends Payload {
    public static final MediaType CONTENT_TYPE;
    /**
     * Index i of names pairs with index i of values, so values must hold at least as many entries
     * as names.
     */
    public final List names;
    public final List values;

    static {
        MediaTypeConstants companion = MediaType.Companion;
        CONTENT_TYPE = ComposeHelpers2.parseContentType("application/x-www-form-urlencoded");
    }

    /**
     * Copies both lists so that later changes to the caller's lists do not alter the body or its
     * length.
     */
    public FormBody(ArrayList names, ArrayList values) {
        this.names = ImmutableLists.copyOf(names);
        this.values = ImmutableLists.copyOf(values);
    }

    @Override
    public final long getLength() {
        return writeFormBody(null, true);
    }

    @Override
    public final MediaType getFormat() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        writeFormBody(sink, false);
    }

    /**
     * Writes name=value pairs joined by '&' (byte 38), with '=' (byte 61) between name and value.
     * For example, names [a, b] with values [1, 2] give a=1&b=2, and getLength returns 7. Strings
     * are written as given, with no percent-encoding here. An empty names list writes nothing and
     * counts 0.
     */
    public final long writeFormBody(BufferedSink sink, boolean countBytes) {
        Buffer2 buffer;
        if (countBytes) {
            buffer = new Buffer2();
        } else {
            buffer = sink.getBuffer();
        }
        int i = 0;
        List encodedNames = this.names;
        int size = encodedNames.size();
        while (i < size) {
            if (i > 0) {
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) encodedNames.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String) this.values.get(i));
            i++;
        }
        // Only the counting path owns its buffer, so only that buffer is closed; the sink's buffer
        // is left for the caller.
        if (countBytes) {
            long size2 = buffer.size;
            buffer.close();
            return size2;
        }
        return 0L;
    }
}
