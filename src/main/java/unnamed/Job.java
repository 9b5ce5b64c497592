/*
 * Interface for a job that can be cancelled, checked for completion, given a Handler and applied
 * to yield an Outcome.
 */
package unnamed;

public interface Job {
   void cancel();

   boolean handle(Handler handler);

   boolean isDone();

   Outcome apply();
}
