/*
 * Reads a JSON value as a Character and writes one back. A null token gives null, a one-character
 * string gives that character, and any other string throws JsonSyntaxException with the reader's
 * location. Writing emits a one-character string, or null for a null value.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class CharacterTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput data) {
        // Token 9 stands for a JSON null
        if (data.peek() == 9) {
            data.nextNull();
            return null;
        }
        String str = data.nextString();
        // A string such as "ab", or an empty string, fails this check and reaches the exception
        // below.
        if (str.length() == 1) {
            return Character.valueOf(str.charAt(0));
        }
        throw new JsonSyntaxException(Builders.of("Expecting character, got: ", str, "; at ").append(data.location(true)).toString());
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        Character character = (Character) value;
        out.value(character == null ? null : String.valueOf(character));
    }
}
