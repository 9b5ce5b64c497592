/*
 * Serializable wrapper around a non-null Throwable. Equality compares the wrapped throwables with
 * ObjectUtils.equal, and the hash code is the throwable's own.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
   public final Throwable exception;

   public Failure(Throwable exception) {
      // A null exception is rejected here, so hashCode and toString can use the field without a
      // check.
      if (exception != null) {
         this.exception = exception;
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Failure && ObjectUtils.equal(this.exception, ((Failure)other).exception);
   }

   @Override
   public int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Failure(");
      builder.append(this.exception);
      builder.append(")");
      return builder.toString();
   }
}
