/*
 * Supplies one of three preset flag values, chosen by variant: a string path, a long and a
 * boolean. Each getValue branch first touches FlagRegistry.entries and a flag group instance, then
 * reads the flag from its factory. resolve skips the flags entirely and takes the value from a
 * ConfigSnapshot.
 */
package unnamed;

import java.util.List;

public final class FlagValueProvider implements ValueProvider, FlagSource {
   public final int variant; //1 String, 2 Long, 3 Boolean

   /**
    * Shared instances, one for each variant, so callers need not construct their own.
    */
   public static final FlagValueProvider STRING_FLAG = new FlagValueProvider(1);
   public static final FlagValueProvider LONG_FLAG = new FlagValueProvider(2);
   public static final FlagValueProvider BOOLEAN_FLAG = new FlagValueProvider(3);

   public FlagValueProvider(int variant) {
      this.variant = variant;
   }

   @Override
   public Object getValue() {
      // Any variant other than 1 or 2, including 3, returns the boolean flag.
      switch (this.variant) {
         case 1: {
            List entries = FlagRegistry.entries;
            // The group's result is discarded; only the call itself happens before the flag is
            // read.
            PrimaryFlagGroup.INSTANCE.get();
            return (String) FlagFactory.instance.stringFlag(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
         }

         case 2: {
            List entries = FlagRegistry.entries;
            PrimaryFlagGroup.INSTANCE.get();
            return (Long) FlagFactory.instance.longFlag(11, 3600000L, "45769094").get();
         }

         default: {
            List entries = FlagRegistry.entries;
            SecondaryFlagGroup.INSTANCE.get();
            return (Boolean) BooleanFlagFactory.instance.booleanFlag(8, "measurement.rb.attribution.uuid_generation", true).get();
         }
      }
   }

   @Override
   public Object resolve(ConfigSource config) {
      // Fails with ClassCastException if config is not a ConfigSnapshot.
      return ((ConfigSnapshot) config).value;
   }
}
