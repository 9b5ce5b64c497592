/*
 * Stand-in for the app's backend (stubs/backend): JSON reading and writing over plain maps and
 * lists, with Moshi.
 */
package standin.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    static Object parse(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return ADAPTER.fromJson(text);
        } catch (IOException | RuntimeException e) {
            throw new ApiError(400, "BAD_REQUEST", "Malformed JSON", e.getMessage());
        }
    }

    static String write(Object value) {
        return ADAPTER.toJson(value);
    }

    /** An object of name/value pairs in order; a null value leaves its name out. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static String time(ZonedDateTime time) {
        return time == null ? null : time.toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static OffsetDateTime parseTime(Object value, String field) {
        if (value == null) return null;
        try {
            return OffsetDateTime.parse(value.toString());
        } catch (RuntimeException e) {
            throw new ApiError(400, "BAD_REQUEST", "Invalid date", field + " is no ISO date-time: " + value);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    static String string(Map<String, Object> map, String name) {
        Object value = map.get(name);
        return value == null ? null : value.toString();
    }

    /** The field as an e-mail address; a missing or malformed one is the client's error. */
    static String email(Map<String, Object> map, String name) {
        String email = string(map, name);
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "INVALID_EMAIL", "Invalid email", "No email address: " + email);
        return email;
    }

    static Integer integer(Map<String, Object> map, String name) {
        Object value = map.get(name);
        if (value instanceof Number) return ((Number) value).intValue();
        if (value == null) return null;
        try {
            return Integer.valueOf(value.toString());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "BAD_REQUEST", "Invalid number", name + " is no number: " + value);
        }
    }
}
