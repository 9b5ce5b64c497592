package dk.valviza.nda.core.extension.order

import dk.valviza.nda.core.PassengerLocalizationMapper
import dk.valviza.nda.repo.model.order.Passenger

/**
 * An order passenger's title, as PassengerLocalizationMapper names the order's passenger types.
 */
internal fun Passenger.PassengerType.getLocalizedTitle(count: Int): String =
    PassengerLocalizationMapper.getLocalizedPassengerName(this, count)

/**
 * Order types have no descriptions of their own, so, as for the response types, the description
 * is the title.
 */
internal fun Passenger.PassengerType.getLocalizedDescription(count: Int): String =
    getLocalizedTitle(count)
