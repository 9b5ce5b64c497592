/*
 * A coroutine job whose convert call takes a continuation and returns its result as an Object.
 */
package unnamed;

public interface DeferredSummaries extends CoroutineJob {
   Object convert(SuspendLambdaBase continuation);
}
