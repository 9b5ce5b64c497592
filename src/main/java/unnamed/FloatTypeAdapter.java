/*
 * Converts JSON numbers to and from Float, passing nulls through in both directions.
 */
package unnamed;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader2) {
        if (jsonReader2.peek() == 9) {
            jsonReader2.nextNull();
            return null;
        }
        // The number is read as a double and then narrowed, so any precision beyond float is lost.
        return Float.valueOf((float) jsonReader2.nextDouble());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
            return;
        }
        // Other Number types are converted first, so an Integer 3 is written as the Float 3.0.
        if (!(number instanceof Float)) {
            number = Float.valueOf(number.floatValue());
        }
        jsonWriter.value(number);
    }
}
