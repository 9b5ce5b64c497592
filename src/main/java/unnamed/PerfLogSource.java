/*
 * Log source type with a static read-only map from numeric source ids to names and a fixed
 * getLogSourceName string; instance is a static slot for a shared object.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class PerfLogSource extends ResponseChecks {
   public static PerfLogSource instance;
   public static final Map sourceNames;

   static {
      // Entries are added before wrapping; afterwards the unmodifiable view rejects changes.
      AbstractMap names = new SourceNameMap();
      names.put(Long.valueOf(461L), "FIREPERF_AUTOPUSH");
      names.put(Long.valueOf(462L), "FIREPERF");
      names.put(Long.valueOf(675L), "FIREPERF_INTERNAL_LOW");
      names.put(Long.valueOf(676L), "FIREPERF_INTERNAL_HIGH");
      sourceNames = Collections.unmodifiableMap(names);
   }

   @Override
   public final String getLogSourceName() {
      return "com.google.firebase.perf.LogSourceName";
   }

   public PerfLogSource(int value) {
      super(value);
   }
}
