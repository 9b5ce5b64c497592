/*
 * Gson-based adapter that reads a JSON number as a boxed Long and maps JSON null to Java null. It
 * writes any Number as a long.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class LongTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader2) {
        // Token 9 is a JSON null.
        if (jsonReader2.peekToken() == 9) {
            jsonReader2.skipNull();
            return null;
        }
        try {
            return Long.valueOf(jsonReader2.readLong());
        } catch (NumberFormatException e) {
            // A NumberFormatException from readLong is rethrown as Gson's JsonSyntaxException,
            // with the original as the cause.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.writeNull();
        } else {
            // longValue drops any fraction, so 3.9 is written as 3.
            jsonWriter.writeLong(number.longValue());
        }
    }
}
