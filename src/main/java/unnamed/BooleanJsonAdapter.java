/*
 * Reads and writes nullable Boolean values as JSON, and on input also accepts a string token.
 */
package unnamed;

import java.io.IOException;

public class BooleanJsonAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        int peek = in.peek();
        if (peek == 9) {
            in.nextNull();
            return null;
        }
        // A string token is compared to "true" ignoring case, so "TRUE" gives true and any other
        // text, such as "yes", gives false.
        if (peek == 6) {
            return Boolean.parseBoolean(in.nextString());
        }
        return in.nextBoolean();
    }

    @Override
    public final void write(JsonStreamWriter out, Object value) throws IOException {
        Boolean bool = (Boolean) value;
        if (bool == null) {
            out.nullValue();
        } else {
            out.writeDeferredName();
            out.beforeValue();
            out.writer.write(bool.booleanValue() ? "true" : "false");
        }
    }
}
