/*
 * A value holder pairing a checked flag with a TCF special feature, with equality, hashing and
 * text all based on both fields.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;

public final class SpecialFeatureProps {

   public final boolean checked;
   public final TCFSpecialFeature specialFeature;


   public SpecialFeatureProps(boolean checked, TCFSpecialFeature specialFeature) {
      this.checked = checked;
      this.specialFeature = specialFeature;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      // The same reference is equal at once; otherwise the type, the flag and the feature must all
      // match.
      if(this != other) {
         if(other instanceof SpecialFeatureProps) {
            boolean ownChecked = this.checked;
            SpecialFeatureProps that = (SpecialFeatureProps)other;
            if(ownChecked == that.checked) {
               TCFSpecialFeature ownFeature = this.specialFeature;
               TCFSpecialFeature otherFeature = that.specialFeature;
               // specialFeature is dereferenced here and in hashCode, so a null feature makes both
               // throw.
               if(ownFeature.equals(otherFeature)) {
                  equal = true;
               }
            }
         }
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int checkedHash = Boolean.hashCode(this.checked);
      // Example: for checked true, Boolean.hashCode gives 1231, so the result is 38161 plus the
      // feature's hash.
      int scaled = checkedHash * 31;
      int featureHash = this.specialFeature.hashCode();
      return scaled + featureHash;
   }

   @Override
   public final String toString() {
      // Produces text of the form SpecialFeatureProps(checked=true, specialFeature=...), using the
      // feature's own toString.
      StringBuilder builder = new StringBuilder("SpecialFeatureProps(checked=");
      boolean ownChecked = this.checked;
      builder.append(ownChecked);
      builder.append(", specialFeature=");
      TCFSpecialFeature ownFeature = this.specialFeature;
      builder.append(ownFeature);
      builder.append(')');
      return builder.toString();
   }
}
