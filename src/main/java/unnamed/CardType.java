/*
 * Lists payment card brands, each with a human-readable label, plus an UNKNOWN entry with its own
 * label.
 */
package unnamed;

public enum CardType {
   VISA("Visa"),
   VISA_ELECTRON("Visa Electron"),
   MASTERCARD("Mastercard"),
   VISA_DK("Visa Dankort"),
   DK("Dankort"),
   MAESTRO("Maestro"),
   UNKNOWN("Unknown card");

   public static final AppEventHelper LOOKUP = new AppEventHelper(12);
   public final String label;

   private CardType(String label) {
      this.label = label;
   }
}
