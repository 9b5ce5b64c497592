/*
 * Declares a data source that exposes a Dispatcher2 and a suspending process call.
 */
package unnamed;

public interface DataProvider {

  Dispatcher2 getData();

  Object process(SuspendFunction2 receiver, ContinuationBase continuation);
}
