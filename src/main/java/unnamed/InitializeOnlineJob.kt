/*
 * Holds three coroutine bodies used around SDK start-up. The outer job waits a timeout and then
 * runs a failure action unless the status reports loaded. StopCallbackJob forwards a packed value
 * to a gesture node's onStop. InitializeOnlineFlow runs an online initialization and, on failure
 * or cancellation, builds an exception and launches an offline attempt in the analytics scope.
 */
package unnamed

import com.usercentrics.sdk.errors.InitializationCancelledCancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job

class InitializeOnlineJob(
  private val timeoutMillis: Long,
  private val params: RouteParams,
  private val onEachFailure: FailureAction
) : suspend (CoroutineScope) -> Unit {

  /**
   * Waits the full timeout, then runs the action only if the status does not report loaded.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    delay(timeoutMillis)
    if (!params.status.isLoaded()) {
      onEachFailure.run()
    }
  }

  class StopCallbackJob(
    private val owner: GestureNode,
    private val value: Long,
  ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
      owner.onStop(scope, PackedValue(value))
    }
  }

  class InitializeOnlineFlow(
    private val request: RequestBuilder2,
    private val context: SdkInitializer,
    private val timeoutMillis: Long,
  ) : suspend (InitializationScope) -> Unit {

    override suspend fun invoke(scope: InitializationScope) {
      request.tracker.mark(request.name())
      request.tracker.record(request.label(), request.name())
      // run(false) returns a Result, and success counts only if the job is not cancelled
      // afterwards.
      val result = context.run(false)
      val cancelled = coroutineContext.job.isCancelled
      if (!result.isFailure && !cancelled) {
        InitSupport.clear(context)
        request.tracker.mark(request.name())
      } else {
        // A success followed by cancellation gets its own cancellation exception, while any
        // failure is wrapped from the Result's exception.
        val error = if (!result.isFailure && cancelled) {
          InitializationCancelledCancellationException(
            "SDK initialization was cancelled: job was cancelled after a successful online initialization"
          )
        } else {
          InitSupport.wrap(result.exceptionOrNull())
        }
        // try to initialize SDK offline
        val exception = InitSupport.build(error, timeoutMillis)
        // With no analytics available, nothing is logged or launched.
        InitSupport.analytics()?.also { analytics ->
          analytics.logger().warn(
            "Usercentrics SDK was not able to initialize online, let's try to initialize offline",
            exception
          )
          analytics.scope().launch(ScopeHolder(analytics, context, exception, null, 5))
        }
      }
    }
  }

}
