/*
 * Abstract body that reports its length and media format and writes itself to a ByteSink; seeking
 * is off unless a subclass overrides supportsSeek.
 */
package unnamed;

import java.io.IOException;

public abstract class BodyConstants {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        // Reading MediaTypeUtil.DEFAULT makes that class initialise whenever this one loads.
        MediaTypeUtil.DEFAULT.getClass();
    }

    public boolean supportsSeek() {
        return false;
    }

    public abstract long getLength();

    public abstract MediaType getFormat();

    public abstract void writeTo(ByteSink output) throws IOException;
}
