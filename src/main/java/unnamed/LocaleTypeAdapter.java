/*
 * Converts Locale values to and from JSON strings made of underscore-separated language, country
 * and variant parts.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader2) {
        String str;
        // When the peeked token kind is 9, a JSON null is consumed and null is returned.
        if (jsonReader2.peek() == 9) {
            jsonReader2.nextNull();
            return null;
        }
        // Up to three tokens are read and any further ones are ignored. "en" gives Locale("en"),
        // "en_US" gives Locale("en", "US"), and "ja_JP_JP" fills all three parts.
        StringTokenizer stringTokenizer = new StringTokenizer(jsonReader2.nextString(), "_");
        String str2 = null;
        if (stringTokenizer.hasMoreElements()) {
            str = stringTokenizer.nextToken();
        } else {
            str = null;
        }
        if (stringTokenizer.hasMoreElements()) {
            str2 = stringTokenizer.nextToken();
        }
        String nextToken = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        if (str2 == null && nextToken == null) {
            return new Locale(str);
        }
        if (nextToken == null) {
            return new Locale(str, str2);
        }
        return new Locale(str, str2, nextToken);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Locale locale = (Locale) obj;
        // A null Locale is written as JSON null. Otherwise toString produces underscore-joined
        // parts such as en_US.
        jsonWriter.value(locale == null ? null : locale.toString());
    }
}
