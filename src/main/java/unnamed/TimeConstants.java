/*
 * Holds defaultDuration, set at class load to PackedColor.UNSPECIFIED.
 */
package unnamed;

public abstract class TimeConstants {
   public static final long defaultDuration;

   static {
      int defaultIndex = PackedColor.DEFAULT_INDEX;
      defaultDuration = PackedColor.UNSPECIFIED;
   }
}
