/*
 * A UiEvent carrying the single flag isEnabling, with value-based equality: two ShowEvents are
 * equal exactly when their flags match, and the hash is the flag's Boolean hash.
 */
package unnamed;

public final class ShowEvent extends UiEvent {
   public final boolean isEnabling;

   public ShowEvent(boolean isEnabling) {
      this.isEnabling = isEnabling;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShowEvent) {
            ShowEvent event = (ShowEvent)other;
            if (this.isEnabling == event.isEnabling) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isEnabling);
   }

   @Override
   public final String toString() {
      // The text looks like Show(isEnabling=true).
      return "Show(isEnabling=" + this.isEnabling + ')';
   }
}
