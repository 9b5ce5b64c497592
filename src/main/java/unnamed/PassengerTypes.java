/*
 * Holds two fixed lists: three passenger reduction types (early retired, with disability, student)
 * and two seat codes, PRAM_SEAT and BIKE_SEAT.
 */
package unnamed;

import dk.valviza.nda.repo.model.offer.PassengerReductionType;

import java.util.List;

public abstract class PassengerTypes {
    public static final List reductionTypes = ListUtils.asList(new PassengerReductionType[]{PassengerReductionType.PRT_EARLY_RETIRED, PassengerReductionType.PRT_WITH_DISABILITY, PassengerReductionType.PRT_STUDENT});
    public static final List seatTypes = ListUtils.asList(new String[]{"PRAM_SEAT", "BIKE_SEAT"});
}
