package unnamed

/**
 * The card that the commuter card purchase sells: a regular commuter card, an Oresund card or a
 * supplement.
 */
enum class CommuterFlowType {
    REGULAR,
    ORESUND,
    SUPPLEMENT
}
