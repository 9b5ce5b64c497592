/*
 * Serves as both a flag reader and a module version policy. Four shared instances, kinds 0 to 3,
 * select which measurement flag getFlagValue returns: a long, a string or one of two booleans.
 * resolve compares a remote and a local module version and records in a VersionSelection which
 * side to use.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FlagValueProvider2 implements ValueProvider, ModuleVersionPolicy {
   public static final FlagValueProvider2 LONG_FLAG = new FlagValueProvider2(0);
   public static final FlagValueProvider2 STRING_FLAG = new FlagValueProvider2(1);
   public static final FlagValueProvider2 BOOLEAN_FLAG = new FlagValueProvider2(2);
   public static final FlagValueProvider2 BOOLEAN_FLAG_ALT = new FlagValueProvider2(3);
   public final int kind;

   public FlagValueProvider2(int kind) {
      this.kind = kind;
   }

   @Override
   public Object getFlagValue() {
      switch (this.kind) {
         case 0: {
            // Each case reads the registry list and calls its supplier's get without using either
            // result, then reads the flag. Here the long flag falls back to -1.
            List flags = FlagRegistry.flags;
            TestFlagSupplier.INSTANCE.get();
            return (Long) TestFlagValues.factory.createLongFlag(1, -1L, "measurement.test.cached_long_flag").get();
         }
         case 1: {
            List flags = FlagRegistry.flags;
            AllowlistFlagSupplier.INSTANCE.get();
            // The allowlist flag falls back to the empty string.
            return (String) AllowlistFlagValues.factory.createStringFlag(32, "measurement.rb.attribution.app_allowlist", "").get();
         }
         case 2: {
            List flags = FlagRegistry.flags;
            BooleanFlagValues values = (BooleanFlagValues) BooleanFlagSupplier.INSTANCE.supplier.value;
            // Unlike the other cases, this reads a static flag field directly instead of building
            // one through a factory.
            return (Boolean) BooleanFlagValues.flag.get();
         }
         // Covers kind 3 and any other value; this boolean flag falls back to true.
         default: {
            List flags = FlagRegistry.flags;
            TriggerUriFlagSupplier.INSTANCE.get();
            return (Boolean) TriggerUriFlagValues.factory.createBooleanFlag(4,
                  "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
         }
      }
   }

   @Override
   public VersionSelection resolve(Context context, String moduleId, ModuleVersionSource versions) {
      VersionSelection selection = new VersionSelection();
      selection.remoteVersion = versions.getRemoteVersion(context, moduleId);
      // A choice of 1 stays when local is newer; -1 is set below when remote is at least as new.
      int choice = 1;
      int localVersion = versions.getLocalVersion(context, moduleId, true);
      selection.localVersion = localVersion;
      int remoteVersion = selection.remoteVersion;
      // neither version present: nothing to choose
      if (remoteVersion == 0 && localVersion == 0) {
         selection.choice = 0;
         return selection;
      }

      // Ties go to remote. Remote 3 and local 3 give -1, remote 2 and local 3 keep 1, and remote 5
      // and local 0 give -1.
      if (remoteVersion >= localVersion) {
         choice = -1;
      }

      selection.choice = choice;
      return selection;
   }
}
