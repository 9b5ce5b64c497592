/*
 * Wraps each OkHttp call so that a network IOException blocks the calling thread until retry() is
 * called. Before every attempt it posts a progress event on the shared network LiveData. On
 * failure it posts a RetryNetworkEvent carrying the interceptor itself, then waits on a lock that
 * retry() releases. Cancelled and closed-socket failures pass straight through, and three runtime
 * exceptions from the chain become IOExceptions.
 */
package dk.valviza.nda.core.interceptor;

import androidx.lifecycle.MutableLiveData;

import dk.valviza.nda.eventbus.EventBus;
import dk.valviza.nda.eventbus.NetworkProgressEvent;
import dk.valviza.nda.eventbus.RetryNetworkEvent;
import dk.valviza.nda.logging.Logger;

import java.io.IOException;
import java.util.NoSuchElementException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkRetryInterceptor implements Interceptor {

    private Interceptor.Chain chain;
    /**
     * Monitor shared by every call through this instance; one retry() wakes every request
     * currently waiting on it.
     */
    private final Object lock = new Object();

    @Override
    public Response intercept(Interceptor.Chain chain) {
        // Stored in a field so retry() can log the tag; concurrent calls overwrite each other's
        // field, but each call proceeds through its own chain.
        this.chain = chain;
        Logger.logDebug("NET", chain.request().url().toString());
        return proceed(chain);
    }

    private Response proceed(Interceptor.Chain chain) {
        try {
            MutableLiveData networkObservable = EventBus.getNetwork();
            Request request = chain.request();

            while (true) {
                // A zero-progress, not-done event is posted at the start of each attempt,
                // including every retry.
                networkObservable.postValue(new NetworkProgressEvent(0,0,false));
                try {
                    return chain.proceed(request);
                } catch (IOException e) {
                    String message = e.getMessage();
                    // These two messages mark calls that were cancelled or whose socket was
                    // closed, so waiting for a retry would not help; the exception is rethrown at
                    // once.
                    if ("Canceled".equalsIgnoreCase(message) || "Socket closed".equalsIgnoreCase(message)) {
                        Logger.logDebug("NET", e.getMessage() + " exception, ignoring!");
                        throw e;
                    }

                    Logger.logDebug("NET", e.getMessage() + ", notifying active observers of retry possibility");
                    networkObservable.postValue(new RetryNetworkEvent(this));

                    try {
                        synchronized (lock) {
                            // Blocks this OkHttp worker thread with no timeout; after waking, the
                            // loop sends the same request again.
                            lock.wait();
                        }
                    } catch (InterruptedException x) {
                        Logger.logWarning("NET", e.getMessage());
                        // Restores the interrupt flag and gives up with the original failure.
                        Thread.currentThread().interrupt();
                        throw e;
                    }

                } catch (IllegalStateException e) {
                    // These three handlers throw from outside the IOException handler, so their
                    // wrapped exceptions end the call instead of starting a retry wait.
                    Logger.logDebug("NET", "IllegalStateException during retry, rethrowing...");
                    throw new IOException("Socket closed", e);
                } catch (NoSuchElementException e) {
                    Logger.logDebug("NET", "NoSuchElementException during retry, rethrowing...");
                    throw new IOException("Socket closed", e);
                } catch (NullPointerException e) {
                    throw new IOException("Socket closed", e);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void retry() {
        Logger.logDebug("NET", "Retrying request tagged with '" + chain.request().tag() + "'");
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
