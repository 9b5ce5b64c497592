/*
 * Builds trace spans whose id is a random UUID with its dashes removed and lowercased in
 * Locale.ROOT. The trace id and depth come from an optional parent.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class SpanFactory {
   public final TimeProvider clock;
   public final SpanSettings settings;

   public SpanFactory(TimeProvider clock, SpanSettings settings) {
      clock.getClass();
      settings.getClass();
      this.clock = clock;
      this.settings = settings;
   }

   public final TraceSpan createSpan(TraceSpan parent) {
      this.settings.getClass();
      String spanId = UUID.randomUUID().toString();
      spanId.getClass();
      spanId = StringExtensions.replace(spanId, "-", "").toLowerCase(Locale.ROOT);
      spanId.getClass();

      String traceId;
      // A root span, or a parent without a trace id, starts a new trace under its own span id.
      // Depth still counts from the parent, e.g. a depth-2 parent gives depth 3.
      if (parent == null || parent.traceId == null) {
         traceId = spanId;
      } else {
         traceId = parent.traceId;
      }

      int depth;
      if (parent != null) {
         depth = parent.depth + 1;
      } else {
         depth = 0;
      }

      TimeProvider clock = this.clock;
      clock.getClass();
      return new TraceSpan(spanId, traceId, depth, TimeProvider.now().epochMillis);
   }
}
