/*
 * Maps TripLegType ordinals to switch case numbers. WALK maps to 1 and every other constant stays
 * 0.
 */
package unnamed;

import dk.valviza.nda.repo.model.search.TripLegType;

/**
 * Switch map for {@link TripLegType}.
 */
public abstract class TripLegTypeSwitchMap {
    public static final int[] $SwitchMap$dk$dsb$nda$repo$model$search$TripLegType;

    static {
        int[] map = new int[TripLegType.values().length];
        // Catching NoSuchFieldError lets the map still build if the runtime enum lacks WALK.
        // Lookups then yield 0, which selects the switch's default branch.
        try {
            map[TripLegType.WALK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$dk$dsb$nda$repo$model$search$TripLegType = map;
    }
}
