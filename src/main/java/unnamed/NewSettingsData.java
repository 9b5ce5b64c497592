/*
 * An immutable value holding a settings object, a list of services and a service count, with
 * equality, hashing and text built from all three fields.
 */
package unnamed;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.List;

public final class NewSettingsData {
   public final UsercentricsSettings data;
   public final List services;
   public final int servicesCount;

   public NewSettingsData(UsercentricsSettings data, List services, int servicesCount) {
      this.data = data;
      this.services = services;
      this.servicesCount = servicesCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NewSettingsData)) {
         return false;
      } else {
         NewSettingsData settings = (NewSettingsData)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!RuntimeChecks.areEqual(this.data, settings.data)) {
            return false;
         } else if (!RuntimeChecks.areEqual(this.services, settings.services)) {
            return false;
         } else {
            return this.servicesCount == settings.servicesCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from data's hash times 31, folds in services through HashCodes.combine,
      // and then adds the count, since an int's hash is the int itself.
      int hash = HashCodes.combine(this.data.hashCode() * 31, 31, this.services);
      return Integer.hashCode(this.servicesCount) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("NewSettingsData(data=");
      builder.append(this.data);
      builder.append(", services=");
      builder.append(this.services);
      builder.append(", servicesCount=");
      // BuilderTails.appendIntAndBuild receives the count, the closing ")" and the builder, and
      // returns the finished string.
      return BuilderTails.appendIntAndBuild(this.servicesCount, ")", builder);
   }
}
