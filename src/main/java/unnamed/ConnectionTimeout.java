/*
 * Timeout watchdog for one stream: on expiry it cancels the stream and, unless a ping is still
 * unanswered, sends its session a ping with a one-second pong deadline.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class ConnectionTimeout extends TimeoutWatchdog {
    public final StreamHandle connection;

    public ConnectionTimeout(StreamHandle stream) {
        this.connection = stream;
    }

    @Override
    public final IOException newTimeoutException(IOException e) {
        return new SocketTimeoutException("timeout");
    }

    @Override
    public final void timedOut() {
        this.connection.closeLater(StreamErrorCode.CANCEL);
        StreamSession session = this.connection.session;
        // Sends a ping unless an earlier one is still awaiting its pong
        synchronized (session) {
            long pongsReceived = session.pongsReceived;
            long pingsSent = session.pingsSent;
            if (pongsReceived < pingsSent) {
                return;
            }
            session.pingsSent = pingsSent + 1L;
            // The deadline is now plus 1,000,000,000 ns, which is one second.
            session.pongDeadlineNs = System.nanoTime() + 1000000000L;
        }
        // Queued on the session's writer queue after the lock is released.
        TaskQueues.execute(session.writerQueue, StringUtils.concat(new StringBuilder(), session.name, " ping"), new PingTask(4, session));
    }

    public final void throwIfReached() {
        try {
            if (exit()) {
                throw newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast lets checked throwables escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
