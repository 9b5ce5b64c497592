package unnamed;

/**
 * Where the traveller stands on a journey, by the present time: before its first departure, on
 * the way, or past its last arrival. Written from its caller, the journey details' progress arrow
 * (VerticalJourneyDetailWidget), which reads the three in this order.
 */
public enum JourneyState {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED
}
