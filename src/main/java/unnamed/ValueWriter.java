/*
 * Writer interface in which each call writes one value and returns a writer, so calls can be
 * chained.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {

    public abstract ValueWriter writeBoolean(boolean value) throws IOException;

    public abstract ValueWriter writeName(String value) throws IOException;
}
