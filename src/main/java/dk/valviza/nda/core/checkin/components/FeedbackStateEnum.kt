package dk.valviza.nda.core.checkin.components

// The different steps of the feedback sequence.
enum class FeedbackStateEnum {
    /**
     * Two separate end states are kept, one for a plain confirmation and one for a finished
     * comment.
     */
    CORRECT,
    CORRECT_DONE,
    CATEGORY,
    COMMENT,
    COMMENT_DONE
}
