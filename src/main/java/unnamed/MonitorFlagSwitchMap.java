/*
 * Builds a table from each MonitorFlag ordinal to a case number from 1 to 3, used for switching on
 * the flags.
 */
package unnamed;

import dk.valviza.nda.repo.model.subscription.MonitorFlag;

public abstract class MonitorFlagSwitchMap {
    public static final int[] $SwitchMap$dk$dsb$nda$repo$model$subscription$MonitorFlag;

    static {
        int[] map = new int[MonitorFlag.values().length];
        // A constant missing from MonitorFlag at run time raises NoSuchFieldError, which is
        // caught, so that entry stays 0 while the others are still filled.
        try {
            map[MonitorFlag.PLANNED_CHANGES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MonitorFlag.TRIP_REMINDERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MonitorFlag.URGENT_CHANGES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$dsb$nda$repo$model$subscription$MonitorFlag = map;
    }
}
