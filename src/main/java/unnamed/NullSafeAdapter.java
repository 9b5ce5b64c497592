/*
 * Wraps another JSON type adapter so that nulls are handled here. On read, when the reader's b0()
 * reports 9, the token is skipped with R() and null is returned. On write, a null value goes to
 * jsonWriter.s(). Every other value goes to the delegate.
 */
package unnamed;

import java.io.IOException;

public final class NullSafeAdapter
extends qd4 {
    public final qd4 delegate;

    public NullSafeAdapter(qd4 typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public final Object a(rf4 jsonReader) {
        if (jsonReader.b0() == 9) {
            jsonReader.R();
            return null;
        }
        return this.delegate.a(jsonReader);
    }

    @Override
    public final void e(tf4 jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.s();
            return;
        }
        this.delegate.e(jsonWriter, value);
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
