/*
 * Builds the shared aeadKeyset once, when the class loads, from a qc builder. Any failure is
 * rethrown as TinkBugException, so loading the class fails.
 */
package unnamed;

import com.google.crypto.tink.internal.TinkBugException;

public abstract class AeadKeyHolder {
    public static final qc aeadKeyset;

    static {
        try {
            i34 builder = qc.b();
            builder.W(64);
            builder.u = pc.b;
            aeadKeyset = builder.q();
        } catch (Exception e) {
            throw new TinkBugException(e);
        }
    }
}
