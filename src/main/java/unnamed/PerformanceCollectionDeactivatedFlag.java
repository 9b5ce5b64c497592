/*
 * Response check named firebase_performance_collection_deactivated; its value goes to
 * ResponseChecks unchanged.
 */
package unnamed;

public final class PerformanceCollectionDeactivatedFlag extends ResponseChecks {
   public static PerformanceCollectionDeactivatedFlag instance;

   public PerformanceCollectionDeactivatedFlag(int value) {
      super(value);
   }

   @Override
   public final String getHeader() {
      return "firebase_performance_collection_deactivated";
   }
}
