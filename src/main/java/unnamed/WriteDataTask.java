/*
 * Function0 whose variant selects the work. Variant 1 sends a window update for a stream on the
 * connection's writer and closes the connection with PROTOCOL_ERROR if the write throws
 * IOException. Variant 0 and every other value call the ApiCallTask only when first is below
 * second.
 */
package unnamed;

import java.io.IOException;

public final class WriteDataTask implements Function0 {
   public final int variant;
   public final int first;
   public final int second;
   public final Object target;

   public WriteDataTask(Connection connection, int streamId, int byteCount) {
      this.variant = 1;
      this.target = connection;
      this.first = streamId;
      this.second = byteCount;
   }

   public WriteDataTask(int first, int second, Function0 task, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.target = task;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         ApiCallTask task = (ApiCallTask)this.target;
         // For example, first 2 and second 5 call the task, while equal values or a larger first
         // do nothing.
         if (this.first < this.second) {
            task.call();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Connection connection = (Connection)this.target;

         try {
            // lets the catch clause compile when the writer declares no checked exception
            if (false) {
               throw (IOException)null;
            }

            connection.writer.sendWindowUpdate(this.first, true, this.second);
         } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            // The same code is passed for both error arguments of closeWithError.
            connection.closeWithError(errorCode, errorCode, e);
         }

         return Unit.INSTANCE;
      }
      default: {
         ApiCallTask task = (ApiCallTask)this.target;
         if (this.first < this.second) {
            task.call();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
