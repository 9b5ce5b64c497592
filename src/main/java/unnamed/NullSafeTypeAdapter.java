/*
 * Wraps another TypeAdapter so that nulls are handled here. On read, a null token is handled with
 * Y and gives null without calling the delegate. On write, a null value goes to the writer's y,
 * and any other value goes to the delegate.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullSafeTypeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader in) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        // 9 is the reader's null token
        if (in.g0() == 9) {
            in.Y();
            return null;
        }
        return this.delegate.read(in);
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.y();
        } else {
            this.delegate.write(writer, obj);
        }
    }

    @Override
    public final String toString() {
        // Shows the wrapped adapter. For example, a delegate that prints as X gives
        // NullSafeTypeAdapter[X].
        return "NullSafeTypeAdapter[" + this.delegate + "]";
    }
}
