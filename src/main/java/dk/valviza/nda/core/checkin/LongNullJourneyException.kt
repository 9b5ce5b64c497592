package dk.valviza.nda.core.checkin

/** Reported (not thrown) when a check-out that costs nothing follows a long ride. */
class LongNullJourneyException(message: String) : Exception(message)
