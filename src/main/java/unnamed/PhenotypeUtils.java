/*
 * Joins a subpackage and the app's package name as subpackage#package, and returns a content Uri
 * for a fixed package key that is built once and kept in a shared CacheMap.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public abstract class PhenotypeUtils {
   public static final CacheMap cache = new CacheMap(0);

   public static String buildSubpackageName(Context context, String subpackage) {
      // A subpackage that already contains "#" is reported through
      // FeatureToggleCallback.reportError and gives null; for "x" in app package "a.b" the result
      // is "x#a.b".
      if (!subpackage.contains("#")) {
         String packageName = context.getPackageName();
         int length = subpackage.length();
         // The builder capacity is the exact result length: the subpackage, one for "#", and the
         // package name.
         int packageLength = String.valueOf(packageName).length();
         return StringBuilds.appendThreeAndBuild(new StringBuilder(length + 1 + packageLength), subpackage, "#", packageName);
      } else {
         FeatureToggleCallback.reportError("The passed in package cannot already have a subpackage: ".concat(subpackage));
         return null;
      }
   }

   /**
    * synchronized makes the cache lookup and store a single step, so two threads calling it at
    * once do not both parse and store the Uri.
    */
   public static synchronized Uri getPhenotypeUri() {
      BaseCacheMap map = PhenotypeUtils.cache;
      Uri uri = (Uri)map.get("com.google.android.gms.measurement");
      if (uri == null) {
         Uri parsed = Uri.parse("content://com.google.android.gms.phenotype/".concat(String.valueOf(Uri.encode("com.google.android.gms.measurement"))));
         map.put("com.google.android.gms.measurement", parsed);
         return parsed;
      } else {
         return uri;
      }
   }
}
