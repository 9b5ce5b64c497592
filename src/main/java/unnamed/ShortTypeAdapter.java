/*
 * Gson adapter that reads JSON integers as Short and writes any Number as a short, mapping JSON
 * null to Java null in both directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class ShortTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader) {
        // Token 9 is a JSON null
        if (jsonReader.peekToken() != 9) {
            try {
                int value = jsonReader.nextInt();
                // Values from -32768 to 65535 are cast; anything else, for example 70000, builds a
                // message with the value and the reader's path and throws JsonSyntaxException.
                if (value <= 65535 && value >= -32768) {
                    return Short.valueOf((short) value);
                }
                StringBuilder sb = StringUtils2.joinAround(value, "Lossy conversion from ", " to short; at path ");
                sb.append(jsonReader.path(true));
                throw new JsonSyntaxException(sb.toString());
            } catch (NumberFormatException e) {
                // A token that nextInt cannot parse surfaces as NumberFormatException and is
                // rethrown as JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
        }
        // The null token has to be consumed so that the reader moves past it before null is
        // returned.
        jsonReader.skipNull();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.writeNull();
        } else {
            // Any Number, including Integer or Double, is narrowed with shortValue before it is
            // written.
            jsonWriter.writeNumber(number.shortValue());
        }
    }
}
