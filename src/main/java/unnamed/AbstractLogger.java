/*
 * Base logger whose log method does nothing, while config and formatter return fixed shared
 * defaults.
 */
package unnamed;

import java.util.logging.Level;

public abstract class AbstractLogger {
    public void log(String str, Level level, boolean z) {
    }

    public qba getConfig() {
        return qba.c;
    }

    public z6a getFormatter() {
        return q9b.a;
    }
}
