/*
 * A forwarding source that counts the bytes it reads from a delegate. It ends the HTTP exchange
 * body once, through endWithError, when the stream ends, the codec reports finished, the source
 * closes or an I/O error occurs. An expected length of -1 turns off the overrun check. Any other
 * value makes a read that would go past it fail with ProtocolException.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ExpectedLengthSource extends ForwardingSource {
   public final HttpExchange call;
   public final long expectedBytes;
   public final boolean forRequest;
   public long bytesRead;
   public boolean awaitingFirstRead = true;
   public boolean closed;
   public boolean failed;

   public ExpectedLengthSource(HttpExchange call, Source delegate, long expectedBytes, boolean forRequest) {
      super(delegate);
      delegate.getClass();
      this.call = call;
      this.expectedBytes = expectedBytes;
      this.forRequest = forRequest;
      // A zero-length body completes at once, before any read.
      if (expectedBytes == 0L) {
         this.endWithError(null);
      }
   }

   /**
    * Only the first call reaches HttpExchange.completeBody and returns its result. Later calls
    * return the given error unchanged, so repeated end signals never complete the body twice.
    */
   public final IOException endWithError(IOException error) {
      if (this.failed) {
         return error;
      } else {
         this.failed = true;
         if (error == null && this.awaitingFirstRead) {
            this.awaitingFirstRead = false;
         }

         return HttpExchange.completeBody(this.call, this.forRequest, error, 8);
      }
   }

   @Override
   public final long read(long byteCount, Buffer2 sink) {
      try {
         sink.getClass();
         if (this.closed) {
            Logger2.illegalState("closed");
            return 0L;
         } else {
            long read;
            long total;
            long expected;
            try {
               // lets the catch below compile when read does not declare IOException
               if (false) {
                  throw (IOException) null;
               }
               read = this.delegate.read(byteCount, sink);
               if (this.awaitingFirstRead) {
                  this.awaitingFirstRead = false;
               }

               // -1 marks the end of the delegate's stream, and the body completes with no error.
               if (read == -1L) {
                  this.endWithError(null);
                  return -1L;
               }

               total = this.bytesRead + read;
               expected = this.expectedBytes;
            } catch (IOException e) {
               throw this.endWithError(e);
            }

            try {
               // For example, expected 100, bytesRead 90 and a read of 20 give a total of 110 and
               // the message "expected 100 bytes but received 110". bytesRead is not advanced, and
               // the exception passes through endWithError.
               if (expected != -1L && total > expected) {
                  throw new ProtocolException("expected " + expected + " bytes but received " + total);
               }

               this.bytesRead = total;
               if (((StreamCodec)this.call.codec).isFinished()) {
                  this.endWithError(null);
               }

               return read;
            } catch (IOException e) {
               throw this.endWithError(e);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void close() {
      try {
         // The closed flag makes repeated close calls do nothing. After it is set, read reports
         // "closed" through Logger2.illegalState instead of touching the delegate.
         if (!this.closed) {
            this.closed = true;

            try {
               // lets the catch below compile when close does not declare IOException
               if (false) {
                  throw (IOException) null;
               }
               super.close();
               this.endWithError(null);
            } catch (IOException e) {
               throw this.endWithError(e);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions that the overridden methods do not declare
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
