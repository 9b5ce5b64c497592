/*
 * Holds a fixed Handler2 scheduler and a replaceable Timer, initially null.
 */
package unnamed;

import java.util.Timer;

public final class Converter {
   public Timer timer;
   public final Handler2 scheduler;

   public Converter(Handler2 scheduler) {
      this.scheduler = scheduler;
   }
}
