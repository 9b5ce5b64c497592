/*
 * Reads and writes a JSON boolean, and turns the reader's null token into a Java null.
 */
package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        // 9 is the reader's null token
        if (in.g0() == 9) {
            in.Y();
            return null;
        }
        // Any token other than null is read with the reader's b0 call and boxed as a Boolean.
        return Boolean.valueOf(in.b0());
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Boolean bool = (Boolean) obj;
        // A null Boolean is written as the text null, and any other value as true or false.
        writer.U(bool == null ? "null" : bool.toString());
    }
}
