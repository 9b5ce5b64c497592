package unnamed;

public abstract class Constants2 {
   public static final int DEFAULT_OFFSET;

   static {
      DEFAULT_OFFSET = 0;
      // Reads SharedConstants.VALUE; the value itself is unused.
      int sharedValue = SharedConstants.VALUE;
   }
}
