/*
 * A value key pairing a ServiceKey with a Feature2. It compares, hashes and prints both parts, so
 * it can be used in hash-based maps and sets.
 */
package unnamed;

import java.util.Arrays;

public final class KeyFeatureKey {

   public final Feature2 feature;
   public final ServiceKey key;


   public KeyFeatureKey(ServiceKey key, Feature2 feature) {
      this.key = key;
      this.feature = feature;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Only another KeyFeatureKey can be equal, and both its key and its feature must match
      // through PropertyAccessor.equal.
      if(other != null && other instanceof KeyFeatureKey) {
         KeyFeatureKey that = (KeyFeatureKey)other;
         ServiceKey ownKey = this.key;
         ServiceKey otherKey = that.key;
         if(PropertyAccessor.equal(ownKey, otherKey)) {
            Feature2 ownFeature = this.feature;
            Feature2 otherFeature = that.feature;
            if(PropertyAccessor.equal(ownFeature, otherFeature)) {
               equal = true;
               return equal;
            }
         }

         equal = false;
         return equal;
      } else {
         equal = false;
         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the parts in key, then feature order through Arrays.hashCode, which accepts null
      // parts.
      Object[] parts = new Object[2];
      ServiceKey ownKey = this.key;
      parts[0] = ownKey;
      Feature2 ownFeature = this.feature;
      parts[1] = ownFeature;
      return Arrays.hashCode(parts);
   }

   @Override
   public final String toString() {
      // Each part is added under its own label, key first, then feature.
      ToStringBuilder builder = new ToStringBuilder(this);
      ServiceKey ownKey = this.key;
      builder.add(ownKey, "key");
      Feature2 ownFeature = this.feature;
      builder.add(ownFeature, "feature");
      return builder.toString();
   }
}
