/*
 * A single-method callback that receives an ActivityResult once it is ready.
 */
package unnamed;

public interface ResultCallback5 {
    void onReady(ActivityResult activityResult);
}
