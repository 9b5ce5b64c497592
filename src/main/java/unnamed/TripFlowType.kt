package unnamed

/**
 * What the trip search sells: all tickets, or commuter seats only.
 */
enum class TripFlowType {
    TRIP_FLOW_ALL_TICKETS,
    TRIP_FLOW_COMMUTER_SEAT
}
