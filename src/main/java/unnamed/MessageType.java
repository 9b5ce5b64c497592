/*
 * Four message kinds, each with a fixed numeric code that getNumber returns, so the code, not the
 * ordinal, identifies a kind.
 */
package unnamed;

public enum MessageType implements HasNumber {
   UNKNOWN(0),
   DATA_MESSAGE(1),
   TOPIC(2),
   DISPLAY_NOTIFICATION(3);

   public final int code;

   private MessageType(int code) {
      this.code = code;
   }

   @Override
   public final int getNumber() {
      return this.code;
   }
}
