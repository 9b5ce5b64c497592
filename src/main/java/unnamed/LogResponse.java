/*
 * Holds the wait time in milliseconds read from a JSON response and gives it value semantics
 * through equals, hashCode and toString. The parser reads one top-level object and skips other
 * fields. It returns at the first nextRequestWaitMillis field, which may be a JSON number or a
 * numeric string. The reader, and with it the wrapped BufferedReader, is closed whether parsing
 * succeeds or throws.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse a(BufferedReader bufferedReader) throws IOException {
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // A quoted value such as "30000" goes through Long.parseLong. A non-numeric
                    // string therefore fails with NumberFormatException rather than IOException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(jsonReader.nextString()));
                    }
                    return new LogResponse(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the field, which includes an empty object {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogResponse) {
            return this.nextRequestWaitMillis == ((LogResponse) obj).nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.nextRequestWaitMillis;
        // Folds the long into an int the way Long.hashCode does, then XORs the result with
        // 1000003. Equal wait times therefore always give equal hashes.
        return ((int) (value ^ (value >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        return StringBuilders.finish(this.nextRequestWaitMillis, "}", builder);
    }
}
