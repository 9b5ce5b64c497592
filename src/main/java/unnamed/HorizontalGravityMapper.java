package unnamed;

public final class HorizontalGravityMapper {
   // Maps start, center and end to Gravity.START, Gravity.CENTER and Gravity.END
   public static int toGravity(HorizontalPosition position) {
      int ordinal = position.ordinal();
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal != 2) {
            BranchErrors.noMatchingBranch();
            return 0;
         } else {
            return 8388613;
         }
      } else if (ordinal == 1) {
         return 17;
      } else {
         return 8388611;
      }
   }
}
