/*
 * Builds, once at class load, a lookup array indexed by transport-group ordinal for use by switch
 * statements. Each of the seven known constants gets a case number from 1 to 7.
 */
package unnamed;

import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup;

public abstract class TransportTypeSwitchMap {
    public static final int[] $SwitchMap$dk$dsb$nda$repo$model$search$MeansOfTransportationGroup;

    static {
        int[] transportTypeArray = new int[MeansOfTransportationGroup.values().length];
        try {
            // Each store is guarded, so a constant missing at run time raises NoSuchFieldError.
            // That error is swallowed and leaves the slot at 0, like any unlisted ordinal.
            transportTypeArray[MeansOfTransportationGroup.BUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            transportTypeArray[MeansOfTransportationGroup.TRAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            transportTypeArray[MeansOfTransportationGroup.S_TRAIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            transportTypeArray[MeansOfTransportationGroup.METRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            transportTypeArray[MeansOfTransportationGroup.LIGHT_RAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            transportTypeArray[MeansOfTransportationGroup.FERRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            transportTypeArray[MeansOfTransportationGroup.OTHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$dk$dsb$nda$repo$model$search$MeansOfTransportationGroup = transportTypeArray;
    }
}
