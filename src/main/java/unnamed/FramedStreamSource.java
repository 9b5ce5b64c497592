/*
 * A blocking source over one framed stream. read takes bytes from readBuffer while holding the
 * stream's monitor and waits on that monitor while the buffer is empty and the stream is neither
 * finished nor failed. As data is consumed, it sends window updates through the connection. close
 * marks the source closed, drops buffered bytes, wakes blocked readers and passes the dropped byte
 * count to the connection's flow control. Both methods touch readBuffer and closed only while
 * holding the stream lock.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.internal.http2.StreamResetException;

public final class FramedStreamSource implements Source {
   /**
    * Local receive window size; half of it is the number of consumed, unacknowledged bytes that
    * triggers a window update.
    */
   public final long windowLimit;
   public boolean finished;
   public boolean closed;
   public final Buffer2 readBuffer = new Buffer2();
   public final Buffer2 receiveBuffer = new Buffer2();
   public final FramedStream stream;

   public FramedStreamSource(FramedStream stream, long windowLimit, boolean finished) {
      this.stream = stream;
      this.windowLimit = windowLimit;
      this.finished = finished;
   }

   @Override
   public final long read(long byteCount, Buffer2 sink) {
      try {
         sink.getClass();
         if (byteCount >= 0L) {
            int retry;
            IOException error;
            long read;
            do {
               FramedStream stream = this.stream;
               synchronized (stream) {
                  stream.connection.getClass();
                  WebSocketExtensions sinkState = stream.sink;
                  retry = 1;
                  int timed;
                  // The timeout is entered only when stream.sink has its closed or lastSegment
                  // flag set.
                  if (!sinkState.closed && !sinkState.lastSegment) {
                     timed = 0;
                  } else {
                     timed = 1;
                  }

                  if (timed != 0) {
                     stream.timeout.enter();
                  }

                  try {
                     // An error is reported only if this source is not yet finished. The stored
                     // errorException is preferred; otherwise a StreamResetException is built from
                     // the error code.
                     if (stream.errorCode() != null && !this.finished) {
                        error = stream.errorException;
                        if (error == null) {
                           error = new StreamResetException(Objects.requireNonNull(stream.errorCode()));
                        }
                     } else {
                        error = null;
                     }

                     if (this.closed) {
                        throw new IOException("stream closed");
                     }

                     Buffer2 buffer = this.readBuffer;
                     long available = buffer.size;
                     if (available > 0L) {
                        read = buffer.read(Math.min(byteCount, available), sink);
                        WindowCounter.add(stream.readBytes, read, 0L, 2);
                        long unacknowledged = stream.readBytes.unacknowledged();
                        // acknowledge once half of the local receive window has been consumed
                        if (error == null && unacknowledged >= this.windowLimit / 2) {
                           // For example, with windowLimit 65536 the threshold is 32768. Once
                           // 40000 bytes are unacknowledged, an update of 40000 is written and
                           // recorded as acknowledged.
                           stream.connection.writeWindowUpdate(stream.streamId, unacknowledged);
                           WindowCounter.add(stream.readBytes, 0L, unacknowledged, 1);
                        }

                        retry = 0;
                     } else {
                        // With no data, a live stream waits for a notify (close calls notifyAll)
                        // and loops again. A finished or failed stream stops with -1, and any
                        // error is thrown after the loop.
                        if (!this.finished && error == null) {
                           try {
                              stream.wait();
                           } catch (InterruptedException e) {
                              Thread.currentThread().interrupt();
                              throw new InterruptedIOException();
                           }
                        } else {
                           retry = 0;
                        }

                        read = -1L;
                     }
                  } finally {
                     if (timed != 0) {
                        stream.timeout.exit();
                     }
                  }
               }

               this.stream.connection.flowControlListener.getClass();
            } while (retry != 0);

            if (read != -1L) {
               return read;
            }

            // Buffered data is returned before a pending error, so the error only surfaces once
            // the buffer is empty.
            if (error != null) {
               throw error;
            }

            return -1L;
         } else {
            Logger2.requireFailed(StringUtils2.withPrefix(byteCount, "byteCount < 0: "));
            return 0L;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void close() {
      FramedStream stream = this.stream;
      long discarded;
      // Setting closed and notifying while holding the lock means a reader blocked in wait wakes,
      // sees closed and fails with "stream closed".
      synchronized (stream) {
         this.closed = true;
         Buffer2 buffer = this.readBuffer;
         discarded = buffer.size;
         buffer.clear();
         stream.notifyAll();
      }

      if (discarded > 0L) {
         FramedStream current = this.stream;
         TimeZone utc = TimezoneToIso8601Converter.UTC;
         // These bytes were received but never read, and the count is passed on outside the lock.
         current.connection.updateConnectionFlowControl(discarded);
      }

      this.stream.onSourceClosed();
   }

   @Override
   public final Timeout timeout() {
      return this.stream.timeout;
   }

   // rethrows checked exceptions that the overridden method does not declare
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
