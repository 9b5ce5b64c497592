/*
 * Names a flag for the ResponseChecks base, with header "firebase_performance_collection_enabled"
 * and subtitle "isEnabled". The int goes straight to the base constructor.
 */
package unnamed;

public final class PerformanceCollectionFlag extends ResponseChecks {
   public static PerformanceCollectionFlag instance;

   @Override
   public final String getHeader() {
      return "firebase_performance_collection_enabled";
   }

   @Override
   public final String getSubtitle() {
      return "isEnabled";
   }

   public PerformanceCollectionFlag(int i) {
      super(i);
   }
}
