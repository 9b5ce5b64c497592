/*
 * Adapter between JSON and RawStringValue. Reading calls Y and returns null when g0 reports token
 * 9, and otherwise wraps b0's string; writing hands the cast value to R.
 */
package unnamed;

import java.io.IOException;

public class RawStringValueAdapter extends ac9 {
    @Override
    public final Object b(JsonReader2 jsonReader) {
        // token 9 is a null value
        if (jsonReader.g0() == 9) {
            jsonReader.Y();
            return null;
        }
        String nextString = jsonReader.b0();
        return new RawStringValue(nextString);
    }

    @Override
    public final void c(xf4 jsonWriter, Object obj) throws IOException {
        jsonWriter.R((RawStringValue) obj);
    }
}
