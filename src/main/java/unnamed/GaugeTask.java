/*
 * Runnable that holds a GaugeManager, session id and SessionState, and when run forwards them to
 * one of two static GaugeManager methods chosen by taskType.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeTask implements Runnable {
   public final int taskType;
   public final String sessionId;
   public final SessionState session;
   public final GaugeManager gaugeManager;

   public GaugeTask(GaugeManager gaugeManager, String sessionId, SessionState session, int taskType) {
      this.taskType = taskType;
      this.gaugeManager = gaugeManager;
      this.sessionId = sessionId;
      this.session = session;
   }

   @Override
   public final void run() {
      // taskType 0 selects d; every other value, negative ones included, selects a.
      switch(this.taskType) {
      case 0:
         GaugeManager.d(this.gaugeManager, this.sessionId, this.session);
         return;
      default:
         GaugeManager.a(this.gaugeManager, this.sessionId, this.session);
      }
   }
}
