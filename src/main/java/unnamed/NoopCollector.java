/*
 * A Collector that records nothing: it reports a count of zero and an empty entry set, and process
 * drops every record.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class NoopCollector extends Collector {
    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final Set getEntries() {
        return Collections.emptySet();
    }

    @Override
    public final void process(LogRecord logRecord, ContextLogFormatter contextLogFormatter) {
    }
}
